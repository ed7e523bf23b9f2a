/*
 * Inverts allow_job_benefits on the server through the player-variables capability and syncs the
 * result.
 */
package mivotra.procedures;

import mivotra.network.MivotraModVariables;

import net.minecraft.world.entity.Entity;

/**
 * Switches the job benefits of the profile page on or off.
 */
public class JobbenefitschangeProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Written on the server only; the server copy is then synced to the client.
		if (!entity.m_9236_().m_5776_()) {
			{
				// The new value is read through a default fallback but written only when the
				// capability exists, so an entity without it is unchanged.
				boolean _setval = !(entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).allow_job_benefits;
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.allow_job_benefits = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
