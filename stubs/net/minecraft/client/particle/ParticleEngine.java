// Stand-in for Minecraft's net.minecraft.client.particle.ParticleEngine: only what the mod calls.
package net.minecraft.client.particle;

import net.minecraft.client.Minecraft;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/** Makes particles through the providers registered for their types, keeps them ticking, and records each one made. */
public class ParticleEngine {
	public interface SpriteParticleRegistration<T extends ParticleOptions> {
		ParticleProvider<T> m_107419_(SpriteSet sprites);
	}

	private final Map<ParticleType<?>, ParticleProvider<?>> providers = new HashMap<>();
	private final Random random = new Random();
	public final List<Particle> live = new ArrayList<>();
	/** Every particle made since the host last read this list. */
	public final List<Particle> spawned = new ArrayList<>();

	public <T extends ParticleOptions> void register(ParticleType<T> type, SpriteParticleRegistration<T> registration) {
		// Here the sprite set only hands back the type; Minecraft's loads sprites from the
		// particle's texture list.
		providers.put(type, registration.m_107419_(() -> type));
	}

	/** Makes one particle; a type without a provider makes none. */
	@SuppressWarnings("unchecked")
	public Particle m_107370_(ParticleOptions options, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		ParticleProvider<ParticleOptions> provider = (ParticleProvider<ParticleOptions>) providers.get(options.m_6012_());
		if (provider == null)
			return null;
		Particle particle = provider.m_6966_(options, Minecraft.m_91087_().f_91073_, x, y, z, xSpeed, ySpeed, zSpeed);
		if (particle != null) {
			// Here a new particle is live at once and there is no cap; Minecraft's queues new
			// particles until the next tick and caps each render type.
			live.add(particle);
			spawned.add(particle);
		}
		return particle;
	}

	/**
	 * What the client does with particles a server level sends: with a count of 0, one particle
	 * moving by delta x speed; otherwise count particles spread around the point by the deltas,
	 * each moving at random up to the speed.
	 */
	public void receive(ParticleOptions options, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		if (count == 0) {
			m_107370_(options, x, y, z, speed * dx, speed * dy, speed * dz);
			return;
		}
		for (int i = 0; i < count; i++) {
			m_107370_(options, x + random.nextGaussian() * dx, y + random.nextGaussian() * dy, z + random.nextGaussian() * dz, random.nextGaussian() * speed, random.nextGaussian() * speed,
					random.nextGaussian() * speed);
		}
	}

	public void tick() {
		for (Particle particle : new ArrayList<>(live))
			particle.m_5989_();
		live.removeIf(p -> p.removed);
	}
}
