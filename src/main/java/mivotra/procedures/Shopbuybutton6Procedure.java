/*
 * Processes one shop button's purchase by reading the page and Money from the player-variables
 * capability. When Money covers that page's price, it gives a single item and deducts the cost
 * with a sync. Page 0 sells TICKET for shopguiprice6 and page 1 sells BATTERY_RECHARGER for
 * shopguiprice18. Page 2 charges shopguiprice30 for whatever stack sits in slot key 5 of the
 * player's open menu, with a fixed fallback stack when no such menu map is available.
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
import net.minecraftforge.items.ItemHandlerHelper;

public class Shopbuybutton6Procedure {
	public static void execute(Entity entity) {
		// A null entity exits early, so nothing is given or charged.
		if (entity == null)
			return;
		// A missing capability makes these reads use a new PlayerVariables. Money equal to the
		// price passes: Money 12 against price 12 runs the purchase and leaves 0, while Money 11
		// does nothing.
		if (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).shopguipage == 0
				&& entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).Money >= entity
						.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).shopguiprice6) {
			// Only a Player gets the item, while the deduction runs for any entity that passed the
			// check.
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(MivotraModItems.TICKET.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			{
				// The subtraction result is held in a local because the lambda can capture only an
				// effectively final value; for example, Money 40 minus price 15 gives 25.
				double _setval = entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).Money
						- entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).shopguiprice6;
				// With no capability present, ifPresent skips the write and the sync entirely.
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Money = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Each page check is a separate if that re-reads the page. Only Money changes inside the
		// branches, so the page value chooses one.
		if (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).shopguipage == 1
				&& entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).Money >= entity
						.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).shopguiprice18) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(MivotraModBlocks.BATTERY_RECHARGER.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			{
				double _setval = entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).Money
						- entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).shopguiprice18;
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Money = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// The page 2 branch is priced by shopguiprice30.
		if (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).shopguipage == 2
				&& entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).Money >= entity
						.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).shopguiprice30) {
			if (entity instanceof Player _player) {
				// The item comes from the menu: if f_36096_ is a Supplier whose get() gives a Map,
				// the m_7993_ stack of the Slot under key 5 is passed through m_41777_. That key
				// must map to a Slot. Otherwise ItemStack.f_41583_ is passed through m_41777_.
				ItemStack _setstack = (entity instanceof Player _pl && _pl.f_36096_ instanceof Supplier _gui
						&& _gui.get() instanceof Map _slots) ? ((Slot) _slots.get(5)).m_7993_().m_41777_() : ItemStack.f_41583_.m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			{
				// The charge depends only on the page and its price, whichever source supplied the
				// stack above.
				double _setval = entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).Money
						- entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).shopguiprice30;
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Money = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
