// Stand-in for Minecraft's net.minecraft.world.phys.Vec2: only what the mod calls.
package net.minecraft.world.phys;

/** A rotation (x pitch, y yaw), as an entity gives it to a command source. */
public class Vec2 {
	public final float f_82470_;
	public final float f_82471_;

	public Vec2(float x, float y) {
		this.f_82470_ = x;
		this.f_82471_ = y;
	}
}
