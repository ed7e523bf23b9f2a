/*
 * Reads the block entity's progress at the given position and compares it with one fixed bound.
 */
package mivotra.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;

/**
 * Frame 11 of the oven's gold making: true once the block entity's progress is past 220 ticks
 * (IndustrialovenTickProcedure counts it up to 260).
 */
public class Altinyapim12Procedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		if (new Object() {
			public double getValue(LevelAccessor world, BlockPos pos, String tag) {
				BlockEntity blockEntity = world.m_7702_(pos);
				if (blockEntity != null)
					return blockEntity.getPersistentData().m_128459_(tag);
				// A missing block entity yields -1, which is below every bound, so the answer is
				// false.
				return -1;
			}
		}.getValue(world, BlockPos.m_274561_(x, y, z), "progress") > 220) {
			return true;
		}
		return false;
	}
}
