/*
 * Returns true when the first true flag, in the order madenci, oduncu, mimar, cifci, avci, has its
 * own score above 500 and at most 600. The two bounds sit in local variables that every branch
 * compares against. Flags after the first true one are never read. A null entity or no true flag
 * returns false.
 */
package mivotra.procedures;

import mivotra.network.MivotraModVariables;

import net.minecraft.world.entity.Entity;

public class Kitlev6Procedure {
	public static boolean execute(Entity entity) {
		// The null entity case returns false before any lookup is tried.
		if (entity == null)
			return false;
		// The bounds start at 0 but are set to 500 and 600 before use, so only those values take
		// part in the comparisons.
		double sinir1 = 0;
		double sinir2 = 0;
		sinir1 = 500;
		sinir2 = 600;
		// Each check repeats getCapability and constructs a default PlayerVariables for orElse,
		// whether or not the capability is present.
		if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MivotraModVariables.PlayerVariables())).madenci == true) {
			// The lower bound is exclusive and the upper inclusive. A score of 500 fails, 501
			// passes and 600 passes. A score above 600 fails here and also falls outside every
			// band from 100 to 600 in the Kitlev2 to Kitlev6 procedures.
			if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MivotraModVariables.PlayerVariables())).madencipuan > sinir1
					&& (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MivotraModVariables.PlayerVariables())).madencipuan <= sinir2) {
				return true;
			}
		} else {
			// Taken only with madenci false, so madenci outranks every other flag.
			if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MivotraModVariables.PlayerVariables())).oduncu == true) {
				if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).oduncupuan > sinir1
						&& (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MivotraModVariables.PlayerVariables())).oduncupuan <= sinir2) {
					return true;
				}
			} else {
				if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).mimar == true) {
					if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MivotraModVariables.PlayerVariables())).mimarpuan > sinir1
							&& (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new MivotraModVariables.PlayerVariables())).mimarpuan <= sinir2) {
						return true;
					}
				} else {
					if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MivotraModVariables.PlayerVariables())).cifci == true) {
						if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MivotraModVariables.PlayerVariables())).cifcipuan > sinir1
								&& (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new MivotraModVariables.PlayerVariables())).cifcipuan <= sinir2) {
							return true;
						}
					} else {
						if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MivotraModVariables.PlayerVariables())).avci == true) {
							if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new MivotraModVariables.PlayerVariables())).avcipuan > sinir1
									&& (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new MivotraModVariables.PlayerVariables())).avcipuan <= sinir2) {
								return true;
							}
						}
					}
				}
			}
		}
		// Also returned when the first true flag's score misses (500, 600]. For example, cifci
		// true with cifcipuan 650 returns false without checking avci.
		return false;
	}
}
