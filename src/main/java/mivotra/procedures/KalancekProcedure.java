/*
 * Pays out the amount stored under inserted_money in the persistent data of the block entity at x,
 * y, z as money items, greedily by denomination from 200 down to 1. The amount is read once into a
 * local, handed to the player item by item, and reported in a chat message. It is then set to 0 in
 * the block's data, followed by a block update. All of this runs only for a server level and a
 * non-null entity.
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

public class KalancekProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double money = 0;
		// Reads and writes use the caller's level, the dimension the block is in.
		if (world instanceof ServerLevel) {
			if (world != null) {
				// The helper returns -1 when no block entity sits at the position; no denomination
				// accepts a negative amount, so nothing is paid then.
				money = new Object() {
					public double getValue(LevelAccessor world, BlockPos pos, String tag) {
						BlockEntity blockEntity = world.m_7702_(pos);
						if (blockEntity != null)
							return blockEntity.getPersistentData().m_128459_(tag);
						return -1;
					}
				}.getValue(world, BlockPos.m_274561_(x, y, z), "inserted_money");
				// Pay the stored amount out as items, largest denomination first
				for (int index0 = 0; index0 < (int) (10000000); index0++) {
					if (money >= 200) {
						for (int index1 = 0; index1 < (int) (1); index1++) {
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(MivotraModItems.MONEY_200.get()).m_41777_();
								_setstack.m_41764_(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
							money -= 200;
						}
					}
					if (money < 200 && money >= 100) {
						for (int index2 = 0; index2 < (int) (1); index2++) {
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(MivotraModItems.MONEY_100.get()).m_41777_();
								_setstack.m_41764_(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
							money -= 100;
						}
					}
					if (money < 100 && money >= 50) {
						for (int index3 = 0; index3 < (int) (1); index3++) {
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(MivotraModItems.MONEY_50.get()).m_41777_();
								_setstack.m_41764_(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
							money -= 50;
						}
					}
					if (money < 50 && money >= 20) {
						for (int index4 = 0; index4 < (int) (1); index4++) {
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(MivotraModItems.MONEY_20.get()).m_41777_();
								_setstack.m_41764_(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
							money -= 20;
						}
					}
					if (money < 20 && money >= 10) {
						for (int index5 = 0; index5 < (int) (1); index5++) {
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(MivotraModItems.MONEY_10.get()).m_41777_();
								_setstack.m_41764_(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
							money -= 10;
						}
					}
					if (money < 10 && money >= 5) {
						for (int index6 = 0; index6 < (int) (1); index6++) {
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(MivotraModItems.MONEY_5.get()).m_41777_();
								_setstack.m_41764_(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
							money -= 5;
						}
					}
					if (money < 5 && money >= 1) {
						for (int index7 = 0; index7 < (int) (1); index7++) {
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(MivotraModItems.COIN.get()).m_41777_();
								_setstack.m_41764_(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
							money -= 1;
						}
					}
				}
				// The message re-reads the stored value, so it must come before the reset below to
				// report the amount paid rather than 0.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("You take " + (new Object() {
						public double getValue(LevelAccessor world, BlockPos pos, String tag) {
							BlockEntity blockEntity = world.m_7702_(pos);
							if (blockEntity != null)
								return blockEntity.getPersistentData().m_128459_(tag);
							return -1;
						}
					}.getValue(world, BlockPos.m_274561_(x, y, z), "inserted_money")) + " coin")), false);
				// Zeroing the stored amount keeps the same money from being paid again on a later
				// call; the update passes the current state as both old and new.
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
}
