/*
 * Shows the block entity's collected_amount as a whole number with the translated money unit
 * appended.
 */
package mivotra.procedures;

import java.text.DecimalFormat;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;

/**
 * The money the gold seller has taken for its sales, waiting for button 0 (money style).
 */
public class GoldSellerGuicollectedmoneyValueProcedure {
	public static String execute(LevelAccessor world, double x, double y, double z) {
		return new DecimalFormat("##").format(new Object() {
			public double getValue(LevelAccessor world, BlockPos pos, String tag) {
				BlockEntity blockEntity = world.m_7702_(pos);
				if (blockEntity != null)
					return blockEntity.getPersistentData().m_128459_(tag);
				// Without a block entity the value is -1, so the label reads "-1" plus the unit.
				// Otherwise fractions are dropped with half-even rounding, e.g. 22.5 becomes "22".
				return -1;
			}
		}.getValue(world, BlockPos.m_274561_(x, y, z), "collected_amount")) + Component.m_237115_("moneyunite").getString();
	}
}
