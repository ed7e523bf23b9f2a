/*
 * Rolls one of twenty equally likely rewards, gives the matching stack to the entity when it is a
 * player, and then removes one extreme random ticket from that player's inventory. The roll picks
 * both the item and a fixed count. Anything that does not fit in the inventory is left to the
 * Forge give helper.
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

public class ExtremerandomtickProcedure {
	/**
	 * A null entity is ignored. A non-player entity gets neither a reward nor a ticket removal,
	 * because every give and the removal itself check for Player first.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double sans = 0;
		// Draws a whole number from 1 to 20 inclusive, so exactly one branch below matches, each
		// with a 1-in-20 chance. It is stored as a double, but the value is whole, so the == tests
		// are exact.
		sans = Mth.m_216271_(RandomSource.m_216327_(), 1, 20);
		if (sans == 1) {
			if (entity instanceof Player _player) {
				// Every branch builds a fresh stack, sets its size and gives it to the player. For
				// example, a roll of 1 gives one MONEY_200, and a roll of 2 gives a stack of 16.
				ItemStack sp = new ItemStack(MivotraModItems.MONEY_200.get()).m_41777_();
				sp.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, sp);
			}
		}
		if (sans == 2) {
			if (entity instanceof Player _player) {
				ItemStack sp = new ItemStack(Items.f_42616_).m_41777_();
				sp.m_41764_((int) (16));
				ItemHandlerHelper.giveItemToPlayer(_player, sp);
			}
		}
		if (sans == 3) {
			if (entity instanceof Player _player) {
				ItemStack sp = new ItemStack(Items.f_42416_).m_41777_();
				sp.m_41764_((int) (16));
				ItemHandlerHelper.giveItemToPlayer(_player, sp);
			}
		}
		if (sans == 4) {
			if (entity instanceof Player _player) {
				ItemStack sp = new ItemStack(Items.f_42585_).m_41777_();
				sp.m_41764_((int) (16));
				ItemHandlerHelper.giveItemToPlayer(_player, sp);
			}
		}
		if (sans == 5) {
			if (entity instanceof Player _player) {
				// Mod items come from registry suppliers, so get() only works once the item
				// registry has been filled.
				ItemStack sp = new ItemStack(MivotraModItems.DIAMONDMACHINEGEAR.get()).m_41777_();
				sp.m_41764_(2);
				ItemHandlerHelper.giveItemToPlayer(_player, sp);
			}
		}
		if (sans == 6) {
			if (entity instanceof Player _player) {
				ItemStack sp = new ItemStack(MivotraModItems.UPGRADED_PEARL.get()).m_41777_();
				sp.m_41764_(2);
				ItemHandlerHelper.giveItemToPlayer(_player, sp);
			}
		}
		if (sans == 7) {
			if (entity instanceof Player _player) {
				ItemStack sp = new ItemStack(MivotraModItems.MONEY_100.get()).m_41777_();
				sp.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, sp);
			}
		}
		if (sans == 8) {
			if (entity instanceof Player _player) {
				// A block is passed straight to ItemStack, which builds the stack from that
				// block's item form.
				ItemStack sp = new ItemStack(Blocks.f_50081_).m_41777_();
				sp.m_41764_((int) (3));
				ItemHandlerHelper.giveItemToPlayer(_player, sp);
			}
		}
		if (sans == 9) {
			if (entity instanceof Player _player) {
				ItemStack sp = new ItemStack(Blocks.f_50700_).m_41777_();
				sp.m_41764_((int) (8));
				ItemHandlerHelper.giveItemToPlayer(_player, sp);
			}
		}
		if (sans == 10) {
			if (entity instanceof Player _player) {
				ItemStack sp = new ItemStack(Blocks.f_50335_).m_41777_();
				sp.m_41764_(12);
				ItemHandlerHelper.giveItemToPlayer(_player, sp);
			}
		}
		if (sans == 11) {
			if (entity instanceof Player _player) {
				ItemStack sp = new ItemStack(Blocks.f_50450_).m_41777_();
				sp.m_41764_((int) (5));
				ItemHandlerHelper.giveItemToPlayer(_player, sp);
			}
		}
		if (sans == 12) {
			if (entity instanceof Player _player) {
				ItemStack sp = new ItemStack(Items.f_42472_).m_41777_();
				sp.m_41764_((int) (1));
				ItemHandlerHelper.giveItemToPlayer(_player, sp);
			}
		}
		if (sans == 13) {
			if (entity instanceof Player _player) {
				ItemStack sp = new ItemStack(Items.f_42474_).m_41777_();
				sp.m_41764_((int) (1));
				ItemHandlerHelper.giveItemToPlayer(_player, sp);
			}
		}
		if (sans == 14) {
			if (entity instanceof Player _player) {
				ItemStack sp = new ItemStack(Items.f_42477_).m_41777_();
				sp.m_41764_((int) (1));
				ItemHandlerHelper.giveItemToPlayer(_player, sp);
			}
		}
		if (sans == 15) {
			if (entity instanceof Player _player) {
				ItemStack sp = new ItemStack(Items.f_42479_).m_41777_();
				sp.m_41764_((int) (1));
				ItemHandlerHelper.giveItemToPlayer(_player, sp);
			}
		}
		if (sans == 16) {
			if (entity instanceof Player _player) {
				ItemStack sp = new ItemStack(Items.f_42436_).m_41777_();
				sp.m_41764_((int) (1));
				ItemHandlerHelper.giveItemToPlayer(_player, sp);
			}
		}
		if (sans == 17) {
			if (entity instanceof Player _player) {
				ItemStack sp = new ItemStack(Items.f_42584_).m_41777_();
				sp.m_41764_((int) (8));
				ItemHandlerHelper.giveItemToPlayer(_player, sp);
			}
		}
		if (sans == 18) {
			if (entity instanceof Player _player) {
				ItemStack sp = new ItemStack(Blocks.f_50078_).m_41777_();
				sp.m_41764_((int) (2));
				ItemHandlerHelper.giveItemToPlayer(_player, sp);
			}
		}
		if (sans == 19) {
			if (entity instanceof Player _player) {
				ItemStack sp = new ItemStack(Items.f_42653_).m_41777_();
				sp.m_41764_((int) (1));
				ItemHandlerHelper.giveItemToPlayer(_player, sp);
			}
		}
		if (sans == 20) {
			if (entity instanceof Player _player) {
				ItemStack sp = new ItemStack(Items.f_42747_).m_41777_();
				sp.m_41764_((int) (1));
				ItemHandlerHelper.giveItemToPlayer(_player, sp);
			}
		}
		// consume one ticket
		if (entity instanceof Player _player) {
			// This stack is only a template for comparison. Matching is by item identity alone, so
			// any stack of the ticket item qualifies, and the count argument of 1 caps the removal
			// at one item. It runs after the reward whatever the roll was.
			ItemStack _setstack = new ItemStack(MivotraModItems.EXTREME_RANDOMTICKET.get());
			_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
		}
	}
}
