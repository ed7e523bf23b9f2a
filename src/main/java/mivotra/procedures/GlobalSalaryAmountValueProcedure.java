/*
 * Formats the player's salary as a whole number, then appends the translated money unit. For
 * example, a salary of 1500.0 gives 1500 followed by the unit text.
 */
package mivotra.procedures;

import mivotra.network.MivotraModVariables;

import java.text.DecimalFormat;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class GlobalSalaryAmountValueProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return ""
				+ ((new DecimalFormat("##").format((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).salary)
						+ Component.m_237115_("moneyunite").getString()));
	}
}
