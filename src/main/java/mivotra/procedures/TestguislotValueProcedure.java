/*
 * Turns the stored "selected" index into the grid row letter, with five slots per row across three
 * rows.
 */
package mivotra.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;

/**
 * Row letter (A, B or C) of the selected vending slot; "" when none is selected.
 */
public class TestguislotValueProcedure {
	public static String execute(LevelAccessor world, double x, double y, double z) {
		double selected = new Object() {
			public double getValue(LevelAccessor world, BlockPos pos, String tag) {
				BlockEntity blockEntity = world.m_7702_(pos);
				if (blockEntity != null)
					return blockEntity.getPersistentData().m_128459_(tag);
				return 0;
			}
		}.getValue(world, BlockPos.m_274561_(x, y, z), "selected");
		// Without this check, 0 would give -1 / 5 = 0 and show 'A', and 16 would give 15 / 5 = 3,
		// which is past the end of "ABC".
		if (selected < 1 || selected > 15)
			return "";
		// Integer division picks the row: selected 7 gives 6 / 5 = 1, so 'B', and 15 gives 14 / 5
		// = 2, so 'C'.
		return "" + "ABC".charAt(((int) selected - 1) / 5);
	}
}
