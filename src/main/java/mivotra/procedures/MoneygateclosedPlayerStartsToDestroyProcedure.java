/*
 * On the server, a left-click charges the player the gate's fee, adds it to the gate's collected
 * total, swaps the closed gate for the open one, and queues work that swaps it back. The swap
 * helper serves both directions and keeps the block entity data, so fee, total and timer survive
 * each swap.
 */
package mivotra.procedures;

import mivotra.MivotraMod;
import mivotra.init.MivotraModBlocks;
import mivotra.network.MivotraModVariables;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

/**
 * Paying at the money gate (left-click on the closed gate): with enough Money the fee
 * ("ücrette") goes to "collected_amount" and the gate opens for "redstonetime" ticks.
 */
public class MoneygateclosedPlayerStartsToDestroyProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		BlockPos _bp = BlockPos.m_274561_(x, y, z);
		BlockEntity _blockEntity = world.m_7702_(_bp);
		if (world.m_5776_() || _blockEntity == null)
			return;
		// A gate with no fee set reads 0, which lets anyone through for free.
		double _fee = _blockEntity.getPersistentData().m_128459_("ücrette");
		// Money equal to the fee is enough: 50 against a fee of 50 leaves 0.
		if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).Money < _fee)
			return;
		{
			double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).Money - _fee;
			entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Money = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		_blockEntity.getPersistentData().m_128347_("collected_amount", _blockEntity.getPersistentData().m_128459_("collected_amount") + _fee);
		swap(world, _bp, MivotraModBlocks.MONEYGATEOPENED.get());
		// redstonetime is cut to whole ticks; the closing step only runs if the open gate is still
		// there, so a gate broken or replaced meanwhile is left alone.
		MivotraMod.queueServerWork((int) _blockEntity.getPersistentData().m_128459_("redstonetime"), () -> {
			if (world.m_8055_(_bp).m_60734_() == MivotraModBlocks.MONEYGATEOPENED.get())
				swap(world, _bp, MivotraModBlocks.MONEYGATECLOSED.get());
		});
	}

	// swap to the other gate block, carrying over matching properties and block entity data
	private static void swap(LevelAccessor world, BlockPos _bp, Block _block) {
		// Starts from the target block's default state and copies matching properties by name; a
		// property it lacks or a value it refuses is skipped.
		BlockState _bs = _block.m_49966_();
		BlockState _bso = world.m_8055_(_bp);
		for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
			Property<?> property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
			if (property != null && _bs.m_61143_(property) != null)
				try {
					_bs = _bs.m_61124_((Property) property, (Comparable) entry.getValue());
				} catch (Exception e) {
				}
		}
		BlockEntity _be = world.m_7702_(_bp);
		CompoundTag _bnbt = null;
		if (_be != null) {
			// Data is saved before the old block entity is removed, then loaded into the one the
			// new block creates.
			_bnbt = _be.m_187480_();
			_be.m_7651_();
		}
		world.m_7731_(_bp, _bs, 3);
		if (_bnbt != null) {
			_be = world.m_7702_(_bp);
			if (_be != null)
				try {
					_be.m_142466_(_bnbt);
				} catch (Exception ignored) {
				}
		}
		if (world instanceof Level _level)
			_level.m_7260_(_bp, world.m_8055_(_bp), world.m_8055_(_bp), 3);
	}
}
