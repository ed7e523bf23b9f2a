/*
 * Reads the block at x, y, z, turned into a block position, and compares it by identity with the
 * registered upgraded recycler block.
 */
package mivotra.procedures;

import mivotra.init.MivotraModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;

/**
 * True when the recycler screen belongs to an upgraded recycler.
 */
public class IfblockupgradedProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MivotraModBlocks.UPGRADEDRECYCLER.get()) {
			return true;
		}
		return false;
	}
}
