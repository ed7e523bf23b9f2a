/*
 * Reports whether the player's current job has points above 900 and at most 2500. The job flags
 * are tested in a fixed order, madenci, oduncu, mimar, cifci, avci, and only the first one that is
 * true is checked against its own points field. A null entity or no true flag gives false.
 */
package mivotra.procedures;

import mivotra.network.MivotraModVariables;

import net.minecraft.world.entity.Entity;

public class Kitlev10Procedure {

	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Because each later flag sits in the else branch, a true madenci with 3000 madencipuan
		// returns false even when oduncu is also true with oduncupuan at 1000.
		if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).madenci == true) {
			// The lower bound is exclusive and the upper inclusive: 900 fails, 901 and 2500 pass,
			// 2500.5 fails.
			if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).madencipuan > 900
					&& (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).madencipuan <= 2500) {
				return true;
			}
		} else {
			if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).oduncu == true) {
				if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).oduncupuan > 900
						&& (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).oduncupuan <= 2500) {
					return true;
				}
			} else {
				if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).mimar == true) {
					if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).mimarpuan > 900
							&& (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).mimarpuan <= 2500) {
						return true;
					}
				} else {
					if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).cifci == true) {
						if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).cifcipuan > 900
								&& (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).cifcipuan <= 2500) {
							return true;
						}
					} else {
						if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).avci == true) {
							if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).avcipuan > 900
									&& (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).avcipuan <= 2500) {
								return true;
							}
						}
					}
				}
			}
		}
		// Reached when no flag is true or the first true flag's points fall outside the range.
		return false;
	}
}
