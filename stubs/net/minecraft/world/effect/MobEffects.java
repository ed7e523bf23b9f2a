// Stand-in for Minecraft's net.minecraft.world.effect.MobEffects: only the vanilla effects the mod names, their field names as ids.
package net.minecraft.world.effect;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class MobEffects {
	public static final MobEffect f_19591_ = register("f_19591_");
	public static final MobEffect f_19597_ = register("f_19597_");
	public static final MobEffect f_19598_ = register("f_19598_");
	public static final MobEffect f_19600_ = register("f_19600_");
	public static final MobEffect f_19603_ = register("f_19603_");
	public static final MobEffect f_19605_ = register("f_19605_");
	public static final MobEffect f_19606_ = register("f_19606_");
	public static final MobEffect f_19607_ = register("f_19607_");
	public static final MobEffect f_19611_ = register("f_19611_");
	public static final MobEffect f_19618_ = register("f_19618_");
	public static final MobEffect f_19619_ = register("f_19619_");
	public static final MobEffect f_19621_ = register("f_19621_");

	private static MobEffect register(String path) {
		// Every effect here is neutral with colour 0 and is registered under its field name,
		// unlike the game's own ids, categories and colours.
		MobEffect effect = new MobEffect(MobEffectCategory.NEUTRAL, 0);
		ForgeRegistries.MOB_EFFECTS.register(new ResourceLocation("minecraft", path), effect);
		return effect;
	}
}
