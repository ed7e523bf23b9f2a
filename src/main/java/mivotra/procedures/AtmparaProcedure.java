/*
 * Pays out the money stored in a block's persistent data as note and coin items. It reads the
 * inserted_money double at x, y, z, splits it greedily into 200, 100, 50, 20, 10, 5 and 1
 * denominations, and gives each item to the player. It then reports the amount and finally zeroes
 * the stored value and sends a block update. The stored amount is read twice, once for the payout
 * and once for the message, and is reset only after both.
 */
package mivotra.procedures;

import mivotra.init.MivotraModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.items.ItemHandlerHelper;

public class AtmparaProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double money = 0;
		// The block is looked up at x, y, z in the level the procedure was called in, a server's only.
		if (!(world instanceof ServerLevel))
			return;
		if (world != null) {
			// The helper returns -1 when no block entity exists at the position; a negative amount
			// passes no denomination test, so nothing is given. A fractional remainder below 1,
			// such as the 0.5 left from 7.5, is never paid.
			money = new Object() {
				public double getValue(LevelAccessor world, BlockPos pos, String tag) {
					BlockEntity blockEntity = world.m_7702_(pos);
					if (blockEntity != null)
						return blockEntity.getPersistentData().m_128459_(tag);
					return -1;
				}
			}.getValue(world, BlockPos.m_274561_(x, y, z), "inserted_money");
			// pay out the stored amount, largest notes first
			for (int index0 = 0; index0 < 10000000; index0++) {
				if (money >= 200) {
					for (int index1 = 0; index1 < 1; index1++) {
						// Entities that are not players still have money reduced in every tier but
						// receive no items, and the stored amount is zeroed below all the same.
						if (entity instanceof Player _player) {
							ItemStack _heldItem = new ItemStack(MivotraModItems.MONEY_200.get()).m_41777_();
							_heldItem.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _heldItem);
						}
						money = money - 200;
					}
				}
				if (money < 200 && money >= 100) {
					for (int index2 = 0; index2 < 1; index2++) {
						if (entity instanceof Player _player) {
							ItemStack _heldItem = new ItemStack(MivotraModItems.MONEY_100.get()).m_41777_();
							_heldItem.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _heldItem);
						}
						money = money - 100;
					}
				}
				if (money < 100 && money >= 50) {
					for (int index3 = 0; index3 < 1; index3++) {
						if (entity instanceof Player _player) {
							ItemStack _heldItem = new ItemStack(MivotraModItems.MONEY_50.get()).m_41777_();
							_heldItem.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _heldItem);
						}
						money = money - 50;
					}
				}
				if (money < 50 && money >= 20) {
					for (int index4 = 0; index4 < 1; index4++) {
						if (entity instanceof Player _player) {
							ItemStack _heldItem = new ItemStack(MivotraModItems.MONEY_20.get()).m_41777_();
							_heldItem.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _heldItem);
						}
						money = money - 20;
					}
				}
				if (money < 20 && money >= 10) {
					for (int index5 = 0; index5 < 1; index5++) {
						if (entity instanceof Player _player) {
							ItemStack _heldItem = new ItemStack(MivotraModItems.MONEY_10.get()).m_41777_();
							_heldItem.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _heldItem);
						}
						money = money - 10;
					}
				}
				if (money < 10 && money >= 5) {
					for (int index6 = 0; index6 < 1; index6++) {
						if (entity instanceof Player _player) {
							ItemStack _heldItem = new ItemStack(MivotraModItems.MONEY_5.get()).m_41777_();
							_heldItem.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _heldItem);
						}
						money = money - 5;
					}
				}
				if (money < 5 && money >= 1) {
					for (int index7 = 0; index7 < 1; index7++) {
						if (entity instanceof Player _player) {
							ItemStack _heldItem = new ItemStack(MivotraModItems.COIN.get()).m_41777_();
							_heldItem.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _heldItem);
						}
						money = money - 1;
					}
				}
			}
			// The message rereads inserted_money, which is still unchanged here, so it shows the
			// full amount as a double, e.g. "You take 385.0 coin".
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(("You take " + new Object() {
					public double getValue(LevelAccessor world, BlockPos pos, String tag) {
						BlockEntity blockEntity = world.m_7702_(pos);
						if (blockEntity != null)
							return blockEntity.getPersistentData().m_128459_(tag);
						return -1;
					}
				}.getValue(world, BlockPos.m_274561_(x, y, z), "inserted_money") + " coin")), false);
			// The value is zeroed only after the payout and message, so a second call pays
			// nothing; the update call passes the same state as old and new, so the block itself
			// is unchanged.
			if (!world.m_5776_()) {
				BlockPos _bp = BlockPos.m_274561_(x, y, z);
				BlockEntity _blockEntity = world.m_7702_(_bp);
				BlockState _bs = world.m_8055_(_bp);
				if (_blockEntity != null)
					_blockEntity.getPersistentData().m_128347_("inserted_money", 0);
				if (world instanceof Level _level)
					_level.m_7260_(_bp, _bs, _bs, 3);
			}
		}
	}
}
