/*
 * Resolves the translation key "otomat6" to text in the current language.
 */
package mivotra.procedures;

import net.minecraft.network.chat.Component;

public class Otomat6textshowProcedure {
	public static String execute() {
		return Component.m_237115_("otomat6").getString();
	}
}
