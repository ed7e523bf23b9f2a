/*
 * Formats the stored vendx, vendy and vendz of the block entity as a space-separated coordinate
 * text for a screen label.
 */
package mivotra.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;

/**
 * The link of an e-vend block ("vendx vendy vendz": the vending machine for a connector, the
 * connector for a viewer); "" while not "linked".
 */
public class EvendGuiYourVendingLinkValueProcedure {
	public static String execute(LevelAccessor world, double x, double y, double z) {
		BlockEntity _blockEntity = world.m_7702_(BlockPos.m_274561_(x, y, z));
		if (_blockEntity == null || !_blockEntity.getPersistentData().m_128471_("linked"))
			return "";
		CompoundTag _data = _blockEntity.getPersistentData();
		// Each coordinate is cut to an int, so stored values of 10.0, 64.0 and -3.0 show as "10 64
		// -3".
		return (int) _data.m_128459_("vendx") + " " + (int) _data.m_128459_("vendy") + " " + (int) _data.m_128459_("vendz");
	}
}
