/*
 * Returns true when the entity's first true flag, taken in the order madenci, oduncu, mimar,
 * cifci, avci, has a matching score above 300 and at most 400. Later flags are ignored once an
 * earlier one is true, even when that earlier flag's score misses the band. A null entity or no
 * true flag returns false.
 */
package mivotra.procedures;

import mivotra.network.MivotraModVariables;

import net.minecraft.world.entity.Entity;

public class Kitlev4Procedure {
	public static boolean execute(Entity entity) {
		// Returning early on null keeps the getCapability calls below from being made on a missing
		// entity.
		if (entity == null)
			return false;
		// Every lookup re-queries the capability and builds a new default PlayerVariables for
		// orElse. This happens even when the entity has the capability, because the argument is
		// evaluated before the call.
		if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MivotraModVariables.PlayerVariables())).madenci == true) {
			// With the bound exclusive at 300 and inclusive at 400, a score of 300 fails, 301
			// passes, 400 passes and 401 fails.
			if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MivotraModVariables.PlayerVariables())).madencipuan > 300
					&& (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MivotraModVariables.PlayerVariables())).madencipuan <= 400) {
				return true;
			}
		} else {
			// Entered only if madenci is false. The nesting gives each flag priority over all
			// flags below it.
			if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MivotraModVariables.PlayerVariables())).oduncu == true) {
				if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).oduncupuan > 300
						&& (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MivotraModVariables.PlayerVariables())).oduncupuan <= 400) {
					return true;
				}
			} else {
				if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).mimar == true) {
					if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MivotraModVariables.PlayerVariables())).mimarpuan > 300
							&& (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new MivotraModVariables.PlayerVariables())).mimarpuan <= 400) {
						return true;
					}
				} else {
					if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MivotraModVariables.PlayerVariables())).cifci == true) {
						if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MivotraModVariables.PlayerVariables())).cifcipuan > 300
								&& (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new MivotraModVariables.PlayerVariables())).cifcipuan <= 400) {
							return true;
						}
					} else {
						if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MivotraModVariables.PlayerVariables())).avci == true) {
							if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new MivotraModVariables.PlayerVariables())).avcipuan > 300
									&& (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new MivotraModVariables.PlayerVariables())).avcipuan <= 400) {
								return true;
							}
						}
					}
				}
			}
		}
		// Also the result when the deciding flag's score lies outside (300, 400]. For example,
		// oduncu true with oduncupuan 450 returns false regardless of mimarpuan.
		return false;
	}
}
