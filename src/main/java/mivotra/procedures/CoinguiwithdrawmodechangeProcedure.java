/*
 * Inverts the player's Coinguiwithdrawmode flag in the player-variables capability; each call
 * flips it, so two calls bring it back to where it started.
 */
package mivotra.procedures;

import mivotra.network.MivotraModVariables;

import net.minecraft.world.entity.Entity;

/**
 * Switches the coin page between sending money and withdrawing it.
 */
public class CoinguiwithdrawmodechangeProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Written on the server only; the server copy is then synced to the client.
		if (!entity.m_9236_().m_5776_()) {
			{
				// Without the capability, the fallback default is read, but ifPresent below writes
				// nothing, so the call has no effect.
				boolean _setval = !(entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).Coinguiwithdrawmode;
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Coinguiwithdrawmode = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
