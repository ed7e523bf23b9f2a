/*
 * Trades 3 jobcoin for one BASICRANDOMTICKET item. If the balance is too low, nothing changes.
 */
package mivotra.procedures;

import mivotra.init.MivotraModItems;
import mivotra.network.MivotraModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class Jobshopbutton2Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// When the capability is missing, the check reads a fresh default PlayerVariables, and the
		// later ifPresent write is then skipped.
		if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).jobcoin >= 3) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(MivotraModItems.BASICRANDOMTICKET.get()).m_41777_();
				_setstack.m_41764_(1);
				// Forge's giveItemToPlayer puts the stack into the inventory and drops what does
				// not fit near the player.
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			// The new balance is computed from a second read before writing; e.g. 5 becomes 2 and
			// exactly 3 becomes 0, so the check keeps it at zero or above.
			double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).jobcoin - 3;
			entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.jobcoin = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
