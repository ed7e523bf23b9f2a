/*
 * Builds the draw amount label: the translated drawgui1 text, a colon, draw_money with no
 * decimals, then the translated money unit; a null entity gives an empty string.
 */
package mivotra.procedures;

import mivotra.network.MivotraModVariables;

import java.text.DecimalFormat;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class DrawmoneyValueProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// DecimalFormat rounds half-even here, so 12.5 shows as 12 and 13.5 as 14.
		return Component.m_237115_("drawgui1").getString() + ":"
				+ new DecimalFormat("##").format((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).draw_money)
				+ Component.m_237115_("moneyunite").getString();
	}
}
