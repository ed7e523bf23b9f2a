// Stand-in for Minecraft's net.minecraft.client.particle.ParticleRenderType: only what the mod calls.
package net.minecraft.client.particle;

/** How a particle is drawn; nothing is drawn here, so a type is only its identity. */
public class ParticleRenderType {
	/** Opaque particles drawn from the particle texture sheet. */
	public static final ParticleRenderType f_107431_ = new ParticleRenderType();
}
