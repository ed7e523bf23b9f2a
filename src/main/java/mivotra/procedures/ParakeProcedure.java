/*
 * Handles a withdrawal command that reads a "type" string and an "amount" number from the command
 * context. When type is "money" or "salary" and the amount lies between zero and the matching
 * balance in the entity's player-variables capability, it pays the amount out as currency items.
 * Payment is greedy, splitting the amount into 200, 100, 50, 20, 10, 5 and 1 items handed over one
 * at a time. It then sends a chat line naming the amount, writes the reduced balance back to the
 * capability and syncs it. Any other type value does nothing.
 */
package mivotra.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;

import mivotra.init.MivotraModItems;
import mivotra.network.MivotraModVariables;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.items.ItemHandlerHelper;

public class ParakeProcedure {
	/**
	 * Expects the command to define arguments named "type" and "amount", since getString and
	 * getDouble throw if either is missing. A null entity ends the call before any argument is
	 * read.
	 */
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		// Working remainder that each branch reloads from the amount, so the two branches never
		// share a leftover.
		double money = 0;
		// Only a withdrawal from 0 up to the current Money balance is paid. If the capability is
		// absent, the comparison uses a newly built PlayerVariables instead. A negative amount, or
		// one above the balance, skips this branch without any message.
		if (StringArgumentType.getString(arguments, "type").equals("money")
				&& DoubleArgumentType.getDouble(arguments, "amount") >= 0
				&& DoubleArgumentType.getDouble(arguments, "amount") <= (entity
						.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).Money) {
			money = DoubleArgumentType.getDouble(arguments, "amount");
			// Pays the amount out as notes and coins, largest denomination first
			for (int index0 = 0; index0 < 10000000; index0++) {
				// The tiers run in order within one pass, so one pass can pay several items: for
				// 350 it pays 200 leaving 150, then 100 leaving 50, then 50 leaving 0. Each later
				// tier also requires the remainder to be below the tier above it, so for 450 the
				// first pass pays only 200, and the second pass pays 200 and then 50.
				if (money >= 200) {
					// The loop bound of 1 runs the body exactly once per matched tier.
					for (int index1 = 0; index1 < (int) (1); index1++) {
						{
							// Items go only to a Player. For any other entity nothing is handed
							// out, but the balance is still reduced below.
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(MivotraModItems.MONEY_200.get()).m_41777_();
								_setstack.m_41764_(1);
								// The Forge helper inserts the stack into the player's inventory
								// and drops whatever does not fit at the player's position.
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						}
						money = money - 200;
					}
				}
				if (!(money >= 200) && money >= 100) {
					for (int index2 = 0; index2 < (int) (1); index2++) {
						{
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(MivotraModItems.MONEY_100.get()).m_41777_();
								_setstack.m_41764_(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						}
						money = money - 100;
					}
				}
				if (!(money >= 100) && money >= 50) {
					for (int index3 = 0; index3 < (int) (1); index3++) {
						{
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(MivotraModItems.MONEY_50.get()).m_41777_();
								_setstack.m_41764_(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						}
						money = money - 50;
					}
				}
				if (!(money >= 50) && money >= 20) {
					for (int index4 = 0; index4 < (int) (1); index4++) {
						{
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(MivotraModItems.MONEY_20.get()).m_41777_();
								_setstack.m_41764_(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						}
						money = money - 20;
					}
				}
				if (!(money >= 20) && money >= 10) {
					for (int index5 = 0; index5 < (int) (1); index5++) {
						{
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(MivotraModItems.MONEY_10.get()).m_41777_();
								_setstack.m_41764_(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						}
						money = money - 10;
					}
				}
				if (!(money >= 10) && money >= 5) {
					for (int index6 = 0; index6 < (int) (1); index6++) {
						{
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(MivotraModItems.MONEY_5.get()).m_41777_();
								_setstack.m_41764_(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						}
						money = money - 5;
					}
				}
				// The last tier stops at 1, so a fractional remainder produces no item: 7.5 pays 5
				// and then 1 in the first pass and 1 in the second, leaving 0.5 unpaid as items.
				if (!(money >= 5) && money >= 1) {
					for (int index7 = 0; index7 < (int) (1); index7++) {
						{
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(MivotraModItems.COIN.get()).m_41777_();
								_setstack.m_41764_(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						}
						money = money - 1;
					}
				}
			}
			{
				// The message repeats the requested amount, not a sum of the items handed out.
				Entity _ent = entity;
				if (_ent instanceof Player _player && !_ent.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(
							"You take " + DoubleArgumentType.getDouble(arguments, "amount") + " coin"), (false));
			}
			{
				// The new balance is the stored Money minus the full amount, read again from the
				// capability after payment. The write and the syncPlayerVariables call happen only
				// when the capability is present.
				double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).Money - DoubleArgumentType.getDouble(arguments, "amount");
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Money = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Same payout as the money branch, but the bound and the deduction use the salary field.
		// Since type can equal only one of the two literals, at most one branch runs per call.
		if (StringArgumentType.getString(arguments, "type").equals("salary")
				&& DoubleArgumentType.getDouble(arguments, "amount") >= 0
				&& DoubleArgumentType.getDouble(arguments, "amount") <= (entity
						.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).salary) {
			// Reset from the argument so the payout starts from the full requested amount.
			money = DoubleArgumentType.getDouble(arguments, "amount");
			// Pays the amount out as notes and coins, largest denomination first
			for (int index8 = 0; index8 < 10000000; index8++) {
				if (money >= 200) {
					for (int index9 = 0; index9 < (int) (1); index9++) {
						{
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(MivotraModItems.MONEY_200.get()).m_41777_();
								_setstack.m_41764_(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						}
						money = money - 200;
					}
				}
				if (!(money >= 200) && money >= 100) {
					for (int index10 = 0; index10 < (int) (1); index10++) {
						{
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(MivotraModItems.MONEY_100.get()).m_41777_();
								_setstack.m_41764_(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						}
						money = money - 100;
					}
				}
				if (!(money >= 100) && money >= 50) {
					for (int index11 = 0; index11 < (int) (1); index11++) {
						{
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(MivotraModItems.MONEY_50.get()).m_41777_();
								_setstack.m_41764_(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						}
						money = money - 50;
					}
				}
				if (!(money >= 50) && money >= 20) {
					for (int index12 = 0; index12 < (int) (1); index12++) {
						{
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(MivotraModItems.MONEY_20.get()).m_41777_();
								_setstack.m_41764_(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						}
						money = money - 20;
					}
				}
				if (!(money >= 20) && money >= 10) {
					for (int index13 = 0; index13 < (int) (1); index13++) {
						{
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(MivotraModItems.MONEY_10.get()).m_41777_();
								_setstack.m_41764_(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						}
						money = money - 10;
					}
				}
				if (!(money >= 10) && money >= 5) {
					for (int index14 = 0; index14 < (int) (1); index14++) {
						{
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(MivotraModItems.MONEY_5.get()).m_41777_();
								_setstack.m_41764_(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						}
						money = money - 5;
					}
				}
				if (!(money >= 5) && money >= 1) {
					for (int index15 = 0; index15 < (int) (1); index15++) {
						{
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(MivotraModItems.COIN.get()).m_41777_();
								_setstack.m_41764_(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						}
						money = money - 1;
					}
				}
			}
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player && !_ent.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(
							"You take " + DoubleArgumentType.getDouble(arguments, "amount") + " coin"), (false));
			}
			{
				// Deducts from salary only, so Money is left unchanged by this branch.
				double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).salary - DoubleArgumentType.getDouble(arguments, "amount");
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.salary = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
