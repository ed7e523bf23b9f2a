/*
 * Builds a label from 300, the translated moneyunite text and the literal " 3JC".
 */
package mivotra.procedures;

import net.minecraft.network.chat.Component;

public class JobsandtasksText3ValueProcedure {
	public static String execute() {
		return "" + 300 + Component.m_237115_("moneyunite").getString() + " 3JC";
	}
}
