/*
 * Returns the translated WithdrawGuimaintext text as a plain string.
 */
package mivotra.procedures;

import net.minecraft.network.chat.Component;

public class WithdrawguiMainTextValueProcedure {
    public static String execute() {
        return Component.m_237115_("WithdrawGuimaintext").getString();
    }
}
