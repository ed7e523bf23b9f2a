/*
 * GUI condition that holds only for the two upgraded vending blocks while their "pickmode" flag is
 * set in the block entity's persistent data.
 */
package mivotra.procedures;

import mivotra.init.MivotraModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;

/**
 * Upgraded vending machine in pick mode ("pickmode" true).
 */
public class UpgradedpickactiveProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		// Both the closed and open upgraded blocks qualify. A missing block entity makes getValue
		// return false, so pick mode is then never reported.
		return (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == MivotraModBlocks.UPGRADEDVENDING.get()
				|| world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == MivotraModBlocks.UPGRADEDVENDINGOPEN.get())
				&& new Object() {
					public boolean getValue(LevelAccessor world, BlockPos pos, String tag) {
						BlockEntity blockEntity = world.m_7702_(pos);
						if (blockEntity != null)
							return blockEntity.getPersistentData().m_128471_(tag);
						return false;
					}
				}.getValue(world, BlockPos.m_274561_(x, y, z), "pickmode");
	}
}
