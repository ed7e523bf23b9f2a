/*
 * Creates client-only particles that share one SpriteSet. provider() wraps the SpriteSet in a
 * HunterParticleProvider, and each m_6966_ call builds a HunterParticle at the given position and
 * speeds. The constructor then applies fixed field values and hands the SpriteSet to m_108335_.
 */
package mivotra.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class HunterParticle extends TextureSheetParticle {
	private final SpriteSet spriteSet;
	public static HunterParticleProvider provider(SpriteSet spriteSet) {
		return new HunterParticleProvider(spriteSet);
	}

	/**
	 * Every particle this provider builds reuses the same SpriteSet. typeIn is ignored, so each
	 * spawn of the registered type yields an identical kind of particle.
	 */
	public static class HunterParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public HunterParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new HunterParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
		}
	}

	protected HunterParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		this.m_107250_(0.2f, 0.2f);
		// Scales whatever the superclass constructor left in f_107663_ rather than setting it
		// outright, so a base value of 1.0 would become 0.8.
		this.f_107663_ *= 0.8F;
		this.f_107225_ = 7;
		this.f_107226_ = (float) 0.1;
		this.f_107219_ = true;
		// Multiplying by 1 passes the requested speed through unchanged; a vx of 0.05 stays 0.05.
		this.f_107215_ = vx * 1;
		this.f_107216_ = vy * 1;
		this.f_107217_ = vz * 1;
		this.m_108335_(spriteSet);
	}

	@Override
	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107431_;
	}

	@Override
	public void m_5989_() {
		super.m_5989_();
	}
}
