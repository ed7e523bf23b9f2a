/*
 * Registers one status effect, EffectjobMobEffect, under the id mivotra:effectjob; the supplier
 * builds it when Forge's registration event runs, and EFFECTJOB.get() returns that instance
 * afterwards.
 */
package mivotra.init;

import mivotra.potion.EffectjobMobEffect;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class MivotraModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS,
			"mivotra");
	public static final RegistryObject<MobEffect> EFFECTJOB = REGISTRY.register("effectjob",
			() -> new EffectjobMobEffect());
}
