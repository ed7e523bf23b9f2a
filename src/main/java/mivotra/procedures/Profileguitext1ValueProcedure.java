/*
 * Returns the getString() text of the component built from "proftext1g".
 */
package mivotra.procedures;

import net.minecraft.network.chat.Component;

public class Profileguitext1ValueProcedure {
	public static String execute() {
		return Component.m_237115_("proftext1g").getString();
	}
}
