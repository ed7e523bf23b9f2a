/*
 * Returns the job-changeable line, choosing the translated true or false text from the map-wide
 * meslekreset flag. Since the flag is a boolean, exactly one of the two checks matches, so the
 * empty starting value never reaches the result.
 */
package mivotra.procedures;

import mivotra.network.MivotraModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.LevelAccessor;

public class AdminbookguiMeslekResetValueProcedure {
	public static String execute(LevelAccessor world) {
		String locfinal = "";
		if (MivotraModVariables.MapVariables.get(world).meslekreset == true) {
			locfinal = (Component.m_237115_("meslekresettrue").getString());
		}
		if (MivotraModVariables.MapVariables.get(world).meslekreset == false) {
			locfinal = (Component.m_237115_("meslekresetfalse").getString());
		}
		return (Component.m_237115_("jobstatuschangeable").getString()) + (": ") + (locfinal);
	}
}
