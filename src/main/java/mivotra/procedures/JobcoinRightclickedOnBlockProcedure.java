/*
 * Takes one job coin from a player's inventory and, only when one was taken, adds one to the
 * jobcoin balance and syncs it.
 */
package mivotra.procedures;

import mivotra.init.MivotraModItems;
import mivotra.network.MivotraModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/**
 * Redeems one job coin item into the jobcoin balance that the job coin shop spends.
 */
public class JobcoinRightclickedOnBlockProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player) {
			// The stack is only a template: up to 1 item is removed by matching item type, and the
			// count removed decides whether to go on.
			ItemStack _stktoremove = new ItemStack(MivotraModItems.JOBCOIN.get());
			// A player holding no job coin gets nothing.
			if (_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_()) <= 0)
				return;
		}
		{
			// Example: a balance of 4 becomes 5.
			double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).jobcoin + 1;
			entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.jobcoin = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
