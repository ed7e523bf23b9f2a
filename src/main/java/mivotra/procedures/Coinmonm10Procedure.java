/*
 * Subtracts a fixed step of 10 from coinguimoneyamount in the player-variables capability and
 * syncs the new value.
 */
package mivotra.procedures;

import mivotra.network.MivotraModVariables;

import net.minecraft.world.entity.Entity;

/**
 * Lowers the coin page amount by 10, never below 0.
 */
public class Coinmonm10Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Written on the server only; the server copy is then synced to the client.
		if (!entity.m_9236_().m_5776_() && (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).coinguimoneyamount >= 10) {
			{
				// The guard keeps the result from going negative by refusing the step rather than
				// clamping it: 25 becomes 15, while 9 stays at 9 instead of dropping to 0.
				double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).coinguimoneyamount - 10;
				// Without the capability, nothing is written.
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.coinguimoneyamount = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
