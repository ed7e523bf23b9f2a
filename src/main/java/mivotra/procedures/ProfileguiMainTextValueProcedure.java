/*
 * Returns the getString() text of the component built from "profMaintextg".
 */
package mivotra.procedures;

import net.minecraft.network.chat.Component;

public class ProfileguiMainTextValueProcedure {
	public static String execute() {
		return Component.m_237115_("profMaintextg").getString();
	}
}
