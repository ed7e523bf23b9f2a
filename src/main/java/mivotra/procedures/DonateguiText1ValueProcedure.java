/*
 * Returns the text translated from the Donateboxtext1 key as a plain string.
 */
package mivotra.procedures;

import net.minecraft.network.chat.Component;

public class DonateguiText1ValueProcedure {
	public static String execute() {
		return Component.m_237115_("Donateboxtext1").getString();
	}
}
