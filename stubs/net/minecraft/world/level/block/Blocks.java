// Stand-in for Minecraft's net.minecraft.world.level.block.Blocks: the game's own blocks, as far as the mod names them.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Ids come from the field names, as no line of the mod names these blocks otherwise; air is
 * named by the mod's comments. Each block but air has its block item under the same id.
 */
public class Blocks {
	/**
	 * Air is a plain Block here, not the game's AirBlock with its air flag.
	 */
	public static final Block f_50016_ = register("air", new Block(BlockBehaviour.Properties.m_284310_()), false);
	public static final Block f_50069_ = register("f_50069_");
	public static final Block f_49995_ = register("f_49995_");
	public static final Block f_49996_ = register("f_49996_");
	public static final Block f_49997_ = register("f_49997_");
	public static final Block f_50059_ = register("f_50059_");
	public static final Block f_50089_ = register("f_50089_");
	public static final Block f_50264_ = register("f_50264_");
	public static final Block f_50652_ = register("f_50652_");
	public static final Block f_50078_ = register("f_50078_");
	public static final Block f_50080_ = register("f_50080_");
	public static final Block f_50081_ = register("f_50081_");
	public static final Block f_50335_ = register("f_50335_");
	public static final Block f_50450_ = register("f_50450_");
	public static final Block f_50700_ = register("f_50700_");
	/** The ore the miner's procedure checks twice (the ore, and the ore lit): one block with "lit". */
	public static final Block f_50173_ = register("f_50173_", new Block(BlockBehaviour.Properties.m_284310_()) {
		{
			this.m_49959_(this.f_49792_.m_61090_().m_61124_(BlockStateProperties.f_61443_, false));
		}

		@Override
		protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
			builder.m_61104_(BlockStateProperties.f_61443_);
		}
	}, true);

	private static Block register(String id) {
		// Every block is a plain Block with no behaviour of its own, where the game gives most
		// blocks their own class.
		return register(id, new Block(BlockBehaviour.Properties.m_284310_()), true);
	}

	private static Block register(String id, Block block, boolean withItem) {
		ResourceLocation key = new ResourceLocation("minecraft", id);
		ForgeRegistries.BLOCKS.register(key, block);
		if (withItem)
			ForgeRegistries.ITEMS.register(key, new BlockItem(block, new Item.Properties()));
		return block;
	}
}
