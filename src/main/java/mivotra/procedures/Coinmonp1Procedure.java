/*
 * Adds a fixed step of 1 to coinguimoneyamount in the player-variables capability and syncs the
 * new value.
 */
package mivotra.procedures;

import mivotra.network.MivotraModVariables;

import net.minecraft.world.entity.Entity;

/**
 * Raises the coin page amount by 1.
 */
public class Coinmonp1Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Written on the server only; the server copy is then synced to the client.
		if (!entity.m_9236_().m_5776_()) {
			{
				// No upper bound is checked, so 0 becomes 1; without the capability nothing is
				// written.
				double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).coinguimoneyamount + 1;
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.coinguimoneyamount = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
