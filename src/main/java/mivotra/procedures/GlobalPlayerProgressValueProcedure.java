/*
 * Formats the player's Progress with no fraction digits, using DecimalFormat's half-even rounding,
 * so 2.5 gives 2 and 3.5 gives 4.
 */
package mivotra.procedures;

import mivotra.network.MivotraModVariables;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;

public class GlobalPlayerProgressValueProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "" + new DecimalFormat("##").format((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).Progress);
	}
}
