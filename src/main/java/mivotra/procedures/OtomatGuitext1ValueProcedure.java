/*
 * Resolves the translation key "otomatgui1text" to text in the current language.
 */
package mivotra.procedures;

import net.minecraft.network.chat.Component;

public class OtomatGuitext1ValueProcedure {
	public static String execute() {
		return Component.m_237115_("otomatgui1text").getString();
	}
}
