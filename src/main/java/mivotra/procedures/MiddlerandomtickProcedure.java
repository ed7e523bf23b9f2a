/*
 * Hands a player one random reward from a fixed table of twenty, then takes one of the middle
 * random tickets from their inventory. A single number from the bounds 1 and 20 picks the reward.
 * Each of the twenty branches checks one value and gives a fixed item in a fixed amount through
 * Forge's item helper. The ticket is removed after the reward whatever number was drawn. Entities
 * that are not players get nothing and lose nothing.
 */
package mivotra.procedures;

import mivotra.init.MivotraModItems;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.items.ItemHandlerHelper;

public class MiddlerandomtickProcedure {
	/**
	 * Callable from anywhere that has the using entity. It has no event or world argument, so all
	 * work happens on the entity passed in.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The draw is stored as a double, so each branch compares against whole numbers such as
		// 1.0.
		double sans = 0;
		// Drawn once per call, so at most one branch below matches. Each value from 1 to 20 has
		// its own branch.
		sans = (double) Mth.m_216271_(RandomSource.m_216327_(), 1, 20);
		// The branches are separate ifs, not else-ifs. Only one can match, because sans does not
		// change after the draw.
		if (sans == 1) {
			if (entity instanceof Player _player) {
				// The stack is built from the registered mod item, and the count set on it decides
				// how many are given: here one, while other branches use larger counts such as 16.
				ItemStack _setstack = new ItemStack((ItemLike) MivotraModItems.MONEY_50.get()).m_41777_();
				_setstack.m_41764_(1);
				// giveItemToPlayer puts the stack into the inventory or drops it near the player
				// when it does not fit, so a full inventory does not lose the reward.
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		}
		if (sans == 2) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(Items.f_42451_).m_41777_();
				_setstack.m_41764_(16);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		}
		if (sans == 3) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(Items.f_42417_).m_41777_();
				_setstack.m_41764_(16);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		}
		if (sans == 4) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(Items.f_42585_).m_41777_();
				_setstack.m_41764_(16);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		}
		if (sans == 5) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack((ItemLike) MivotraModItems.GOLDMACHINEGEAR.get()).m_41777_();
				_setstack.m_41764_(2);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		}
		if (sans == 6) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack((ItemLike) MivotraModItems.REDSTONEMACHINEGEAR.get()).m_41777_();
				_setstack.m_41764_(5);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		}
		if (sans == 7) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack((ItemLike) MivotraModItems.MONEY_20.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		}
		if (sans == 8) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(Blocks.f_50081_).m_41777_();
				_setstack.m_41764_(3);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		}
		if (sans == 9) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(Items.f_42648_).m_41777_();
				_setstack.m_41764_(8);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		}
		if (sans == 10) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(Items.f_42575_).m_41777_();
				_setstack.m_41764_(12);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		}
		if (sans == 11) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(Blocks.f_50080_).m_41777_();
				_setstack.m_41764_(5);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		}
		if (sans == 12) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(Items.f_42468_).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		}
		if (sans == 13) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(Items.f_42470_).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		}
		if (sans == 14) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(Items.f_42469_).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		}
		if (sans == 15) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(Items.f_42471_).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		}
		if (sans == 16) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(Items.f_42580_).m_41777_();
				_setstack.m_41764_(4);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		}
		if (sans == 17) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(Items.f_42584_).m_41777_();
				_setstack.m_41764_(4);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		}
		if (sans == 18) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(Items.f_42517_).m_41777_();
				_setstack.m_41764_(6);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		}
		if (sans == 19) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(Items.f_42651_).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		}
		if (sans == 20) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(Items.f_42401_).m_41777_();
				_setstack.m_41764_(6);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		}
		// The ticket is taken even when no reward branch matched, and only from entities that are
		// players.
		if (entity instanceof Player _player) {
			{
				// A stack is built only to get the ticket's item for the match below.
				ItemStack stackToRemove = new ItemStack((ItemLike) MivotraModItems.MIDDLE_RANDOM_TICKET.get());
				// Matching is by item alone, not by count or tag, and the count argument 1 limits
				// how many tickets are removed. The player's crafting-grid slots are passed as
				// well, so a ticket sitting there can also count.
				_player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
		}
	}
}
