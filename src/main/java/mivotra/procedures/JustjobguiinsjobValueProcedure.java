/*
 * Builds a label of the mimarpuan value, with no fraction digits, followed by the jobguibuilder
 * component's text, or an empty string for a null entity; 40.0 shows as 40.
 */
package mivotra.procedures;

import mivotra.network.MivotraModVariables;

import java.text.DecimalFormat;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class JustjobguiinsjobValueProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return new DecimalFormat("##").format((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).mimarpuan) + Component.m_237115_("jobguibuilder").getString();
	}
}
