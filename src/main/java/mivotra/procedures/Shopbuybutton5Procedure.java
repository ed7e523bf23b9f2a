/*
 * Handles a purchase from another shop button, keyed on the page stored in the player-variables
 * capability. When Money is at least that page's price, it gives one item and subtracts the price,
 * then syncs. Page 0 sells ENDER_WALLET for shopguiprice5 and page 1 sells
 * UPGRADED_SAFE_VAULT_LOCKED for shopguiprice17. Page 2 charges shopguiprice29 but takes its item
 * from a slot of the player's open menu instead of a fixed type.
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

public class Shopbuybutton5Procedure {
	public static void execute(Entity entity) {
		// A null entity returns at once, with no item given and no charge.
		if (entity == null)
			return;
		// When the capability is absent, these reads fall back to a fresh PlayerVariables. The
		// check is inclusive: with Money 30 and price 30 the purchase runs and leaves 0.
		if (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).shopguipage == 0
				&& entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).Money >= entity
						.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).shopguiprice5) {
			// The item goes only to a Player, but the charge below applies to any entity that
			// passed the check.
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(MivotraModItems.ENDER_WALLET.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			{
				// The new balance is held in a local because the lambda needs an effectively final
				// value; for example, Money 100 minus price 25 gives 75.
				double _setval = entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).Money
						- entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).shopguiprice5;
				// ifPresent writes and syncs only when the capability exists, so a fallback read
				// never changes stored state.
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Money = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// These are independent ifs that each re-read the page. The branches change only Money, so
		// the page selects one of them.
		if (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).shopguipage == 1
				&& entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).Money >= entity
						.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).shopguiprice17) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(MivotraModBlocks.UPGRADED_SAFE_VAULT_LOCKED.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			{
				double _setval = entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).Money
						- entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).shopguiprice17;
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Money = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// The page 2 branch charges shopguiprice29.
		if (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).shopguipage == 2
				&& entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).Money >= entity
						.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).shopguiprice29) {
			if (entity instanceof Player _player) {
				// When f_36096_ is a Supplier whose get() returns a Map, the item is the m_7993_
				// stack of the Slot stored under key 4, which is autoboxed to Integer, passed
				// through m_41777_. The map must hold a Slot at that key. Otherwise
				// ItemStack.f_41583_ is passed through m_41777_.
				ItemStack _setstack = (entity instanceof Player _pl && _pl.f_36096_ instanceof Supplier _gui
						&& _gui.get() instanceof Map _slots) ? ((Slot) _slots.get(4)).m_7993_().m_41777_() : ItemStack.f_41583_.m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			{
				// The charge depends only on page and price, so it applies whichever branch above
				// supplied the stack.
				double _setval = entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).Money
						- entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).shopguiprice29;
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Money = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
