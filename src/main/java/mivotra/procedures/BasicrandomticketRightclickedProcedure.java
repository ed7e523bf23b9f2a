/*
 * Handles a right-click with the basic random ticket by rolling one of twenty equally likely
 * outcomes and handing the matching stack to the player. The roll is a whole number from 1 to 20,
 * and each of the twenty if-blocks tests one value, so exactly one reward block runs per call.
 * Rewards go through the Forge helper that inserts into the inventory. After the reward, the
 * player's inventory is searched for items matching the ticket item, with a limit of 1.
 */
package mivotra.procedures;

import mivotra.init.MivotraModItems;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.items.ItemHandlerHelper;

public class BasicrandomticketRightclickedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double sans = 0;
		// Mth's bounded pick includes both ends, so each value from 1 to 20 has a 1-in-20 (5%)
		// chance. The result is stored in a double but is always whole, so the == tests against
		// integer literals below are exact.
		sans = Mth.m_216271_(RandomSource.m_216327_(), 1, 20);
		// Outcome 1 yields the mod's MONEY_10 item. Every branch also requires a Player, so a
		// non-player entity falls through all twenty and receives nothing.
		if (sans == 1) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(MivotraModItems.MONEY_10.get()).m_41777_();
				_setstack.m_41764_(1);
				// giveItemToPlayer places what fits into the inventory and drops any remainder
				// near the player, so a full inventory does not lose the reward.
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		}
		if (sans == 2) {
			if (entity instanceof Player _player) {
				// Outcomes 2 to 4 and 9 to 20 hand out vanilla items named by their registry
				// constants. The literal on the next line differs by branch, for example 16 here
				// against 1 for outcomes 12 to 15.
				ItemStack _setstack = new ItemStack(Items.f_42413_).m_41777_();
				_setstack.m_41764_(16);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		}
		if (sans == 3) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(Items.f_42484_).m_41777_();
				_setstack.m_41764_(16);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		}
		if (sans == 4) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(Items.f_42500_).m_41777_();
				_setstack.m_41764_(16);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		}
		if (sans == 5) {
			if (entity instanceof Player _player) {
				// Outcomes 5 to 7 give the mod's own gear and coin items. Outcome 8 builds its
				// stack from a block, which the ItemStack constructor accepts as an item-like.
				ItemStack _setstack = new ItemStack(MivotraModItems.STONEMACHINEGEAR.get()).m_41777_();
				_setstack.m_41764_(2);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		}
		if (sans == 6) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(MivotraModItems.PLANKMACHINEGEAR.get()).m_41777_();
				_setstack.m_41764_(5);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		}
		if (sans == 7) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(MivotraModItems.COIN.get()).m_41777_();
				_setstack.m_41764_(5);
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
				ItemStack _setstack = new ItemStack(Items.f_42587_).m_41777_();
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
				ItemStack _setstack = new ItemStack(Items.f_42749_).m_41777_();
				_setstack.m_41764_(12);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		}
		if (sans == 12) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(Items.f_42465_).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		}
		if (sans == 13) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(Items.f_42464_).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		}
		if (sans == 14) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(Items.f_42466_).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		}
		if (sans == 15) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(Items.f_42467_).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		}
		if (sans == 16) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(Items.f_42572_).m_41777_();
				_setstack.m_41764_(4);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		}
		if (sans == 17) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(Items.f_42584_).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		}
		if (sans == 18) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(Items.f_42517_).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		}
		if (sans == 19) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(Items.f_42654_).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		}
		if (sans == 20) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(Items.f_42401_).m_41777_();
				_setstack.m_41764_(4);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		}
		// Runs after whichever reward was rolled. Matching compares Item identity only, so any
		// stack of the ticket item qualifies whatever its other data, and the 1 caps the count.
		if (entity instanceof Player _player) {
			ItemStack _stktoremove = new ItemStack(MivotraModItems.BASICRANDOMTICKET.get());
			_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), (int) (1), _player.f_36095_.m_39730_());
		}
	}
}
