// Stand-in for Minecraft's net.minecraft.world.level.LevelAccessor: what procedures ask of a world.
package net.minecraft.world.level;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.LevelData;

/**
 * Declares only a few of the methods of Minecraft's LevelAccessor, which has many more.
 */
public interface LevelAccessor extends BlockGetter {
	boolean m_5776_();

	BlockState m_8055_(BlockPos pos);

	boolean m_7731_(BlockPos pos, BlockState state, int flags);

	BlockEntity m_7702_(BlockPos pos);

	boolean m_46961_(BlockPos pos, boolean drop);

	boolean m_46805_(BlockPos pos);

	LevelData m_6106_();

	MinecraftServer m_7654_();

	List<? extends Player> m_6907_();
}
