/*
 * Returns the translated vaulttext1 text as a plain string.
 */
package mivotra.procedures;

import net.minecraft.network.chat.Component;

public class VaultguiMainValueProcedure {
    public static String execute() {
        return Component.m_237115_("vaulttext1").getString();
    }
}
