/*
 * Formats the player's box3sell value with pattern ## and appends the translated moneyunite text
 * with no space between.
 */
package mivotra.procedures;

import mivotra.network.MivotraModVariables;

import java.text.DecimalFormat;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class JobsandtasksValuemoney3Procedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Half-even rounding to a whole number means 7.5 shows as 8 and 6.5 as 6; a missing
		// capability uses default PlayerVariables.
		return new DecimalFormat("##").format((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box3sell)
				+ Component.m_237115_("moneyunite").getString();
	}
}
