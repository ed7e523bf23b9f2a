/*
 * Handles one press of a vending grid slot button: in owner mode it records the slot and moves
 * stock between that slot and slot 15 of the block's item handler, otherwise it sells one item for
 * Money. Vendingguislotvalue and YonsetProcedure read the same handler and "yon" flag.
 */
package mivotra.procedures;

import mivotra.network.MivotraModVariables;

import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.items.ItemHandlerHelper;

/**
 * The plus button beside a vending grid slot (0..14, price key "price" + (slot + 1)), shared by
 * A1yon ... C5yon. Unlocked ("yon"): the slot is selected and, in stock mode, the side slot 15
 * moves into it; in pick mode it moves back to slot 15. Locked: one item is bought for its price.
 */
public class VendingslotProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, int slot) {
		if (entity == null)
			return;
		// When m_5776_ on the level is true the press does nothing.
		if (!world.m_5776_()) {
			BlockPos _bp = BlockPos.m_274561_(x, y, z);
			BlockEntity _blockEntity = world.m_7702_(_bp);
			BlockState _bs = world.m_8055_(_bp);
			if (_blockEntity == null)
				return;
			// Without a block entity or a modifiable handler the press ends before anything
			// changes.
			AtomicReference<IItemHandler> _iitemhandlerref = new AtomicReference<>();
			_blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(_iitemhandlerref::set);
			if (!(_iitemhandlerref.get() instanceof IItemHandlerModifiable _handler))
				return;
			CompoundTag _data = _blockEntity.getPersistentData();
			ItemStack _slotstack = _handler.getStackInSlot(slot).m_41777_();
			if (_data.m_128471_("yon")) {
				// One-based: grid slot 0 records 1.
				_data.m_128347_("selected", slot + 1);
				ItemStack _side = _handler.getStackInSlot(15).m_41777_();
				// stock mode moves the side slot into the grid slot, pick mode the other way;
				// only onto an empty slot or the same item and tag, the rest stays where it was
				ItemStack _from = _data.m_128471_("pickmode") ? _slotstack : _side;
				ItemStack _to = _data.m_128471_("pickmode") ? _side : _slotstack;
				if (!_from.m_41619_() && (_to.m_41619_() || ItemStack.m_150942_(_from, _to))) {
					// Example: _from holds 40, _to holds 30 and _from.m_41741_() is 64, so _move =
					// min(40, 64 - 30) = 34; _moved ends at 64 and _from keeps the other 6.
					int _move = Math.min(_from.m_41613_(), _from.m_41741_() - _to.m_41613_());
					ItemStack _moved = _from.m_41777_();
					_moved.m_41764_(_to.m_41613_() + _move);
					_from.m_41774_(_move);
					// Source slot first, then target; pickmode makes the grid slot the source and
					// slot 15 the target.
					_handler.setStackInSlot(_data.m_128471_("pickmode") ? slot : 15, _from);
					_handler.setStackInSlot(_data.m_128471_("pickmode") ? 15 : slot, _moved);
				}
			} else {
				// One-based as well: grid slot 4 reads "price5".
				double _price = _data.m_128459_("price" + (slot + 1));
				// An empty slot or Money below the price ends the press with nothing charged.
				if (!_slotstack.m_41619_() && (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).Money >= _price) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MivotraModVariables.PlayerVariables())).Money - _price;
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Money = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					_data.m_128347_("collected_amount", _data.m_128459_("collected_amount") + _price);
					ItemStack _setstack = _slotstack.m_41777_();
					// One item per press; the remainder goes back to the grid slot.
					_setstack.m_41764_(1);
					_slotstack.m_41774_(1);
					_handler.setStackInSlot(slot, _slotstack);
					if (entity instanceof Player _player)
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			// Reached after either branch, even when nothing changed, with the same state passed
			// as old and new.
			if (world instanceof Level _level)
				_level.m_7260_(_bp, _bs, _bs, 3);
		}
	}
}
