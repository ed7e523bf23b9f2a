/*
 * Decides whether an entity's player variables fall in the band above 600 up to 700. Each test
 * reads the PlayerVariables capability again, or a newly built PlayerVariables when the entity
 * lacks it, so nothing is kept between calls. The flags madenci, oduncu, mimar, cifci and avci are
 * tried in that order, and only the first one set picks the points field that is compared.
 */
package mivotra.procedures;

import mivotra.network.MivotraModVariables;

import net.minecraft.world.entity.Entity;

public class Kitlev7Procedure {
	// True when the points of the player's current profession are above 600 and at most 700
	public static boolean execute(Entity entity) {
		// A null entity gives false before any capability lookup.
		if (entity == null)
			return false;
		double num7 = 0.0;
		double num8 = 0.0;
		// The lower bound is exclusive and the upper one inclusive: 600 gives false, 650 and 700
		// give true, 700.5 gives false. The edge at 700 belongs here and not to Kitlev8Procedure.
		num7 = 600;
		num8 = 700;
		// Because of the else-if chain, a set madenci flag stops the search. With madencipuan at
		// 300 the result is false even when oduncupuan is 650.
		if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).madenci)) {
			if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).madencipuan > num7 && (entity
					.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).madencipuan <= num8)) {
				return true;
			}
		} else if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).oduncu)) {
			if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).oduncupuan > num7 && (entity
					.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).oduncupuan <= num8)) {
				return true;
			}
		} else if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).mimar)) {
			if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).mimarpuan > num7
					&& (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).mimarpuan <= num8)) {
				return true;
			}
		} else if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).cifci)) {
			if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).cifcipuan > num7
					&& (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).cifcipuan <= num8)) {
				return true;
			}
		} else if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).avci)) {
			if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).avcipuan > num7
					&& (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).avcipuan <= num8)) {
				return true;
			}
		}
		// Reached when no flag is set, or when the first set flag's points lie outside the band.
		return false;
	}
}
