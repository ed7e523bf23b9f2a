// Stand-in for Minecraft's net.minecraft.world.phys.Vec3: only what the mod calls.
package net.minecraft.world.phys;

/** A position, as an entity gives it to a command source (no code reads it). */
public class Vec3 {
	/**
	 * The coordinates are dropped; Minecraft's Vec3 keeps them.
	 */
	public Vec3(double x, double y, double z) {
	}
}
