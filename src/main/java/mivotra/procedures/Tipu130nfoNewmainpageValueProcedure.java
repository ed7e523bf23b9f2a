/*
 * Returns the player's Tipinfotext capped at 33 characters. The text is read from the
 * player-variables capability, or from a fresh default PlayerVariables when the capability is
 * absent, and a null entity yields an empty string.
 */
package mivotra.procedures;

import mivotra.network.MivotraModVariables;

import net.minecraft.world.entity.Entity;

public class Tipu130nfoNewmainpageValueProcedure {
    public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Longer text is cut to its first 33 characters, so a 40-character tip becomes characters
		// 0 to 32. Text of 33 characters or fewer is returned whole by taking a substring of its
		// full length.
		if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MivotraModVariables.PlayerVariables())).Tipinfotext.length() > 33)
			return (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MivotraModVariables.PlayerVariables())).Tipinfotext.substring(0, 33);
		else if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MivotraModVariables.PlayerVariables())).Tipinfotext.length() <= 33)
			return (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MivotraModVariables.PlayerVariables())).Tipinfotext.substring(0, (entity
							.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MivotraModVariables.PlayerVariables())).Tipinfotext.length());
		return "Err";
	}
}
