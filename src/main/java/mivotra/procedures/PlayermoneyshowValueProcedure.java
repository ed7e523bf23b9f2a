/*
 * Builds the money label for a player from the player variables capability; a null entity gives an
 * empty string.
 */
package mivotra.procedures;

import mivotra.network.MivotraModVariables;

import java.text.DecimalFormat;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class PlayermoneyshowValueProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// The player's money as a whole number with the money unit.
		return new DecimalFormat("##").format((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).Money)
				+ Component.m_237115_("moneyunite").getString();
	}
}
