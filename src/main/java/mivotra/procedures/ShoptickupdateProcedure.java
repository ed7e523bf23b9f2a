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

/**
 * Fills the shop menu's display slots for the page stored in the player's shopguipage variable.
 * Values 0, 1 and 2 each have a layout, and any other value leaves every slot as it was.
 */
public class ShoptickupdateProcedure {
	/**
	 * A null entity returns at once. Each slot write runs only when the entity is a Player whose
	 * open menu is a Supplier of a Map, so with any other menu nothing changes.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// A missing capability falls back to a fresh PlayerVariables, so the page then reads that
		// object's default rather than failing.
		if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MivotraModVariables.PlayerVariables())).shopguipage == 0) {
			// A new stack is built for every slot, so no two slots share one ItemStack instance.
			ItemStack _setstack = null;
			if (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier
					&& ((Supplier) _plr.containerMenu).get() instanceof Map) {
				_setstack = new ItemStack((ItemLike) MivotraModItems.ANAHTAR.get()).copy();
				// Count is forced to 1 so each slot shows a single sample item.
				_setstack.setCount(1);
				((Slot) ((Map) ((Supplier) _plr.containerMenu).get()).get(0)).set(_setstack);
				// Changes are broadcast after every slot write, so the client gets each update
				// even if a later write fails.
				_plr.containerMenu.broadcastChanges();
			}
			if (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier
					&& ((Supplier) _plr.containerMenu).get() instanceof Map) {
				_setstack = new ItemStack((ItemLike) MivotraModItems.ELECTRONIZEDDIAMOND.get()).copy();
				_setstack.setCount(1);
				((Slot) ((Map) ((Supplier) _plr.containerMenu).get()).get(1)).set(_setstack);
				_plr.containerMenu.broadcastChanges();
			}
			if (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier
					&& ((Supplier) _plr.containerMenu).get() instanceof Map) {
				_setstack = new ItemStack((ItemLike) MivotraModItems.MACHINEACCELERATOR.get()).copy();
				_setstack.setCount(1);
				((Slot) ((Map) ((Supplier) _plr.containerMenu).get()).get(2)).set(_setstack);
				_plr.containerMenu.broadcastChanges();
			}
			if (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier
					&& ((Supplier) _plr.containerMenu).get() instanceof Map) {
				_setstack = new ItemStack((ItemLike) MivotraModItems.BASIC_WALLET.get()).copy();
				_setstack.setCount(1);
				((Slot) ((Map) ((Supplier) _plr.containerMenu).get()).get(3)).set(_setstack);
				_plr.containerMenu.broadcastChanges();
			}
			if (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier
					&& ((Supplier) _plr.containerMenu).get() instanceof Map) {
				_setstack = new ItemStack((ItemLike) MivotraModItems.ENDER_WALLET.get()).copy();
				_setstack.setCount(1);
				((Slot) ((Map) ((Supplier) _plr.containerMenu).get()).get(4)).set(_setstack);
				_plr.containerMenu.broadcastChanges();
			}
			if (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier
					&& ((Supplier) _plr.containerMenu).get() instanceof Map) {
				_setstack = new ItemStack((ItemLike) MivotraModItems.TICKET.get()).copy();
				_setstack.setCount(1);
				((Slot) ((Map) ((Supplier) _plr.containerMenu).get()).get(5)).set(_setstack);
				_plr.containerMenu.broadcastChanges();
			}
			if (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier
					&& ((Supplier) _plr.containerMenu).get() instanceof Map) {
				_setstack = new ItemStack((ItemLike) MivotraModItems.TELEPORTER_CONNECTOR.get()).copy();
				_setstack.setCount(1);
				((Slot) ((Map) ((Supplier) _plr.containerMenu).get()).get(6)).set(_setstack);
				_plr.containerMenu.broadcastChanges();
			}
			if (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier
					&& ((Supplier) _plr.containerMenu).get() instanceof Map) {
				_setstack = new ItemStack((ItemLike) MivotraModItems.GEAR_PATTERN.get()).copy();
				_setstack.setCount(1);
				((Slot) ((Map) ((Supplier) _plr.containerMenu).get()).get(7)).set(_setstack);
				_plr.containerMenu.broadcastChanges();
			}
			// Slot 8 on page 0 depends on the flags avci, cifci, madenci, mimar and oduncu. They
			// are checked in that order and each true flag overwrites slot 8, so the last true one
			// wins. For example, with both avci and oduncu set, the lumberjack potion shows. With
			// none set, slot 8 is not written here and keeps what it already held.
			if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MivotraModVariables.PlayerVariables())).avci) {
				if (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier
						&& ((Supplier) _plr.containerMenu).get() instanceof Map) {
					_setstack = new ItemStack((ItemLike) MivotraModItems.POTIONOF_HUNTER.get()).copy();
					_setstack.setCount(1);
					((Slot) ((Map) ((Supplier) _plr.containerMenu).get()).get(8)).set(_setstack);
					_plr.containerMenu.broadcastChanges();
				}
			}
			if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MivotraModVariables.PlayerVariables())).cifci) {
				if (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier
						&& ((Supplier) _plr.containerMenu).get() instanceof Map) {
					_setstack = new ItemStack((ItemLike) MivotraModItems.POTION_OF_FARMER.get()).copy();
					_setstack.setCount(1);
					((Slot) ((Map) ((Supplier) _plr.containerMenu).get()).get(8)).set(_setstack);
					_plr.containerMenu.broadcastChanges();
				}
			}
			if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MivotraModVariables.PlayerVariables())).madenci) {
				if (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier
						&& ((Supplier) _plr.containerMenu).get() instanceof Map) {
					_setstack = new ItemStack((ItemLike) MivotraModItems.POTIONOF_MINER.get()).copy();
					_setstack.setCount(1);
					((Slot) ((Map) ((Supplier) _plr.containerMenu).get()).get(8)).set(_setstack);
					_plr.containerMenu.broadcastChanges();
				}
			}
			if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MivotraModVariables.PlayerVariables())).mimar) {
				if (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier
						&& ((Supplier) _plr.containerMenu).get() instanceof Map) {
					_setstack = new ItemStack((ItemLike) MivotraModItems.INSAATHAKKI_10.get()).copy();
					_setstack.setCount(1);
					((Slot) ((Map) ((Supplier) _plr.containerMenu).get()).get(8)).set(_setstack);
					_plr.containerMenu.broadcastChanges();
				}
			}
			if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MivotraModVariables.PlayerVariables())).oduncu) {
				if (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier
						&& ((Supplier) _plr.containerMenu).get() instanceof Map) {
					_setstack = new ItemStack((ItemLike) MivotraModItems.POTIONOF_LUMBERJACK.get()).copy();
					_setstack.setCount(1);
					((Slot) ((Map) ((Supplier) _plr.containerMenu).get()).get(8)).set(_setstack);
					_plr.containerMenu.broadcastChanges();
				}
			}
			// Slot 9 is set on page 0 whatever the flags are.
			if (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier
					&& ((Supplier) _plr.containerMenu).get() instanceof Map) {
				_setstack = new ItemStack((ItemLike) MivotraModItems.JEWELRY_GOLD.get()).copy();
				_setstack.setCount(1);
				((Slot) ((Map) ((Supplier) _plr.containerMenu).get()).get(9)).set(_setstack);
				_plr.containerMenu.broadcastChanges();
			}
		}
		// The variable is read again for each page check. This method never changes shopguipage,
		// so at most one page block runs per call.
		if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MivotraModVariables.PlayerVariables())).shopguipage == 1) {
			ItemStack _setstack = null;
			if (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier
					&& ((Supplier) _plr.containerMenu).get() instanceof Map) {
				// Page 1 fills slots 0 to 11 with blocks, cast to ItemLike so the stack holds each
				// block's item form.
				_setstack = new ItemStack((ItemLike) MivotraModBlocks.WENDING_MACHINE.get()).copy();
				_setstack.setCount(1);
				((Slot) ((Map) ((Supplier) _plr.containerMenu).get()).get(0)).set(_setstack);
				_plr.containerMenu.broadcastChanges();
			}
			if (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier
					&& ((Supplier) _plr.containerMenu).get() instanceof Map) {
				_setstack = new ItemStack((ItemLike) MivotraModBlocks.MONEYTOREDSTONESIGNALBLOCK.get()).copy();
				_setstack.setCount(1);
				((Slot) ((Map) ((Supplier) _plr.containerMenu).get()).get(1)).set(_setstack);
				_plr.containerMenu.broadcastChanges();
			}
			if (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier
					&& ((Supplier) _plr.containerMenu).get() instanceof Map) {
				_setstack = new ItemStack((ItemLike) MivotraModBlocks.RECYCLER.get()).copy();
				_setstack.setCount(1);
				((Slot) ((Map) ((Supplier) _plr.containerMenu).get()).get(2)).set(_setstack);
				_plr.containerMenu.broadcastChanges();
			}
			if (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier
					&& ((Supplier) _plr.containerMenu).get() instanceof Map) {
				_setstack = new ItemStack((ItemLike) MivotraModBlocks.SAFE_VAULT_LOCKED.get()).copy();
				_setstack.setCount(1);
				((Slot) ((Map) ((Supplier) _plr.containerMenu).get()).get(3)).set(_setstack);
				_plr.containerMenu.broadcastChanges();
			}
			if (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier
					&& ((Supplier) _plr.containerMenu).get() instanceof Map) {
				_setstack = new ItemStack((ItemLike) MivotraModBlocks.UPGRADED_SAFE_VAULT_LOCKED.get()).copy();
				_setstack.setCount(1);
				((Slot) ((Map) ((Supplier) _plr.containerMenu).get()).get(4)).set(_setstack);
				_plr.containerMenu.broadcastChanges();
			}
			if (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier
					&& ((Supplier) _plr.containerMenu).get() instanceof Map) {
				_setstack = new ItemStack((ItemLike) MivotraModBlocks.BATTERY_RECHARGER.get()).copy();
				_setstack.setCount(1);
				((Slot) ((Map) ((Supplier) _plr.containerMenu).get()).get(5)).set(_setstack);
				_plr.containerMenu.broadcastChanges();
			}
			if (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier
					&& ((Supplier) _plr.containerMenu).get() instanceof Map) {
				_setstack = new ItemStack((ItemLike) MivotraModBlocks.JOB_COIN_VENDING_BLOCK_OFF.get()).copy();
				_setstack.setCount(1);
				((Slot) ((Map) ((Supplier) _plr.containerMenu).get()).get(6)).set(_setstack);
				_plr.containerMenu.broadcastChanges();
			}
			if (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier
					&& ((Supplier) _plr.containerMenu).get() instanceof Map) {
				_setstack = new ItemStack((ItemLike) MivotraModBlocks.BOSDONATED.get()).copy();
				_setstack.setCount(1);
				((Slot) ((Map) ((Supplier) _plr.containerMenu).get()).get(7)).set(_setstack);
				_plr.containerMenu.broadcastChanges();
			}
			if (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier
					&& ((Supplier) _plr.containerMenu).get() instanceof Map) {
				_setstack = new ItemStack((ItemLike) MivotraModBlocks.GOLDSELLERPOWERON.get()).copy();
				_setstack.setCount(1);
				((Slot) ((Map) ((Supplier) _plr.containerMenu).get()).get(8)).set(_setstack);
				_plr.containerMenu.broadcastChanges();
			}
			if (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier
					&& ((Supplier) _plr.containerMenu).get() instanceof Map) {
				_setstack = new ItemStack((ItemLike) MivotraModBlocks.INDUSTRIALOVENOFF.get()).copy();
				_setstack.setCount(1);
				((Slot) ((Map) ((Supplier) _plr.containerMenu).get()).get(9)).set(_setstack);
				_plr.containerMenu.broadcastChanges();
			}
			if (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier
					&& ((Supplier) _plr.containerMenu).get() instanceof Map) {
				_setstack = new ItemStack((ItemLike) MivotraModBlocks.TELEPORTER.get()).copy();
				_setstack.setCount(1);
				((Slot) ((Map) ((Supplier) _plr.containerMenu).get()).get(10)).set(_setstack);
				_plr.containerMenu.broadcastChanges();
			}
			if (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier
					&& ((Supplier) _plr.containerMenu).get() instanceof Map) {
				_setstack = new ItemStack((ItemLike) MivotraModBlocks.ITEM_TELEPORTER.get()).copy();
				_setstack.setCount(1);
				((Slot) ((Map) ((Supplier) _plr.containerMenu).get()).get(11)).set(_setstack);
				_plr.containerMenu.broadcastChanges();
			}
		}
		// Page 2 writes only slots 0 to 3. This method does not clear slots 4 and up, so anything
		// already in them stays.
		if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MivotraModVariables.PlayerVariables())).shopguipage == 2) {
			ItemStack _setstack = null;
			if (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier
					&& ((Supplier) _plr.containerMenu).get() instanceof Map) {
				_setstack = new ItemStack((ItemLike) MivotraModBlocks.ITEM_TAKING_POD.get()).copy();
				_setstack.setCount(1);
				((Slot) ((Map) ((Supplier) _plr.containerMenu).get()).get(0)).set(_setstack);
				_plr.containerMenu.broadcastChanges();
			}
			if (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier
					&& ((Supplier) _plr.containerMenu).get() instanceof Map) {
				_setstack = new ItemStack((ItemLike) MivotraModBlocks.SANDEDDIORITEBRICK.get()).copy();
				_setstack.setCount(1);
				((Slot) ((Map) ((Supplier) _plr.containerMenu).get()).get(1)).set(_setstack);
				_plr.containerMenu.broadcastChanges();
			}
			if (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier
					&& ((Supplier) _plr.containerMenu).get() instanceof Map) {
				_setstack = new ItemStack((ItemLike) MivotraModBlocks.SANDEDGRANITEBRICK.get()).copy();
				_setstack.setCount(1);
				((Slot) ((Map) ((Supplier) _plr.containerMenu).get()).get(2)).set(_setstack);
				_plr.containerMenu.broadcastChanges();
			}
			if (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier
					&& ((Supplier) _plr.containerMenu).get() instanceof Map) {
				_setstack = new ItemStack((ItemLike) MivotraModBlocks.SANDEDANDESITEBRICK.get()).copy();
				_setstack.setCount(1);
				((Slot) ((Map) ((Supplier) _plr.containerMenu).get()).get(3)).set(_setstack);
				_plr.containerMenu.broadcastChanges();
			}
		}
	}
}
