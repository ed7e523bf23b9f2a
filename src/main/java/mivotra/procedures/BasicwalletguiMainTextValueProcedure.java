/*
 * Returns the plain string of a component built from the key BasicWalletMainText.
 */
package mivotra.procedures;

import net.minecraft.network.chat.Component;

public class BasicwalletguiMainTextValueProcedure {
	public static String execute() {
		return Component
				.m_237115_(("BasicWalletMainText"))
				.getString();
	}
}
