/*
 * On the physical client only, attaches a rendering provider to each of the five particle types
 * from MivotraModParticleTypes when Forge requests particle providers on the mod bus.
 */
package mivotra.init;

import mivotra.client.particle.BuilderParticle;
import mivotra.client.particle.FarmerParticle;
import mivotra.client.particle.HunterParticle;
import mivotra.client.particle.LumberjackParticle;
import mivotra.client.particle.MinerParticle;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class MivotraModParticles {
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		// registerSpriteSet hands each provider the sprites loaded for that id, so the provider
		// can pick textures from them. get() succeeds here because registries are filled before
		// this event fires. A type left out of this list would still be registered but would have
		// nothing to draw it.
		event.registerSpriteSet(MivotraModParticleTypes.LUMBERJACK.get(), LumberjackParticle::provider);
		event.registerSpriteSet(MivotraModParticleTypes.MINER.get(), MinerParticle::provider);
		event.registerSpriteSet(MivotraModParticleTypes.FARMER.get(), FarmerParticle::provider);
		event.registerSpriteSet(MivotraModParticleTypes.BUILDER.get(), BuilderParticle::provider);
		event.registerSpriteSet(MivotraModParticleTypes.HUNTER.get(), HunterParticle::provider);
	}
}
