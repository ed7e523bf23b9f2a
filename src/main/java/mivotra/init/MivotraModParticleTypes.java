/*
 * Registers five simple particle types under the mivotra namespace, each carrying no options
 * beyond its type, through a deferred registry filled during Forge's registration event.
 */
package mivotra.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class MivotraModParticleTypes {
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "mivotra");
	/**
	 * false leaves these particles subject to the client's particle-amount setting. Each type here
	 * needs a provider in MivotraModParticles, or it cannot be rendered.
	 */
	public static final RegistryObject<SimpleParticleType> LUMBERJACK = REGISTRY.register("lumberjack", () -> new SimpleParticleType(false));
	/**
	 * Each id, such as mivotra:miner, also needs a particle JSON on the client listing its
	 * textures, which the sprite-set provider in MivotraModParticles reads.
	 */
	public static final RegistryObject<SimpleParticleType> MINER = REGISTRY.register("miner", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> FARMER = REGISTRY.register("farmer", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> BUILDER = REGISTRY.register("builder", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> HUNTER = REGISTRY.register("hunter", () -> new SimpleParticleType(false));
}
