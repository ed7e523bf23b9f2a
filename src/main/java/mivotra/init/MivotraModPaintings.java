/*
 * Registers one painting variant, mivotra:legendnoobe, through a deferred registry that creates it
 * during Forge's registration event.
 */
package mivotra.init;

import net.minecraft.world.entity.decoration.PaintingVariant;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class MivotraModPaintings {
	public static final DeferredRegister<PaintingVariant> REGISTRY = DeferredRegister.create(ForgeRegistries.PAINTING_VARIANTS, "mivotra");
	/**
	 * Width and height are in pixels, so 16 by 16 fills one block.
	 */
	public static final RegistryObject<PaintingVariant> LEGENDNOOBE = REGISTRY.register("legendnoobe", () -> new PaintingVariant(16, 16));
}
