/*
 * Builds the job label by joining the translated JobGuiText1 text directly to the player's job
 * string, with no separator added. A null entity gives an empty string.
 */
package mivotra.procedures;

import mivotra.network.MivotraModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class GuiJobShowValueProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "" + (Component.m_237115_("JobGuiText1").getString() + (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).job);
	}
}
