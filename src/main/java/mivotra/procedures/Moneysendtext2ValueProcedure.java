/*
 * Returns the translated moneysendtext2 text with no prefix added.
 */
package mivotra.procedures;

import net.minecraft.network.chat.Component;

public class Moneysendtext2ValueProcedure {
	public static String execute() {
		return (Component.m_237115_("moneysendtext2").getString());
	}
}
