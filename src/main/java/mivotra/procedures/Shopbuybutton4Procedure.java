/*
 * Handles a purchase from one shop button. It reads the current page and the player's Money from
 * the player-variables capability. If Money covers the price for that page, it gives one item and
 * subtracts the price. Page 0 uses shopguiprice4, page 1 uses shopguiprice16 and page 2 uses
 * shopguiprice28, and any other page value does nothing. Every field is read fresh from the
 * capability, and each write is followed by syncPlayerVariables.
 */
package mivotra.procedures;

import mivotra.init.MivotraModBlocks;
import mivotra.init.MivotraModItems;
import mivotra.network.MivotraModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class Shopbuybutton4Procedure {
	/**
	 * A null entity returns at once, so nothing is given or charged.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Each getCapability read falls back to a fresh PlayerVariables when the capability is
		// absent, so page and Money then come from those defaults. The price check is inclusive:
		// Money 20 against shopguiprice4 20 passes and leaves 0, while Money 15 fails and nothing
		// happens.
		if (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).shopguipage == 0
				&& entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).Money >= entity
						.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).shopguiprice4) {
			// Only a Player receives the item, but the deduction below runs for any entity that
			// passed the check.
			if (entity instanceof Player _player) {
				// A new BASIC_WALLET stack goes through m_41777_ and m_41764_(1) before
				// giveItemToPlayer hands it over.
				ItemStack _setstack = new ItemStack(MivotraModItems.BASIC_WALLET.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			{
				// The balance is computed outside the lambda because a captured local must be
				// effectively final; for example, Money 50 minus price 20 stores 30.
				double _setval = entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).Money
						- entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).shopguiprice4;
				// When the capability is absent, ifPresent skips both the write and the sync, so
				// the fallback defaults read above are never stored.
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Money = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// These are separate ifs, not else-ifs, and the page is read again for each. The branches
		// shown change only Money, so the page value picks the branch.
		if (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).shopguipage == 1
				&& entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).Money >= entity
						.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).shopguiprice16) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(MivotraModBlocks.SAFE_VAULT_LOCKED.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			{
				double _setval = entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).Money
						- entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).shopguiprice16;
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Money = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Page 2 has the same shape, using shopguiprice28 and a SANDEDANDESITEBRICK block item.
		if (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).shopguipage == 2
				&& entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).Money >= entity
						.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).shopguiprice28) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(MivotraModBlocks.SANDEDANDESITEBRICK.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			{
				double _setval = entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).Money
						- entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).shopguiprice28;
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Money = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
