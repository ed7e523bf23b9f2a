/*
 * Returns a bullet followed by the translated moneysendtext3 text.
 */
package mivotra.procedures;

import net.minecraft.network.chat.Component;

public class Moneysendtext3ValueProcedure {
	public static String execute() {
		return "•" + (Component.m_237115_("moneysendtext3").getString());
	}
}
