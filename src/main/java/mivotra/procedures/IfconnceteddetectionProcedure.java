/*
 * Finds the block entity at x, y, z, reads the linked position from its persistent doubles blockx,
 * blocky and blockz, and returns the resolved text of tp4 when that spot holds the item taking
 * pod, otherwise tp5.
 */
package mivotra.procedures;

import mivotra.init.MivotraModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;

/**
 * The item teleporter's link status: "tp4" while an item taking pod stands at the position that
 * PortalconnectorRightclickedOnBlockProcedure stored in blockx, blocky and blockz, "tp5" otherwise.
 */
public class IfconnceteddetectionProcedure {
	public static String execute(LevelAccessor world, double x, double y, double z) {
		BlockEntity _blockEntity = world.m_7702_(BlockPos.m_274561_(x, y, z));
		// With no block entity the result is tp5; a key never written reads as 0, so an unlinked
		// teleporter checks 0, 0, 0.
		if (_blockEntity != null && (world.m_8055_(BlockPos.m_274561_(_blockEntity.getPersistentData().m_128459_("blockx"), _blockEntity.getPersistentData().m_128459_("blocky"),
				_blockEntity.getPersistentData().m_128459_("blockz")))).m_60734_() == MivotraModBlocks.ITEM_TAKING_POD.get()) {
			return Component.m_237115_("tp4").getString();
		}
		return Component.m_237115_("tp5").getString();
	}
}
