/*
 * Formats the player's box6s value with pattern ## and appends a space and the translated jobtext2
 * text.
 */
package mivotra.procedures;

import mivotra.network.MivotraModVariables;

import java.text.DecimalFormat;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class JobsandtasksValuePoli6Procedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// The ## pattern drops decimals with half-even rounding, so 2.5 gives 2 and 3.5 gives 4; a
		// missing capability uses default PlayerVariables.
		return new DecimalFormat("##").format((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box6s) + " " + Component.m_237115_("jobtext2").getString();
	}
}
