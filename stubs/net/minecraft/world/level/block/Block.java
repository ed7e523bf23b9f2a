// Stand-in for Minecraft's net.minecraft.world.level.block.Block: a kind of block, its states and its item.
package net.minecraft.world.level.block;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraftforge.registries.ForgeRegistries;

public class Block extends BlockBehaviour implements ItemLike {
	/** A loot table's item entry: its type, then the item it names. */
	private static final Pattern LOOT_ITEM = Pattern.compile("\"type\"\\s*:\\s*\"minecraft:item\"\\s*,\\s*\"name\"\\s*:\\s*\"([^\"]*)\"");
	protected final StateDefinition<Block, BlockState> f_49792_;
	private BlockState defaultState;

	public Block(BlockBehaviour.Properties properties) {
		super(properties);
		StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>(this);
		this.m_7926_(builder);
		this.f_49792_ = builder.m_61101_(BlockState::new);
		this.m_49959_(this.f_49792_.m_61090_());
	}

	/** createBlockStateDefinition: a block with properties adds them here. */
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
	}

	/** registerDefaultState */
	protected final void m_49959_(BlockState state) {
		this.defaultState = state;
	}

	/** defaultBlockState */
	public final BlockState m_49966_() {
		return defaultState;
	}

	/** getStateDefinition */
	public StateDefinition<Block, BlockState> m_49965_() {
		return f_49792_;
	}

	/** asItem */
	@Override
	public Item m_5456_() {
		return Item.m_41439_(this);
	}

	/**
	 * dropResources: on a server level the block drops what its loot table
	 * (data/<namespace>/loot_tables/blocks/<path>.json in the mod's resources) names, one of each
	 * item entry; a block without a table drops nothing.
	 */
	public static void m_49892_(BlockState state, LevelAccessor level, BlockPos pos, BlockEntity blockEntity) {
		if (!(level instanceof ServerLevel serverLevel))
			return;
		ResourceLocation id = ForgeRegistries.BLOCKS.getKey(state.m_60734_());
		String file = "data/" + id.m_135827_() + "/loot_tables/blocks/" + id.m_135815_() + ".json";
		try (InputStream in = Block.class.getClassLoader().getResourceAsStream(file)) {
			if (in == null)
				return;
			// Unlike the game's loot tables, rolls, conditions, functions and counts are ignored:
			// each item entry drops once, at the block's centre with no random offset, and the
			// doTileDrops rule is never checked.
			for (Matcher m = LOOT_ITEM.matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8)); m.find();) {
				ItemEntity entity = new ItemEntity(serverLevel, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(m.group(1)))));
				entity.m_32010_(10);
				serverLevel.m_7967_(entity);
			}
		} catch (IOException e) {
			throw new RuntimeException(file, e);
		}
	}

	@Override
	public String toString() {
		return "Block{" + ForgeRegistries.BLOCKS.getKey(this) + "}";
	}
}
