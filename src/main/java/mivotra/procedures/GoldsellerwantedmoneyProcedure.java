/*
 * Changes the gold seller's wanted_money by amount, in the direction chosen by its minusmode flag,
 * on the server only. A block update is sent afterwards even when no block entity was found.
 */
package mivotra.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Gold seller buttons 4, 1 and 2: add amount (1, 10 or 100) to wanted_money, or take it off, never
 * below 0, while minusmode is on.
 */
public class GoldsellerwantedmoneyProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, double amount) {
		if (!world.m_5776_()) {
			BlockPos _bp = BlockPos.m_274561_(x, y, z);
			BlockEntity _blockEntity = world.m_7702_(_bp);
			BlockState _bs = world.m_8055_(_bp);
			if (_blockEntity != null) {
				double _wanted = _blockEntity.getPersistentData().m_128459_("wanted_money");
				if (_blockEntity.getPersistentData().m_128471_("minusmode"))
					_wanted = Math.max(0, _wanted - amount);
				else
					_wanted = _wanted + amount;
				_blockEntity.getPersistentData().m_128347_("wanted_money", _wanted);
			}
			if (world instanceof Level _level)
				_level.m_7260_(_bp, _bs, _bs, 3);
		}
	}
}
