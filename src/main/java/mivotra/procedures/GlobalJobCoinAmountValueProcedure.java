/*
 * Returns the player's job coin balance as a whole-number string with a JC suffix, or an empty
 * string for a null entity.
 */
package mivotra.procedures;

import mivotra.network.MivotraModVariables;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;

public class GlobalJobCoinAmountValueProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "" + (new DecimalFormat("##").format((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).jobcoin) + "JC");
	}
}
