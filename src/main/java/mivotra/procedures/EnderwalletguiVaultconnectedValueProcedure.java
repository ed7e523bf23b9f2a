/*
 * Returns the player's vaultconnected flag as the text "true" or "false", or an empty string for a
 * null entity. A missing capability falls back to a new PlayerVariables.
 */
package mivotra.procedures;

import mivotra.network.MivotraModVariables;

import net.minecraft.world.entity.Entity;

public class EnderwalletguiVaultconnectedValueProcedure {

	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return ""
				+ (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).vaultconnected;
	}
}
