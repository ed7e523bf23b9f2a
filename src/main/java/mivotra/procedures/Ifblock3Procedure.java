/*
 * Reads the store value from the recycler's block entity data and answers whether it has reached
 * the threshold of 24.
 */
package mivotra.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;

/**
 * Step 3 of the recycler's store: true once it holds at least 24 items (RecyclerTickProcedure
 * fills it up to 64).
 */
public class Ifblock3Procedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		if (new Object() {
			public double getValue(LevelAccessor world, BlockPos pos, String tag) {
				BlockEntity blockEntity = world.m_7702_(pos);
				if (blockEntity != null)
					return blockEntity.getPersistentData().m_128459_(tag);
				// No block entity gives -1, so the step is false. A store of 30 passes this step
				// and fails the 32 step.
				return -1;
			}
		}.getValue(world, BlockPos.m_274561_(x, y, z), "store") >= 24) {
			return true;
		}
		return false;
	}
}
