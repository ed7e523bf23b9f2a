/*
 * Returns a bullet followed by the string of the jobtimesalary1 component.
 */
package mivotra.procedures;

import net.minecraft.network.chat.Component;

public class JustjobguiSalaryTimeu130nfoValueProcedure {
	public static String execute() {
		return "\u2022 " + Component.m_237115_("jobtimesalary1").getString();
	}
}
