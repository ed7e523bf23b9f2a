/*
 * Returns the translated upvaulttext1 text as a plain string.
 */
package mivotra.procedures;

import net.minecraft.network.chat.Component;

public class UpgradedVaultguiMainValueProcedure {
    public static String execute() {
        return Component.m_237115_("upvaulttext1").getString();
    }
}
