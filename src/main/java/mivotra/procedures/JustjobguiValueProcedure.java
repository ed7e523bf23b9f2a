/*
 * Builds a label of salary_time in parentheses followed by the jobtext1 component's text; a null
 * entity gives an empty string.
 */
package mivotra.procedures;

import mivotra.network.MivotraModVariables;

import java.text.DecimalFormat;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class JustjobguiValueProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// The "##" pattern prints no fraction digits, so 12.0 gives (12).
		return "(" + new DecimalFormat("##").format((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).salary_time) + ")"
				+ Component.m_237115_("jobtext1").getString();
	}
}
