/*
 * Moves items from the input slot into a counted store, paying energy per item, and turns each
 * full store into payout money. All counters live in the block entity's persistent data.
 */
package mivotra.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.energy.IEnergyStorage;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;

/**
 * One server tick of the recycler (plain or upgraded). Each tick it takes one item from slot 0
 * into its store for 20 FE, two with a machine accelerator in slot 1. A full store (64 items) is
 * recycled into 10 money in collected_amount, which button 0 pays out, and starts empty again.
 */
public class RecyclerTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (world.m_5776_())
			return;
		BlockPos _bp = BlockPos.m_274561_(x, y, z);
		BlockEntity _blockEntity = world.m_7702_(_bp);
		if (_blockEntity == null)
			return;
		IItemHandler _items = _blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).orElse(null);
		IEnergyStorage _energy = _blockEntity.getCapability(ForgeCapabilities.ENERGY, null).orElse(null);
		// The slot is rewritten with setStackInSlot, so the handler must be modifiable. Without
		// that, or without an energy capability, the tick ends with no update sent.
		if (!(_items instanceof IItemHandlerModifiable _slots) || _energy == null)
			return;
		CompoundTag _data = _blockEntity.getPersistentData();
		// A payout tick moves no items: a store of 64 becomes 0, and collected_amount goes up by
		// 10.
		if (_data.m_128459_("store") >= 64) {
			_data.m_128347_("store", 0);
			_data.m_128347_("collected_amount", _data.m_128459_("collected_amount") + 10);
		} else {
			// The bound comes from IfacelatorProcedure and is rechecked each pass, allowing at
			// most two items per tick.
			for (int index0 = 0; index0 < (IfacelatorProcedure.execute(world, x, y, z) ? 2 : 1); index0++) {
				// A copy is shrunk and set back, so the handler sees a replaced stack rather than
				// an edit in place.
				ItemStack _input = _slots.getStackInSlot(0).m_41777_();
				// Each pass rechecks input, room and energy. With 63 stored, only one item is
				// taken even with the accelerator, and 30 FE pays for just one item.
				if (_input.m_41619_() || _data.m_128459_("store") >= 64 || _energy.getEnergyStored() < 20)
					break;
				_input.m_41774_(1);
				_slots.setStackInSlot(0, _input);
				// The extraction is real, not simulated, and is done once per item moved.
				_energy.extractEnergy(20, false);
				_data.m_128347_("store", _data.m_128459_("store") + 1);
			}
		}
		BlockState _bs = world.m_8055_(_bp);
		// The update is sent on every tick that gets this far, whether or not anything changed.
		if (world instanceof Level _level)
			_level.m_7260_(_bp, _bs, _bs, 3);
	}
}
