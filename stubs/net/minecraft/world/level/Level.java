// Stand-in for Minecraft's net.minecraft.world.level.Level: blocks, block entities and entities of one world, on one side (server or client).
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.LevelData;

public abstract class Level implements LevelAccessor {
	public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("overworld"));
	public final boolean f_46443_;
	public final RandomSource f_46441_ = RandomSource.m_216327_();
	protected final LevelData levelData;
	public final Map<BlockPos, BlockState> blocks = new HashMap<>();
	public final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	public final List<Entity> entities = new ArrayList<>();
	/** Positions whose block or block-entity data changed since the host last sent them to clients. */
	public final Set<BlockPos> changed = new LinkedHashSet<>();
	private long gameTime;

	protected Level(LevelData levelData, boolean clientSide) {
		this.levelData = levelData;
		this.f_46443_ = clientSide;
	}

	@Override
	public boolean m_5776_() {
		return f_46443_;
	}

	@Override
	public LevelData m_6106_() {
		return levelData;
	}

	public long m_46467_() {
		return gameTime;
	}

	public void advanceTime() {
		gameTime++;
	}

	/** isDay: the first half of each 24000-tick day. */
	public boolean m_46461_() {
		// Goes by game time, which the game keeps apart from day time; the game judges day by how
		// dark the sky is.
		return gameTime % 24000 < 12000;
	}

	/** canSeeSky: no block stands above the position. */
	public boolean m_45527_(BlockPos pos) {
		// Any stored block above counts, glass included, where the game goes by sky light.
		return blocks.keySet().stream().noneMatch(p -> p.m_123341_() == pos.m_123341_() && p.m_123343_() == pos.m_123343_() && p.m_123342_() > pos.m_123342_());
	}

	@Override
	public boolean m_46805_(BlockPos pos) {
		return true;
	}

	@Override
	public BlockState m_8055_(BlockPos pos) {
		BlockState state = blocks.get(pos);
		return state != null ? state : Blocks.f_50016_.m_49966_();
	}

	@Override
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		// Flags are ignored, so no neighbour is updated; the old state's onRemove never runs, and
		// true comes back even for an unchanged state, where the game gives false.
		BlockState old = m_8055_(pos);
		if (state.m_60734_() == Blocks.f_50016_)
			blocks.remove(pos);
		else
			blocks.put(pos, state);
		if (old.m_60734_() != state.m_60734_()) {
			BlockEntity gone = blockEntities.remove(pos);
			if (gone != null)
				gone.m_7651_();
			if (state.m_60734_() instanceof EntityBlock eb) {
				BlockEntity be = eb.m_142194_(pos, state);
				if (be != null) {
					be.m_142339_(this);
					blockEntities.put(pos, be);
				}
			}
		} else if (blockEntities.get(pos) != null) {
			blockEntities.get(pos).m_155250_(state);
		}
		changed.add(pos);
		// as the game's chunks do: a new state on the server has its block's onPlace run
		if (!f_46443_ && old != state)
			state.m_60734_().m_6807_(state, this, pos, old, false);
		return true;
	}

	/** Scheduled block ticks by position: the block and the game time its tick is due. */
	public final Map<BlockPos, Map<Block, Long>> blockTicks = new LinkedHashMap<>();

	/** scheduleTick: the block's tick at pos runs after the delay, unless one is already waiting. */
	public void m_186460_(BlockPos pos, Block block, int delay) {
		blockTicks.computeIfAbsent(pos, p -> new LinkedHashMap<>()).putIfAbsent(block, gameTime + delay);
	}

	/** getBestNeighborSignal: the strongest redstone signal the six neighbours give pos. */
	public int m_277086_(BlockPos pos) {
		int best = 0;
		for (Direction direction : Direction.values()) {
			BlockPos from = pos.m_121945_(direction);
			BlockState state = m_8055_(from);
			// Only the neighbour's own signal counts; the game also passes a signal through a
			// solid neighbour.
			best = Math.max(best, state.m_60734_().m_6378_(state, this, from, direction));
		}
		return best;
	}

	@Override
	public BlockEntity m_7702_(BlockPos pos) {
		return blockEntities.get(pos);
	}

	@Override
	public boolean m_46961_(BlockPos pos, boolean drop) {
		BlockState state = m_8055_(pos);
		if (state.m_60734_() == Blocks.f_50016_)
			return false;
		if (drop)
			Block.m_49892_(state, this, pos, m_7702_(pos));
		return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
	}

	/** sendBlockUpdated: the block entity's data goes to the clients with the next update. */
	public void m_7260_(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
		changed.add(pos);
	}

	public boolean m_7967_(Entity entity) {
		entities.add(entity);
		return true;
	}

	@Override
	public List<? extends Player> m_6907_() {
		List<Player> players = new ArrayList<>();
		for (Entity e : entities)
			if (e instanceof Player p)
				players.add(p);
		return players;
	}
}
