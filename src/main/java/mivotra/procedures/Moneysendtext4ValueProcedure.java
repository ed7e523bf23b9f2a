/*
 * Returns the translated moneysendtext4 text with no prefix added.
 */
package mivotra.procedures;

import net.minecraft.network.chat.Component;

public class Moneysendtext4ValueProcedure {
	public static String execute() {
		return (Component.m_237115_("moneysendtext4").getString());
	}
}
