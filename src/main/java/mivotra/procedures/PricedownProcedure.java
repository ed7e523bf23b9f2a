/*
 * Lowers a fee kept as a double in the block entity's persistent data on the server, then resends
 * the block so the screen refreshes.
 */
package mivotra.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Lowers the fee being set ("ücrette") by 1, never below 0, only while the block is unlocked
 * ("yon").
 */
public class PricedownProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (!world.m_5776_()) {
			BlockPos _bp = BlockPos.m_274561_(x, y, z);
			BlockEntity _blockEntity = world.m_7702_(_bp);
			BlockState _bs = world.m_8055_(_bp);
			if (_blockEntity != null && _blockEntity.getPersistentData().m_128471_("yon"))
				_blockEntity.getPersistentData().m_128347_("ücrette", Math.max(0, _blockEntity.getPersistentData().m_128459_("ücrette") - 1));
			// Sent even when the yon check failed and no value changed.
			if (world instanceof Level _level)
				_level.m_7260_(_bp, _bs, _bs, 3);
		}
	}
}
