// Stand-in for Minecraft's net.minecraft.world.phys.Vec2: only what the mod calls.
package net.minecraft.world.phys;

/** A rotation (x pitch, y yaw), as an entity gives it to a command source (no code reads it). */
public class Vec2 {
	public Vec2(float x, float y) {
	}
}
