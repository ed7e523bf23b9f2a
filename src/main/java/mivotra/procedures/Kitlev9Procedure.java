/*
 * Tests whether an entity's profession-specific points lie above 800 and at most 900, where the
 * profession is the first of madenci, oduncu, mimar, cifci and avci whose flag is true. Every read
 * goes through the PlayerVariables capability again, substituting a new PlayerVariables when it is
 * missing, and the method keeps no state of its own.
 */
package mivotra.procedures;

import mivotra.network.MivotraModVariables;

import net.minecraft.world.entity.Entity;

public class Kitlev9Procedure {
	// True when the points of the player's current profession are above 800 and at most 900
	public static boolean execute(Entity entity) {
		// A null entity ends the check with false.
		if (entity == null)
			return false;
		double num11 = 0.0;
		double num12 = 0.0;
		// The lower limit 800 is excluded and the upper limit 900 included. So 800 is false and
		// left to Kitlev8Procedure, 850 and 900 are true, and 900.1 is false.
		num11 = 800;
		num12 = 900;
		// Only the branch of the first true flag runs. A player with both madenci and avci set is
		// judged on madencipuan alone.
		if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).madenci)) {
			if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).madencipuan > num11 && (entity
					.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).madencipuan <= num12)) {
				return true;
			}
		} else if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).oduncu)) {
			if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).oduncupuan > num11 && (entity
					.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).oduncupuan <= num12)) {
				return true;
			}
		} else if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).mimar)) {
			if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).mimarpuan > num11
					&& (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).mimarpuan <= num12)) {
				return true;
			}
		} else if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).cifci)) {
			if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).cifcipuan > num11
					&& (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).cifcipuan <= num12)) {
				return true;
			}
		} else if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).avci)) {
			if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).avcipuan > num11
					&& (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).avcipuan <= num12)) {
				return true;
			}
		}
		// Covers both no flag being set and the selected points falling outside (800, 900].
		return false;
	}
}
