/*
 * Resolves the translation key "otomat4" to text in the current language.
 */
package mivotra.procedures;

import net.minecraft.network.chat.Component;

public class Otomat4textshowProcedure {
	public static String execute() {
		return Component.m_237115_("otomat4").getString();
	}
}
