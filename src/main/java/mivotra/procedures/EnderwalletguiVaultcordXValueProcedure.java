/*
 * Formats the stored vaultx with the prefix "X:" and no fraction digits, rounding half-even, so
 * 100.7 gives "X:101". A null entity gives an empty string.
 */
package mivotra.procedures;

import mivotra.network.MivotraModVariables;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;

public class EnderwalletguiVaultcordXValueProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return ""
				+ new DecimalFormat("X:##").format((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).vaultx);
	}
}
