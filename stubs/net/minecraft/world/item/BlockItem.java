// Stand-in for Minecraft's net.minecraft.world.item.BlockItem: the item that stands for a block.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

public class BlockItem extends Item {
	public BlockItem(Block block, Item.Properties properties) {
		super(properties);
		BY_BLOCK.put(block, this);
	}

	@Override
	public String m_5524_() {
		// Takes the key from the item's id; Minecraft takes it from the block's own id.
		ResourceLocation id = ForgeRegistries.ITEMS.getKey(this);
		return "block." + (id == null ? "unregistered" : id.m_135827_() + "." + id.m_135815_());
	}
}
