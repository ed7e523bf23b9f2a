/*
 * Turns the player's goldsellcounter into milestone flags: each threshold among 10, 50, 100, 250,
 * 500 and 1000 that the counter has reached sets its matching goldselladvencement flag to true.
 * Flags are only ever set here, never cleared, so a counter that falls again leaves earlier
 * milestones in place. Each check rereads the capability, and each write syncs the player
 * variables at once.
 */
package mivotra.procedures;

import mivotra.network.MivotraModVariables;

import net.minecraft.world.entity.Entity;

/**
 * Sets each goldselladvencementN flag once goldsellcounter has reached N; AltinRightclicked then
 * grants the advancement of each set flag.
 */
public class IfgoldcounterProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Thresholds are tested in rising order and independently; a counter of 120, for example,
		// sets the 10, 50 and 100 flags and skips 250, 500 and 1000.
		if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).goldsellcounter >= 10) {
			boolean _setval = true;
			// The write goes through ifPresent, so without the capability nothing is stored or
			// synced even when the check passed.
			entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.goldselladvencement10 = _setval;
				// Runs on every call while the counter stays at or above 10, so a flag already
				// true is written and synced again each time.
				capability.syncPlayerVariables(entity);
			});
		}
		if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).goldsellcounter >= 50) {
			boolean _setval = true;
			entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.goldselladvencement50 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).goldsellcounter >= 100) {
			boolean _setval = true;
			entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.goldselladvencement100 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).goldsellcounter >= 250) {
			boolean _setval = true;
			entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.goldselladvencement250 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).goldsellcounter >= 500) {
			boolean _setval = true;
			entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.goldselladvencement500 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).goldsellcounter >= 1000) {
			boolean _setval = true;
			entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.goldselladvencement1000 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
