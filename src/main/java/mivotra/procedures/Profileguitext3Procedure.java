/*
 * Returns the getString() text of the component built from "proftext3g".
 */
package mivotra.procedures;

import net.minecraft.network.chat.Component;

public class Profileguitext3Procedure {
	public static String execute() {
		return Component.m_237115_("proftext3g").getString();
	}
}
