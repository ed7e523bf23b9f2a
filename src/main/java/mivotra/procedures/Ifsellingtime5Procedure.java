/*
 * Reads sellingtime from the block entity at x, y, z and tests it strictly, so 5 leaves this frame
 * off and 6 shows it.
 */
package mivotra.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;

/**
 * Frame 6 of the gold seller's selling timer: true once sellingtime has passed 5
 * (GoldsellerTickProcedure counts it up to 10, then sells).
 */
public class Ifsellingtime5Procedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		if (new Object() {
			public double getValue(LevelAccessor world, BlockPos pos, String tag) {
				BlockEntity blockEntity = world.m_7702_(pos);
				if (blockEntity != null)
					return blockEntity.getPersistentData().m_128459_(tag);
				// A missing block entity gives -1, so the frame stays hidden.
				return -1;
			}
		}.getValue(world, BlockPos.m_274561_(x, y, z), "sellingtime") > 5) {
			return true;
		}
		return false;
	}
}
