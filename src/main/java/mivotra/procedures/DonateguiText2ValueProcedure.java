/*
 * Returns the text translated from the Donateboxtext2 key as a plain string.
 */
package mivotra.procedures;

import net.minecraft.network.chat.Component;

public class DonateguiText2ValueProcedure {
	public static String execute() {
		return Component.m_237115_("Donateboxtext2").getString();
	}
}
