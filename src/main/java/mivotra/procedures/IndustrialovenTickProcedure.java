/*
 * Keeps the oven's whole state in the block entity's persistent data: burntime and progress are
 * read into locals, changed, and written back on every tick whether or not they moved. Fuel is
 * only drawn once burntime has run down to 0 or below, and the block swap at the end is decided
 * from the value after this tick's decrement.
 */
package mivotra.procedures;

import mivotra.init.MivotraModBlocks;
import mivotra.init.MivotraModItems;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;

/**
 * One server tick of the industrial oven (off or on block). Slot 0 holds fuel, slot 1 the made
 * jewelry gold. When the burn runs out, one fuel item is burnt for its furnace burn time
 * (burntime and maxburntime). While it burns, progress counts up, and at 260 (13 frames of 20
 * ticks) one jewelry gold goes into slot 1. The block swaps to the on block while it burns and
 * back to the off block when it stops, keeping its block entity data.
 */
public class IndustrialovenTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (world.m_5776_())
			return;
		BlockPos _bp = BlockPos.m_274561_(x, y, z);
		BlockEntity _blockEntity = world.m_7702_(_bp);
		if (_blockEntity == null)
			return;
		// Without a modifiable item handler the oven does nothing, not even burn down.
		IItemHandler _items = _blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).orElse(null);
		if (!(_items instanceof IItemHandlerModifiable _slots))
			return;
		CompoundTag _data = _blockEntity.getPersistentData();
		double burntime = _data.m_128459_("burntime");
		double progress = _data.m_128459_("progress");
		if (burntime <= 0) {
			// A copy is edited and put back with setStackInSlot rather than changed in place.
			ItemStack _fuel = _slots.getStackInSlot(0).m_41777_();
			// A non-fuel or empty slot gives 0, so nothing is consumed and the oven stays idle.
			int _burn = ForgeHooks.getBurnTime(_fuel, null);
			if (_burn > 0) {
				_fuel.m_41774_(1);
				_slots.setStackInSlot(0, _fuel);
				burntime = _burn;
				_data.m_128347_("maxburntime", _burn);
			}
		}
		if (burntime > 0) {
			// Fuel burns down each tick even while a blocked output slot holds progress still.
			burntime = burntime - 1;
			ItemStack _output = _slots.getStackInSlot(1).m_41777_();
			// Production waits while the output slot holds something else or is full.
			if (_output.m_41619_() || (_output.m_41720_() == MivotraModItems.JEWELRY_GOLD.get() && _output.m_41613_() < _output.m_41741_())) {
				progress = progress + 1;
				// Example: progress 259 becomes 260 here, resets to 0 and adds one jewelry gold; a
				// fuel of 1600 burn ticks yields 6 items and carries 40 ticks of progress into the
				// next fuel.
				if (progress >= 260) {
					progress = 0;
					if (_output.m_41619_())
						_output = new ItemStack(MivotraModItems.JEWELRY_GOLD.get());
					else
						_output.m_41769_(1);
					_slots.setStackInSlot(1, _output);
				}
			}
		}
		_data.m_128347_("burntime", burntime);
		_data.m_128347_("progress", progress);
		BlockState _bs = world.m_8055_(_bp);
		if (world instanceof Level _level)
			_level.m_7260_(_bp, _bs, _bs, 3);
		Block _swapto = null;
		// On the tick the last unit burns, burntime is 0 here, so the oven turns off even with
		// fuel waiting; the next tick refuels and turns it back on.
		if (burntime > 0 && _bs.m_60734_() == MivotraModBlocks.INDUSTRIALOVENOFF.get())
			_swapto = MivotraModBlocks.INDUSTRIALOVENON.get();
		if (burntime <= 0 && _bs.m_60734_() == MivotraModBlocks.INDUSTRIALOVENON.get())
			_swapto = MivotraModBlocks.INDUSTRIALOVENOFF.get();
		if (_swapto != null) {
			// swap to the other block, carrying over matching properties and block entity data
			CompoundTag _bnbt = _blockEntity.m_187480_();
			_blockEntity.m_7651_();
			BlockState _bsn = _swapto.m_49966_();
			for (Map.Entry<Property<?>, Comparable<?>> _entry : _bs.m_61148_().entrySet()) {
				// Properties are matched by name; one the new block lacks, or a value it rejects,
				// is skipped.
				Property _prop = _bsn.m_60734_().m_49965_().m_61081_(_entry.getKey().m_61708_());
				if (_prop != null && _bsn.m_61143_(_prop) != null) {
					try {
						_bsn = _bsn.m_61124_(_prop, (Comparable) _entry.getValue());
					} catch (Exception e) {
					}
				}
			}
			world.m_7731_(_bp, _bsn, 3);
			BlockEntity _be = world.m_7702_(_bp);
			if (_be != null) {
				try {
					_be.m_142466_(_bnbt);
				} catch (Exception e) {
				}
			}
		}
	}
}
