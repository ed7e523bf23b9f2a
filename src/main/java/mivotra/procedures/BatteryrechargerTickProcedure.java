/*
 * On each server tick, energy moves from the recharger's own storage into a damaged battery in
 * slot 0 by lowering that battery's damage, and the block entity records whether this happened.
 * Both the item handler and the energy capability must be present; without either one the tick
 * does nothing at all.
 */
package mivotra.procedures;

import mivotra.init.MivotraModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.Item;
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
 * One server tick of the battery recharger (either block). A battery keeps its charge as
 * durability, so a damaged battery in slot 0 gets back one point per FE the recharger spends,
 * up to 10 a tick, 20 with a machine accelerator in slot 1. charging tells the screen whether it
 * did so this tick.
 */
public class BatteryrechargerTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (world.m_5776_())
			return;
		BlockPos _bp = BlockPos.m_274561_(x, y, z);
		BlockEntity _blockEntity = world.m_7702_(_bp);
		if (_blockEntity == null)
			return;
		IItemHandler _items = _blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).orElse(null);
		IEnergyStorage _energy = _blockEntity.getCapability(ForgeCapabilities.ENERGY, null).orElse(null);
		// These early returns leave charging at its previous value, because the flag is written
		// only further down.
		if (!(_items instanceof IItemHandlerModifiable _slots) || _energy == null)
			return;
		boolean charging = false;
		ItemStack _battery = _slots.getStackInSlot(0).m_41777_();
		Item _item = _battery.m_41720_();
		if ((_item == MivotraModItems.BASIC_BATTERY_CELL.get() || _item == MivotraModItems.MOBILESOLLARBATTERY.get() || _item == MivotraModItems.POWER_BATTERY_LEVEL1.get()
				|| _item == MivotraModItems.POWER_BATTERY_LEVEL2.get() || _item == MivotraModItems.POWER_BATTERY_LEVEL3.get() || _item == MivotraModItems.DIAMOND_POWER_BATTERY.get())
				&& _battery.m_41773_() > 0 && _energy.getEnergyStored() > 0) {
			// The request is the smaller of the damage and the per-tick cap, and the damage drops
			// by what the storage actually delivers: damage 50 with the accelerator asks for 20
			// and leaves 30, while damage 7 with only 3 FE stored leaves 4.
			int _amount = _energy.extractEnergy(Math.min(_battery.m_41773_(), IfacelatorProcedure.execute(world, x, y, z) ? 20 : 10), false);
			_battery.m_41721_(_battery.m_41773_() - _amount);
			_slots.setStackInSlot(0, _battery);
			// The flag is set whenever this branch runs, even if the storage delivers less than
			// was asked.
			charging = true;
		}
		// Written on every tick, so the flag falls back to false as soon as the battery is full or
		// the stored energy runs out.
		_blockEntity.getPersistentData().m_128379_("charging", charging);
		BlockState _bs = world.m_8055_(_bp);
		// The block is reported again with its unchanged state, so the flag written above is
		// passed on.
		if (world instanceof Level _level)
			_level.m_7260_(_bp, _bs, _bs, 3);
	}
}
