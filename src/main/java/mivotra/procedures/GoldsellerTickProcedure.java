/*
 * Does the gold seller's per-tick work on the server. It reads the block's item and energy
 * capabilities and the world-wide gold price, then advances the sellingtime counter kept in the
 * block entity's data. A sale happens only after a run of qualifying ticks. It then decides
 * whether to swap between the powered and unpowered block, and moves the block entity data across
 * any swap so counters and money totals survive.
 */
package mivotra.procedures;

import mivotra.init.MivotraModBlocks;
import mivotra.init.MivotraModItems;
import mivotra.network.MivotraModVariables;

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
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.energy.IEnergyStorage;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;

/**
 * One server tick of the gold seller (no-power or power-on block). While it holds 100 FE or more,
 * jewelry gold in slot 0, and the gold price (altinfiyat) is at least the owner's wanted_money,
 * sellingtime counts up; at 10 one gold is sold at the gold price for 100 FE: a tenth of the price
 * is cut off into cutted_money and the rest goes to collected_amount, which button 0 pays out.
 * The block shows the power-on block while it holds energy and the no-power block when empty.
 */
public class GoldsellerTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (world.m_5776_())
			return;
		BlockPos _bp = BlockPos.m_274561_(x, y, z);
		BlockEntity _blockEntity = world.m_7702_(_bp);
		if (_blockEntity == null)
			return;
		IItemHandler _items = _blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).orElse(null);
		IEnergyStorage _energy = _blockEntity.getCapability(ForgeCapabilities.ENERGY, null).orElse(null);
		// Both capabilities must exist, and the item handler must be modifiable because the
		// reduced stack is written back with setStackInSlot.
		if (!(_items instanceof IItemHandlerModifiable _slots) || _energy == null)
			return;
		CompoundTag _data = _blockEntity.getPersistentData();
		double price = MivotraModVariables.MapVariables.get(world).altinfiyat;
		// Only this stack's count is changed below, and the change reaches the slot when it is
		// written back to slot 0.
		ItemStack _gold = _slots.getStackInSlot(0).m_41777_();
		// Any failed condition resets the counter in the else branch, so the qualifying ticks must
		// come in a row. For example, a price dip below wanted_money at the seventh tick starts
		// the count over.
		if (_energy.getEnergyStored() >= 100 && _gold.m_41720_() == MivotraModItems.JEWELRY_GOLD.get() && price >= _data.m_128459_("wanted_money")) {
			// Ticks that find the counter at 0 to 9 each add 1, and the tick that finds 10 sells.
			// One sale therefore takes eleven qualifying ticks in a row.
			if (_data.m_128459_("sellingtime") >= 10) {
				_data.m_128347_("sellingtime", 0);
				_gold.m_41774_(1);
				_slots.setStackInSlot(0, _gold);
				// Passing false performs the extraction rather than simulating it.
				_energy.extractEnergy(100, false);
				// Example: at a gold price of 250 the cut gains 25 and the collected amount gains
				// 225.
				_data.m_128347_("cutted_money", _data.m_128459_("cutted_money") + price * 0.1);
				_data.m_128347_("collected_amount", _data.m_128459_("collected_amount") + price * 0.9);
			} else {
				_data.m_128347_("sellingtime", _data.m_128459_("sellingtime") + 1);
			}
		} else {
			_data.m_128347_("sellingtime", 0);
		}
		// A block update with an unchanged state is sent every tick, whether or not a sale
		// happened.
		BlockState _bs = world.m_8055_(_bp);
		if (world instanceof Level _level)
			_level.m_7260_(_bp, _bs, _bs, 3);
		Block _swapto = null;
		// Only these two blocks are swapped, and any other block leaves _swapto null. Any stored
		// energy above 0 shows the powered block, so 1 FE is enough to show power even though a
		// sale needs 100.
		if (_energy.getEnergyStored() > 0 && _bs.m_60734_() == MivotraModBlocks.GOLDSELLERNOPOWER.get())
			_swapto = MivotraModBlocks.GOLDSELLERPOWERON.get();
		if (_energy.getEnergyStored() <= 0 && _bs.m_60734_() == MivotraModBlocks.GOLDSELLERPOWERON.get())
			_swapto = MivotraModBlocks.GOLDSELLERNOPOWER.get();
		if (_swapto != null) {
			// swap to the other block, carrying over matching properties and block entity data
			CompoundTag _bnbt = _blockEntity.m_187480_();
			_blockEntity.m_7651_();
			BlockState _bsn = _swapto.m_49966_();
			for (Map.Entry<Property<?>, Comparable<?>> _entry : _bs.m_61148_().entrySet()) {
				Property _prop = _bsn.m_60734_().m_49965_().m_61081_(_entry.getKey().m_61708_());
				// Only properties the new block shares by name are copied. Values it cannot take
				// are dropped by the empty catch.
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
