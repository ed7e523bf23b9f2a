/*
 * Handles shop slot 9. On page 0, it passes the purchase to one of five potion procedures, chosen
 * by the player's job flags. On page 1, it sells GOLDSELLERPOWERON itself: it checks Money against
 * shopguiprice21, gives one stack, then writes the reduced balance and syncs it. Unlike the other
 * slots, it takes the world as a parameter and uses it for the client-side check.
 */
package mivotra.procedures;

import mivotra.init.MivotraModBlocks;
import mivotra.network.MivotraModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.items.ItemHandlerHelper;

/**
 * Buy button 9 of the shop screen: page 0 the job potion; page 1 GOLDSELLERPOWERON at shopguiprice21. Other pages buy nothing.
 */
public class Shopbuybutton9Procedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Sold on the server only; the new balance is then synced to the client.
		if (world.m_5776_())
			return;
		// Page 0 sells the job potion the menu shows in this slot, at the potion price. The menu
		// fills the slot for avci, cifci, madenci, mimar and oduncu in that order, so the last one set wins.
		if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).shopguipage == 0) {
			// The first true flag in this chain decides the purchase, so a player with both mimar
			// and avci goes to Potionbuy5. With no flag set, page 0 does nothing. This branch
			// checks no balance itself; it only passes world and entity on.
			if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).oduncu)
				Potionbuy1Procedure.execute(world, entity);
			else if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).mimar)
				Potionbuy5Procedure.execute(world, entity);
			else if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).madenci)
				Potionbuy2Procedure.execute(world, entity);
			else if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).cifci)
				Potionbuy3Procedure.execute(world, entity);
			else if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).avci)
				Potionbuy4Procedure.execute(world, entity);
		}
		// Page 1 compares Money with shopguiprice21 using >=: Money 45 and price 45 buy and leave
		// 0.
		if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).shopguipage == 1 && (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).Money >= (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).shopguiprice21) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(MivotraModBlocks.GOLDSELLERPOWERON.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			{
				// Stored in a local so the lambda can capture it; Money 100 and price 45 leave 55.
				double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).Money - (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).shopguiprice21;
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Money = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
