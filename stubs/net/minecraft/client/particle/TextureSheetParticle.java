// Stand-in for Minecraft's net.minecraft.client.particle.TextureSheetParticle: only what the mod calls.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;

/** A flat particle showing one sprite of its type's sprite set. */
public abstract class TextureSheetParticle extends Particle {
	protected float f_107663_;
	/** The sprite picked for it; with no textures, this names its type. */
	public Object sprite;

	protected TextureSheetParticle(ClientLevel level, double x, double y, double z) {
		super(level, x, y, z);
		this.f_107663_ = 0.1F * ((float) Math.random() * 0.5F + 0.5F) * 2.0F;
	}

	protected void m_108335_(SpriteSet spriteSet) {
		this.sprite = spriteSet.pick();
	}
}
