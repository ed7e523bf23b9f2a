/*
 * Returns the getString() text of the component built from "proftext2g".
 */
package mivotra.procedures;

import net.minecraft.network.chat.Component;

public class Profileguitext2ValueProcedure {
	public static String execute() {
		return Component.m_237115_("proftext2g").getString();
	}
}
