/*
 * Reads the block at x, y, z twice and accepts either of two registered upgraded vending blocks;
 * any other block, air included, gives false.
 */
package mivotra.procedures;

import mivotra.init.MivotraModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;

/**
 * True for the upgraded vending machine, locked or unlocked.
 */
public class IfblockupgradedvendProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		return (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == MivotraModBlocks.UPGRADEDVENDING.get()
				|| world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == MivotraModBlocks.UPGRADEDVENDINGOPEN.get());
	}
}
