// Stand-in for Forge's ForgeRegistries: the registries the mod fills or looks up.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.decoration.PaintingVariant;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class ForgeRegistries {
	public static final IForgeRegistry<Block> BLOCKS = new Simple<>("block");
	public static final IForgeRegistry<Item> ITEMS = new Simple<>("item");
	public static final IForgeRegistry<BlockEntityType<?>> BLOCK_ENTITY_TYPES = new Simple<>("block_entity_type");
	public static final IForgeRegistry<MenuType<?>> MENU_TYPES = new Simple<>("menu");
	public static final IForgeRegistry<MobEffect> MOB_EFFECTS = new Simple<>("mob_effect");
	public static final IForgeRegistry<ParticleType<?>> PARTICLE_TYPES = new Simple<>("particle_type");
	public static final IForgeRegistry<PaintingVariant> PAINTING_VARIANTS = new Simple<>("painting_variant");

	/** A registry kept in a map, in the order of registration. */
	public static class Simple<V> implements IForgeRegistry<V> {
		public final String name;
		private final Map<ResourceLocation, V> byId = new LinkedHashMap<>();
		private final Map<V, ResourceLocation> byValue = new java.util.IdentityHashMap<>();

		public Simple(String name) {
			this.name = name;
		}

		@Override
		public V getValue(ResourceLocation key) {
			// A missing id gives null even for blocks and items, where Forge's defaulted
			// registries return air.
			return byId.get(key);
		}

		@Override
		public ResourceLocation getKey(V value) {
			return byValue.get(value);
		}

		@Override
		public Collection<V> getValues() {
			return byId.values();
		}

		@Override
		public void register(ResourceLocation key, V value) {
			byId.put(key, value);
			byValue.put(value, key);
		}
	}
}
