/*
 * Fills the slots of the player's open menu with one stack per slot, picking the set of stacks
 * from the shopguipage number in the player's capability variables. Page 0 puts eight fixed items
 * in slots 0 to 7, a flag-dependent item in slot 8 and a fixed item in slot 9. Page 1 puts twelve
 * blocks in slots 0 to 11, and page 2 puts four blocks in slots 0 to 3. Each write reaches its
 * slot through the player's f_36096_ field, which must be a Supplier whose get() returns a Map
 * from slot index to Slot, and m_38946_ is called on that field after every write. Any other page
 * value leaves the menu untouched.
 */
package mivotra.procedures;

import mivotra.init.MivotraModBlocks;
import mivotra.init.MivotraModItems;
import mivotra.network.MivotraModVariables;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public class ShoptickupdateProcedure {
	/**
	 * A null entity returns at once. The three page tests are separate ifs that each read
	 * shopguipage again, and nothing here changes it, so at most one page's block runs per call.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// When the entity has no player-variables capability, this test reads a freshly built
		// PlayerVariables, so the page number then comes from that object's default.
		if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MivotraModVariables.PlayerVariables())).shopguipage == 0) {
			// _setstack is reused across the page, but every block assigns it a newly built stack
			// before writing, so no two slots receive the same stack object.
			ItemStack _setstack = null;
			// This pattern check is repeated in every block, so each slot write is guarded on its
			// own: for a non-player, or for a menu that does not expose its slots as a Supplier of
			// a Map, every write is skipped.
			if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier
					&& ((Supplier) _plr.f_36096_).get() instanceof Map) {
				_setstack = new ItemStack((ItemLike) MivotraModItems.ANAHTAR.get()).m_41777_();
				_setstack.m_41764_(1);
				((Slot) ((Map) ((Supplier) _plr.f_36096_).get()).get(0)).m_5852_(_setstack);
				// m_38946_ runs after each single slot write rather than once at the end, so a
				// page of twelve slots makes twelve calls.
				_plr.f_36096_.m_38946_();
			}
			// The int index is boxed to an Integer key for the Map lookup, so the menu's map must
			// hold a Slot under every key a page uses; a missing key yields null, and calling
			// m_5852_ on it would throw.
			if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier
					&& ((Supplier) _plr.f_36096_).get() instanceof Map) {
				_setstack = new ItemStack((ItemLike) MivotraModItems.ELECTRONIZEDDIAMOND.get()).m_41777_();
				_setstack.m_41764_(1);
				((Slot) ((Map) ((Supplier) _plr.f_36096_).get()).get(1)).m_5852_(_setstack);
				_plr.f_36096_.m_38946_();
			}
			if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier
					&& ((Supplier) _plr.f_36096_).get() instanceof Map) {
				_setstack = new ItemStack((ItemLike) MivotraModItems.MACHINEACCELERATOR.get()).m_41777_();
				_setstack.m_41764_(1);
				((Slot) ((Map) ((Supplier) _plr.f_36096_).get()).get(2)).m_5852_(_setstack);
				_plr.f_36096_.m_38946_();
			}
			if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier
					&& ((Supplier) _plr.f_36096_).get() instanceof Map) {
				_setstack = new ItemStack((ItemLike) MivotraModItems.BASIC_WALLET.get()).m_41777_();
				_setstack.m_41764_(1);
				((Slot) ((Map) ((Supplier) _plr.f_36096_).get()).get(3)).m_5852_(_setstack);
				_plr.f_36096_.m_38946_();
			}
			if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier
					&& ((Supplier) _plr.f_36096_).get() instanceof Map) {
				_setstack = new ItemStack((ItemLike) MivotraModItems.ENDER_WALLET.get()).m_41777_();
				_setstack.m_41764_(1);
				((Slot) ((Map) ((Supplier) _plr.f_36096_).get()).get(4)).m_5852_(_setstack);
				_plr.f_36096_.m_38946_();
			}
			if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier
					&& ((Supplier) _plr.f_36096_).get() instanceof Map) {
				_setstack = new ItemStack((ItemLike) MivotraModItems.TICKET.get()).m_41777_();
				_setstack.m_41764_(1);
				((Slot) ((Map) ((Supplier) _plr.f_36096_).get()).get(5)).m_5852_(_setstack);
				_plr.f_36096_.m_38946_();
			}
			if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier
					&& ((Supplier) _plr.f_36096_).get() instanceof Map) {
				_setstack = new ItemStack((ItemLike) MivotraModItems.TELEPORTER_CONNECTOR.get()).m_41777_();
				_setstack.m_41764_(1);
				((Slot) ((Map) ((Supplier) _plr.f_36096_).get()).get(6)).m_5852_(_setstack);
				_plr.f_36096_.m_38946_();
			}
			if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier
					&& ((Supplier) _plr.f_36096_).get() instanceof Map) {
				_setstack = new ItemStack((ItemLike) MivotraModItems.GEAR_PATTERN.get()).m_41777_();
				_setstack.m_41764_(1);
				((Slot) ((Map) ((Supplier) _plr.f_36096_).get()).get(7)).m_5852_(_setstack);
				_plr.f_36096_.m_38946_();
			}
			// Slot 8 on this page depends on five capability flags tested in a fixed order: avci,
			// cifci, madenci, mimar, oduncu. Every true flag writes its own stack to slot 8, so
			// the last true one wins; with avci and mimar both true, slot 8 ends up holding the
			// INSAATHAKKI_10 stack. With none true, this call does not write slot 8 at all.
			if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MivotraModVariables.PlayerVariables())).avci) {
				if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier
						&& ((Supplier) _plr.f_36096_).get() instanceof Map) {
					// POTIONOF_HUNTER stays in slot 8 only while avci is true and none of the four
					// later flags is.
					_setstack = new ItemStack((ItemLike) MivotraModItems.POTIONOF_HUNTER.get()).m_41777_();
					_setstack.m_41764_(1);
					((Slot) ((Map) ((Supplier) _plr.f_36096_).get()).get(8)).m_5852_(_setstack);
					_plr.f_36096_.m_38946_();
				}
			}
			// cifci is tested independently of avci, so when both are set this write replaces the
			// avci stack.
			if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MivotraModVariables.PlayerVariables())).cifci) {
				if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier
						&& ((Supplier) _plr.f_36096_).get() instanceof Map) {
					_setstack = new ItemStack((ItemLike) MivotraModItems.POTION_OF_FARMER.get()).m_41777_();
					_setstack.m_41764_(1);
					((Slot) ((Map) ((Supplier) _plr.f_36096_).get()).get(8)).m_5852_(_setstack);
					_plr.f_36096_.m_38946_();
				}
			}
			if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MivotraModVariables.PlayerVariables())).madenci) {
				if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier
						&& ((Supplier) _plr.f_36096_).get() instanceof Map) {
					_setstack = new ItemStack((ItemLike) MivotraModItems.POTIONOF_MINER.get()).m_41777_();
					_setstack.m_41764_(1);
					((Slot) ((Map) ((Supplier) _plr.f_36096_).get()).get(8)).m_5852_(_setstack);
					_plr.f_36096_.m_38946_();
				}
			}
			if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MivotraModVariables.PlayerVariables())).mimar) {
				if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier
						&& ((Supplier) _plr.f_36096_).get() instanceof Map) {
					_setstack = new ItemStack((ItemLike) MivotraModItems.INSAATHAKKI_10.get()).m_41777_();
					_setstack.m_41764_(1);
					((Slot) ((Map) ((Supplier) _plr.f_36096_).get()).get(8)).m_5852_(_setstack);
					_plr.f_36096_.m_38946_();
				}
			}
			// oduncu is the last flag checked, so its stack replaces any earlier slot 8 choice.
			if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MivotraModVariables.PlayerVariables())).oduncu) {
				if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier
						&& ((Supplier) _plr.f_36096_).get() instanceof Map) {
					_setstack = new ItemStack((ItemLike) MivotraModItems.POTIONOF_LUMBERJACK.get()).m_41777_();
					_setstack.m_41764_(1);
					((Slot) ((Map) ((Supplier) _plr.f_36096_).get()).get(8)).m_5852_(_setstack);
					_plr.f_36096_.m_38946_();
				}
			}
			// Slot 9 is filled whatever the flags are.
			if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier
					&& ((Supplier) _plr.f_36096_).get() instanceof Map) {
				_setstack = new ItemStack((ItemLike) MivotraModItems.JEWELRY_GOLD.get()).m_41777_();
				_setstack.m_41764_(1);
				((Slot) ((Map) ((Supplier) _plr.f_36096_).get()).get(9)).m_5852_(_setstack);
				_plr.f_36096_.m_38946_();
			}
		}
		// Page 1 takes all of its stacks from MivotraModBlocks entries cast to ItemLike, and it
		// needs Slot entries under keys 0 through 11 in the menu map.
		if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MivotraModVariables.PlayerVariables())).shopguipage == 1) {
			ItemStack _setstack = null;
			if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier
					&& ((Supplier) _plr.f_36096_).get() instanceof Map) {
				_setstack = new ItemStack((ItemLike) MivotraModBlocks.WENDING_MACHINE.get()).m_41777_();
				_setstack.m_41764_(1);
				((Slot) ((Map) ((Supplier) _plr.f_36096_).get()).get(0)).m_5852_(_setstack);
				_plr.f_36096_.m_38946_();
			}
			if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier
					&& ((Supplier) _plr.f_36096_).get() instanceof Map) {
				_setstack = new ItemStack((ItemLike) MivotraModBlocks.MONEYTOREDSTONESIGNALBLOCK.get()).m_41777_();
				_setstack.m_41764_(1);
				((Slot) ((Map) ((Supplier) _plr.f_36096_).get()).get(1)).m_5852_(_setstack);
				_plr.f_36096_.m_38946_();
			}
			if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier
					&& ((Supplier) _plr.f_36096_).get() instanceof Map) {
				_setstack = new ItemStack((ItemLike) MivotraModBlocks.RECYCLER.get()).m_41777_();
				_setstack.m_41764_(1);
				((Slot) ((Map) ((Supplier) _plr.f_36096_).get()).get(2)).m_5852_(_setstack);
				_plr.f_36096_.m_38946_();
			}
			if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier
					&& ((Supplier) _plr.f_36096_).get() instanceof Map) {
				_setstack = new ItemStack((ItemLike) MivotraModBlocks.SAFE_VAULT_LOCKED.get()).m_41777_();
				_setstack.m_41764_(1);
				((Slot) ((Map) ((Supplier) _plr.f_36096_).get()).get(3)).m_5852_(_setstack);
				_plr.f_36096_.m_38946_();
			}
			if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier
					&& ((Supplier) _plr.f_36096_).get() instanceof Map) {
				_setstack = new ItemStack((ItemLike) MivotraModBlocks.UPGRADED_SAFE_VAULT_LOCKED.get()).m_41777_();
				_setstack.m_41764_(1);
				((Slot) ((Map) ((Supplier) _plr.f_36096_).get()).get(4)).m_5852_(_setstack);
				_plr.f_36096_.m_38946_();
			}
			if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier
					&& ((Supplier) _plr.f_36096_).get() instanceof Map) {
				_setstack = new ItemStack((ItemLike) MivotraModBlocks.BATTERY_RECHARGER.get()).m_41777_();
				_setstack.m_41764_(1);
				((Slot) ((Map) ((Supplier) _plr.f_36096_).get()).get(5)).m_5852_(_setstack);
				_plr.f_36096_.m_38946_();
			}
			if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier
					&& ((Supplier) _plr.f_36096_).get() instanceof Map) {
				_setstack = new ItemStack((ItemLike) MivotraModBlocks.JOB_COIN_VENDING_BLOCK_OFF.get()).m_41777_();
				_setstack.m_41764_(1);
				((Slot) ((Map) ((Supplier) _plr.f_36096_).get()).get(6)).m_5852_(_setstack);
				_plr.f_36096_.m_38946_();
			}
			if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier
					&& ((Supplier) _plr.f_36096_).get() instanceof Map) {
				_setstack = new ItemStack((ItemLike) MivotraModBlocks.BOSDONATED.get()).m_41777_();
				_setstack.m_41764_(1);
				((Slot) ((Map) ((Supplier) _plr.f_36096_).get()).get(7)).m_5852_(_setstack);
				_plr.f_36096_.m_38946_();
			}
			if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier
					&& ((Supplier) _plr.f_36096_).get() instanceof Map) {
				// Here slot 8 always gets the same block, unlike page 0, where the flags decide
				// it.
				_setstack = new ItemStack((ItemLike) MivotraModBlocks.GOLDSELLERPOWERON.get()).m_41777_();
				_setstack.m_41764_(1);
				((Slot) ((Map) ((Supplier) _plr.f_36096_).get()).get(8)).m_5852_(_setstack);
				_plr.f_36096_.m_38946_();
			}
			if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier
					&& ((Supplier) _plr.f_36096_).get() instanceof Map) {
				_setstack = new ItemStack((ItemLike) MivotraModBlocks.INDUSTRIALOVENOFF.get()).m_41777_();
				_setstack.m_41764_(1);
				((Slot) ((Map) ((Supplier) _plr.f_36096_).get()).get(9)).m_5852_(_setstack);
				_plr.f_36096_.m_38946_();
			}
			// Slots 10 and 11 are written only on this page, so the menu map must hold Slot
			// entries for keys 10 and 11 whenever page 1 is shown.
			if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier
					&& ((Supplier) _plr.f_36096_).get() instanceof Map) {
				_setstack = new ItemStack((ItemLike) MivotraModBlocks.TELEPORTER.get()).m_41777_();
				_setstack.m_41764_(1);
				((Slot) ((Map) ((Supplier) _plr.f_36096_).get()).get(10)).m_5852_(_setstack);
				_plr.f_36096_.m_38946_();
			}
			if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier
					&& ((Supplier) _plr.f_36096_).get() instanceof Map) {
				_setstack = new ItemStack((ItemLike) MivotraModBlocks.ITEM_TELEPORTER.get()).m_41777_();
				_setstack.m_41764_(1);
				((Slot) ((Map) ((Supplier) _plr.f_36096_).get()).get(11)).m_5852_(_setstack);
				_plr.f_36096_.m_38946_();
			}
		}
		// Page 2 writes only slots 0 to 3. Nothing here clears slots 4 and above, so they keep
		// whatever an earlier fill put there.
		if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MivotraModVariables.PlayerVariables())).shopguipage == 2) {
			ItemStack _setstack = null;
			if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier
					&& ((Supplier) _plr.f_36096_).get() instanceof Map) {
				_setstack = new ItemStack((ItemLike) MivotraModBlocks.ITEM_TAKING_POD.get()).m_41777_();
				_setstack.m_41764_(1);
				((Slot) ((Map) ((Supplier) _plr.f_36096_).get()).get(0)).m_5852_(_setstack);
				_plr.f_36096_.m_38946_();
			}
			if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier
					&& ((Supplier) _plr.f_36096_).get() instanceof Map) {
				_setstack = new ItemStack((ItemLike) MivotraModBlocks.SANDEDDIORITEBRICK.get()).m_41777_();
				_setstack.m_41764_(1);
				((Slot) ((Map) ((Supplier) _plr.f_36096_).get()).get(1)).m_5852_(_setstack);
				_plr.f_36096_.m_38946_();
			}
			if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier
					&& ((Supplier) _plr.f_36096_).get() instanceof Map) {
				_setstack = new ItemStack((ItemLike) MivotraModBlocks.SANDEDGRANITEBRICK.get()).m_41777_();
				_setstack.m_41764_(1);
				((Slot) ((Map) ((Supplier) _plr.f_36096_).get()).get(2)).m_5852_(_setstack);
				_plr.f_36096_.m_38946_();
			}
			if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier
					&& ((Supplier) _plr.f_36096_).get() instanceof Map) {
				_setstack = new ItemStack((ItemLike) MivotraModBlocks.SANDEDANDESITEBRICK.get()).m_41777_();
				_setstack.m_41764_(1);
				((Slot) ((Map) ((Supplier) _plr.f_36096_).get()).get(3)).m_5852_(_setstack);
				_plr.f_36096_.m_38946_();
			}
		}
	}
}
