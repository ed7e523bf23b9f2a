// Stand-in for Minecraft's net.minecraft.client.particle.Particle: only what the mod calls.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;

/** A client-side particle: it moves by its speed, falls by its gravity and dies at its lifetime. */
public abstract class Particle {
	public double x, y, z;
	protected double f_107215_, f_107216_, f_107217_;
	protected int age;
	protected int f_107225_;
	protected float f_107226_;
	protected boolean f_107219_ = true;
	protected float width = 0.6F, height = 1.8F;
	public boolean removed;

	protected Particle(ClientLevel level, double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.f_107225_ = (int) (4.0F / (float) (Math.random() * 0.9 + 0.1));
	}

	protected void m_107250_(float width, float height) {
		this.width = width;
		this.height = height;
	}

	public void m_5989_() {
		if (this.age++ >= this.f_107225_) {
			this.removed = true;
			return;
		}
		this.f_107216_ -= 0.04 * this.f_107226_;
		// The particle moves straight through blocks here; Minecraft's collides with the world and
		// slows further on the ground.
		this.x += f_107215_;
		this.y += f_107216_;
		this.z += f_107217_;
		this.f_107215_ *= 0.98;
		this.f_107216_ *= 0.98;
		this.f_107217_ *= 0.98;
	}

	public abstract ParticleRenderType m_7556_();
}
