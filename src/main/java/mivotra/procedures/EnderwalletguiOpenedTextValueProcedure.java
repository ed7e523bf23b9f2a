/*
 * Returns the text of Component.m_237115_ for the key EnderWalletTextOpened.
 */
package mivotra.procedures;

import net.minecraft.network.chat.Component;

public class EnderwalletguiOpenedTextValueProcedure {

	public static String execute() {
		return Component.m_237115_("EnderWalletTextOpened").getString();
	}
}
