/*
 * Reports whether the points field tied to an entity's first set flag lies above 700 and at most
 * 800. Each comparison re-fetches the PlayerVariables capability, or a fresh default instance when
 * the capability is absent. The flags are checked in the order madenci, oduncu, mimar, cifci,
 * avci, and the first true one alone decides the outcome.
 */
package mivotra.procedures;

import mivotra.network.MivotraModVariables;

import net.minecraft.world.entity.Entity;

public class Kitlev8Procedure {
	// True when the points of the player's current profession are above 700 and at most 800
	public static boolean execute(Entity entity) {
		// Null input returns false and performs no lookup.
		if (entity == null)
			return false;
		double num9 = 0.0;
		double num10 = 0.0;
		// The band is (700, 800]. For example, 700 fails because the test is strict greater-than
		// and falls to Kitlev7Procedure, while 800 passes. 750.25 also passes.
		num9 = 700;
		num10 = 800;
		// Once madenci is true, the later flags are skipped. An out-of-band madencipuan therefore
		// returns false even if another set flag's points would fit.
		if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).madenci)) {
			if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).madencipuan > num9 && (entity
					.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).madencipuan <= num10)) {
				return true;
			}
		} else if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).oduncu)) {
			if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).oduncupuan > num9 && (entity
					.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).oduncupuan <= num10)) {
				return true;
			}
		} else if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).mimar)) {
			if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).mimarpuan > num9
					&& (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).mimarpuan <= num10)) {
				return true;
			}
		} else if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).cifci)) {
			if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).cifcipuan > num9
					&& (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).cifcipuan <= num10)) {
				return true;
			}
		} else if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).avci)) {
			if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).avcipuan > num9
					&& (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).avcipuan <= num10)) {
				return true;
			}
		}
		// Reached when no flag is true, or when the chosen points value misses the band.
		return false;
	}
}
