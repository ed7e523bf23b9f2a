// Stand-in for Minecraft's net.minecraft.world.phys.Vec3: only what the mod calls.
package net.minecraft.world.phys;

/** A position, as an entity gives it to a command source. */
public class Vec3 {
	public final double f_82479_;
	public final double f_82480_;
	public final double f_82481_;

	public Vec3(double x, double y, double z) {
		this.f_82479_ = x;
		this.f_82480_ = y;
		this.f_82481_ = z;
	}
}
