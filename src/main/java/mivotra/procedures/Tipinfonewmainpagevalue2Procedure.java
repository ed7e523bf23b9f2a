/*
 * Gives the second part of the player's tip text: everything after the first 33 characters, or a
 * single space when the text fits within 33.
 */
package mivotra.procedures;

import mivotra.network.MivotraModVariables;

import net.minecraft.world.entity.Entity;

public class Tipinfonewmainpagevalue2Procedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// For a 40-character text, substring(33, 40) returns the last 7 characters. A text of
		// exactly 33 characters gives " ", and a null entity gives an empty string.
		return (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).Tipinfotext).length() > 33
				? ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).Tipinfotext).substring(33,
				(entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).Tipinfotext).length()))
				: (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).Tipinfotext).length() <= 33 ? " " : "Err";
	}
}
