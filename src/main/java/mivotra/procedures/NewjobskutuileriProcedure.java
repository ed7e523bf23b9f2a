/*
 * Raises the player's jobguikutupage by one and syncs it, so the job GUI shows the next task box.
 * The page only moves while it is below 7: page 5 becomes 6, while page 7 stays 7.
 */
package mivotra.procedures;

import mivotra.network.MivotraModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Shows the next task box of the jobs page; page 7 is the last.
 */
public class NewjobskutuileriProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Written on the server only; the server copy is then synced to the client.
		if (!world.m_5776_() && (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).jobguikutupage < 7) {
			{
				// Computed from the value read before the write. If the capability is missing, the
				// default is read but nothing is written or synced.
				double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).jobguikutupage + 1;
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.jobguikutupage = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
