/*
 * Handles a donate-box button press on the server. It picks the coin or note item matching value,
 * removes one from the player, and adds value to the block entity's inserted_money. It then
 * replaces the block with the half-full or full variant when the total calls for a different one.
 * The block entity data is saved before that swap and loaded into the new block entity afterwards,
 * and a final block update is sent whether or not a swap happened.
 */
package mivotra.procedures;

import mivotra.init.MivotraModBlocks;
import mivotra.init.MivotraModItems;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

/**
 * A donate-box button: takes one coin (1) or note (5, 10, 20, 50, 100) of that value from the
 * player, adds the value to the box's "inserted_money" and shows the fill: the half-full box
 * below 500, the full box from 500 on.
 */
public class DonatemoneyProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, double value) {
		if (entity == null)
			return;
		if (!world.m_5776_() && entity instanceof Player _player) {
			// Any value other than 1, 5, 10, 20 or 50 selects the 100 note, while value itself is
			// what gets added to the total below.
			Item _note = value == 1 ? MivotraModItems.COIN.get()
					: value == 5 ? MivotraModItems.MONEY_5.get()
							: value == 10 ? MivotraModItems.MONEY_10.get()
									: value == 20 ? MivotraModItems.MONEY_20.get() : value == 50 ? MivotraModItems.MONEY_50.get() : MivotraModItems.MONEY_100.get();
			BlockPos _bp = BlockPos.m_274561_(x, y, z);
			BlockEntity _blockEntity = world.m_7702_(_bp);
			// Nothing is taken or counted when no block entity stands here or the player holds
			// none of the chosen item.
			if (_blockEntity == null || !_player.m_150109_().m_36063_(new ItemStack(_note)))
				return;
			// Removes at most one item whose type is exactly the chosen coin or note.
			_player.m_150109_().m_36022_(p -> _note == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			// Example: a box at 480 receiving a 20 note reaches 500, and that total selects the
			// full block on the next line.
			double _total = _blockEntity.getPersistentData().m_128459_("inserted_money") + value;
			_blockEntity.getPersistentData().m_128347_("inserted_money", _total);
			Block _fill = _total < 500 ? MivotraModBlocks.ORTADONATED.get() : MivotraModBlocks.FULLDONATED.get();
			// The swap only happens when the current block differs, so later donations above 500
			// leave the full block in place.
			if (world.m_8055_(_bp).m_60734_() != _fill) {
				// swap to the fill twin, carrying over matching properties and block entity data
				BlockState _bs = _fill.m_49966_();
				BlockState _bso = world.m_8055_(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
					// A property is copied only when the target block has one of the same name.
					// Values the target rejects are skipped by the empty catch.
					Property<?> property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (property != null && _bs.m_61143_(property) != null)
						try {
							_bs = _bs.m_61124_((Property) property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				// The data is saved before the old block entity is removed, because placing the
				// new state gives a fresh block entity. It is loaded into that new one after
				// placement.
				CompoundTag _bnbt = _blockEntity.m_187480_();
				_blockEntity.m_7651_();
				// Flag 3 both notifies neighbours and sends the change to clients.
				world.m_7731_(_bp, _bs, 3);
				_blockEntity = world.m_7702_(_bp);
				if (_blockEntity != null)
					try {
						_blockEntity.m_142466_(_bnbt);
					} catch (Exception ignored) {
					}
			}
			BlockState _bs = world.m_8055_(_bp);
			// Sends a block update with the same old and new state, so listeners are told even
			// when no swap happened.
			if (world instanceof Level _level)
				_level.m_7260_(_bp, _bs, _bs, 3);
		}
	}
}
