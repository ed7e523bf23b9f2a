/*
 * Handles shop slot 7 for pages 0 and 1, each paired with its own price field. It reads the page
 * and balance from the player variables capability. When the balance covers the price, it gives
 * one stack, then stores Money minus price and syncs it. The two ifs test different pages and the
 * page is never changed here, so they cannot both run.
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
 * Buy button 7 of the shop screen: page 0 TELEPORTER_CONNECTOR at shopguiprice7; page 1 JOB_COIN_VENDING_BLOCK_OFF at shopguiprice19. Other pages buy nothing.
 */
public class Shopbuybutton7Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Sold on the server only; the new balance is then synced to the client.
		if (entity.m_9236_().m_5776_())
			return;
		// Page 0 checks shopguiprice7 with >=: Money 20 and price 20 buy and leave 0, while Money
		// 19 buys nothing.
		if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).shopguipage == 0 && (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).Money >= (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).shopguiprice7) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(MivotraModItems.TELEPORTER_CONNECTOR.get()).m_41777_();
				_setstack.m_41764_(1);
				// If the inventory is full, the stack is dropped at the player, so the sale still
				// completes.
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			{
				// Kept in a local so the lambda can capture it; Money 60, price 25 stores 35.
				double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).Money - (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).shopguiprice7;
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Money = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Page 1 sells at shopguiprice19 with the same steps of give, subtract and sync.
		if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).shopguipage == 1 && (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).Money >= (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).shopguiprice19) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(MivotraModBlocks.JOB_COIN_VENDING_BLOCK_OFF.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			{
				double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).Money - (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).shopguiprice19;
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Money = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
