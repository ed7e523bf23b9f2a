/*
 * Sells one item for the player's current shop page. It reads shopguipage, Money and that page's
 * price from the player variables capability. When the balance covers the price, it hands over a
 * single-item stack, then writes Money minus price back and syncs it. The page checks are separate
 * ifs, but nothing here changes shopguipage, so at most one of them matches per call.
 */
package mivotra.procedures;

import mivotra.init.MivotraModBlocks;
import mivotra.init.MivotraModItems;
import mivotra.network.MivotraModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

/**
 * Buy button 10 of the shop screen: page 0 JEWELRY_GOLD at shopguiprice10; page 1 INDUSTRIALOVENOFF at shopguiprice22. Other pages buy nothing.
 */
public class Shopbuybutton10Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Sold on the server only; the new balance is then synced to the client.
		if (entity.m_9236_().m_5776_())
			return;
		// Money equal to the price is enough: Money 40 with shopguiprice10 40 buys and leaves 0,
		// while Money 39 buys nothing. Each read falls back to a fresh PlayerVariables when the
		// capability is absent.
		if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).shopguipage == 0 && (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).Money >= (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).shopguiprice10) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(MivotraModItems.JEWELRY_GOLD.get()).m_41777_();
				_setstack.m_41764_(1);
				// giveItemToPlayer fills the inventory and drops whatever does not fit at the
				// player, so a full inventory still gets the item.
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			{
				// The new balance is computed here because the lambda below may only capture an
				// effectively final local. The item has already been handed over by the time Money
				// drops.
				double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).Money - (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).shopguiprice10;
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Money = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Page 1 follows the same steps with its own price: Money 100 and shopguiprice22 60 leave
		// 40.
		if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).shopguipage == 1 && (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).Money >= (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).shopguiprice22) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(MivotraModBlocks.INDUSTRIALOVENOFF.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			{
				double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).Money - (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).shopguiprice22;
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Money = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
