/*
 * Returns true when the first true flag among madenci, oduncu, mimar, cifci and avci has its own
 * score above 200 and at most 300. Flags are checked in that order, and the first true one ends
 * the search whether or not its score fits. A null entity, all flags false, or a score outside the
 * band gives false.
 */
package mivotra.procedures;

import mivotra.network.MivotraModVariables;

import net.minecraft.world.entity.Entity;

public class Kitlev3Procedure {
	public static boolean execute(Entity entity) {
		// Without this guard the capability lookups below would throw on a null entity.
		if (entity == null)
			return false;
		// Each condition repeats the capability lookup, with a fresh PlayerVariables built as the
		// orElse argument. When the capability is absent, the flags and scores come from that
		// default object.
		if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MivotraModVariables.PlayerVariables())).madenci == true) {
			// The band is exclusive at 200 and inclusive at 300. A score of 200 fails here (it
			// belongs to the band up to 200), 201 passes and 300 passes.
			if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MivotraModVariables.PlayerVariables())).madencipuan > 200
					&& (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MivotraModVariables.PlayerVariables())).madencipuan <= 300) {
				return true;
			}
		} else {
			// Only reached with madenci false. If madenci is true but madencipuan is, say, 350,
			// the method returns false without testing oduncu.
			if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MivotraModVariables.PlayerVariables())).oduncu == true) {
				if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).oduncupuan > 200
						&& (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MivotraModVariables.PlayerVariables())).oduncupuan <= 300) {
					return true;
				}
			} else {
				if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).mimar == true) {
					if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MivotraModVariables.PlayerVariables())).mimarpuan > 200
							&& (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new MivotraModVariables.PlayerVariables())).mimarpuan <= 300) {
						return true;
					}
				} else {
					if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MivotraModVariables.PlayerVariables())).cifci == true) {
						if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MivotraModVariables.PlayerVariables())).cifcipuan > 200
								&& (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new MivotraModVariables.PlayerVariables())).cifcipuan <= 300) {
							return true;
						}
					} else {
						if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MivotraModVariables.PlayerVariables())).avci == true) {
							if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new MivotraModVariables.PlayerVariables())).avcipuan > 200
									&& (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new MivotraModVariables.PlayerVariables())).avcipuan <= 300) {
								return true;
							}
						}
					}
				}
			}
		}
		// Returned for a null-free entity whose first true flag has a score of 200 or less or
		// above 300, or when no flag is true.
		return false;
	}
}
