/*
 * Reads the linked pod position, the sender's slot 0 and its energy each tick, and moves at most
 * one item per tick; nothing is written when any condition fails.
 */
package mivotra.procedures;

import mivotra.init.MivotraModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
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
 * One server tick of the item teleporter. While an item taking pod stands at the linked
 * position (blockx, blocky, blockz, written by PortalconnectorRightclickedOnBlockProcedure), one
 * item from slot 0 is sent there for 10 FE. The pod keeps no items, so the item is dropped on top
 * of it.
 */
public class ItemteleporterTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (world.m_5776_())
			return;
		BlockPos _bp = BlockPos.m_274561_(x, y, z);
		BlockEntity _blockEntity = world.m_7702_(_bp);
		if (_blockEntity == null)
			return;
		IItemHandler _items = _blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).orElse(null);
		IEnergyStorage _energy = _blockEntity.getCapability(ForgeCapabilities.ENERGY, null).orElse(null);
		// Both an energy store and a modifiable item handler are needed; if either is missing the
		// tick stops.
		if (!(_items instanceof IItemHandlerModifiable _slots) || _energy == null)
			return;
		CompoundTag _data = _blockEntity.getPersistentData();
		// Missing link tags read as 0, so an unlinked teleporter looks for a pod at 0, 0, 0.
		double podx = _data.m_128459_("blockx");
		double pody = _data.m_128459_("blocky");
		double podz = _data.m_128459_("blockz");
		ItemStack _stack = _slots.getStackInSlot(0).m_41777_();
		if (!_stack.m_41619_() && _energy.getEnergyStored() >= 10 && (world.m_8055_(BlockPos.m_274561_(podx, pody, podz))).m_60734_() == MivotraModBlocks.ITEM_TAKING_POD.get()) {
			// Splits one item off: the copy keeps item and tag with count 1, and the slot loses
			// one, so 64 becomes 63.
			ItemStack _sent = _stack.m_41777_();
			_sent.m_41764_(1);
			_stack.m_41774_(1);
			_slots.setStackInSlot(0, _stack);
			_energy.extractEnergy(10, false);
			if (world instanceof ServerLevel _level) {
				// Spawned centred above the pod block, with a pickup delay of 10 ticks.
				ItemEntity entityToSpawn = new ItemEntity(_level, podx + 0.5, pody + 1, podz + 0.5, _sent);
				entityToSpawn.m_32010_(10);
				_level.m_7967_(entityToSpawn);
			}
			// The block update is sent only on ticks that sent an item.
			BlockState _bs = world.m_8055_(_bp);
			if (world instanceof Level _level)
				_level.m_7260_(_bp, _bs, _bs, 3);
		}
	}
}
