/*
 * Buys one middle random ticket for 8 jobcoin: when the player's jobcoin capability value is at
 * least 8, one ticket item is given and the stored value is lowered by 8, then synced.
 */
package mivotra.procedures;

import mivotra.init.MivotraModItems;
import mivotra.network.MivotraModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class Jobshpbutton3Procedure {

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The check is inclusive, so a balance of exactly 8 buys a ticket and leaves 0, while 7.9
		// buys nothing.
		if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).jobcoin) >= 8) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(MivotraModItems.MIDDLE_RANDOM_TICKET.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			double _setval = ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).jobcoin) - 8;
			entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.jobcoin = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
