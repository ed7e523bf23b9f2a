/*
 * Returns true when the entity's player-variables capability has one of five flags set and that
 * flag's own score lies above 100 and at most 200. The flags are tested in a fixed order: madenci,
 * oduncu, mimar, cifci, avci. Only the first flag that is true decides the result, so the scores
 * of later flags are never read once an earlier flag is set. A null entity, all five flags false,
 * or a score outside the band gives false.
 */
package mivotra.procedures;

import mivotra.network.MivotraModVariables;

import net.minecraft.world.entity.Entity;

public class Kitlev2Procedure {
	public static boolean execute(Entity entity) {
		// A null check comes first because every later step calls a method on the entity.
		if (entity == null)
			return false;
		// If the entity has no such capability, each lookup uses a fresh PlayerVariables instead.
		// Java evaluates the orElse argument before the call, so one is built on every lookup even
		// when the capability exists.
		if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MivotraModVariables.PlayerVariables())).madenci == true) {
			// The lower bound is exclusive and the upper bound inclusive. A score of 100 fails,
			// 101 passes, 200 passes and 201 fails, so 200 matches this band and not the next one.
			if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MivotraModVariables.PlayerVariables())).madencipuan > 100
					&& (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MivotraModVariables.PlayerVariables())).madencipuan <= 200) {
				return true;
			}
		} else {
			// This branch runs only when madenci is false. A true madenci with an out-of-band
			// score skips the other flags and falls through to the final false.
			if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MivotraModVariables.PlayerVariables())).oduncu == true) {
				if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).oduncupuan > 100
						&& (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MivotraModVariables.PlayerVariables())).oduncupuan <= 200) {
					return true;
				}
			} else {
				if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).mimar == true) {
					if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MivotraModVariables.PlayerVariables())).mimarpuan > 100
							&& (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new MivotraModVariables.PlayerVariables())).mimarpuan <= 200) {
						return true;
					}
				} else {
					if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MivotraModVariables.PlayerVariables())).cifci == true) {
						if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MivotraModVariables.PlayerVariables())).cifcipuan > 100
								&& (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new MivotraModVariables.PlayerVariables())).cifcipuan <= 200) {
							return true;
						}
					} else {
						if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MivotraModVariables.PlayerVariables())).avci == true) {
							if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new MivotraModVariables.PlayerVariables())).avcipuan > 100
									&& (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new MivotraModVariables.PlayerVariables())).avcipuan <= 200) {
								return true;
							}
						}
					}
				}
			}
		}
		// Also reached when the first set flag's score misses the band. For example, madenci true
		// with madencipuan 250 returns false even if oduncupuan is 150.
		return false;
	}
}
