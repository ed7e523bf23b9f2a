/*
 * Returns the translated text for the key Jobsandtask2text as a plain string.
 */
package mivotra.procedures;

import net.minecraft.network.chat.Component;

public class Jobsandtaskstext2ValueProcedure {
	public static String execute() {
		return Component.m_237115_("Jobsandtask2text").getString();
	}
}
