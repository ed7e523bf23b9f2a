/*
 * Formats the stored vaultz with the prefix "Z:" and no fraction digits, rounding half-even, so
 * -12.0 gives "-Z:12". A null entity gives an empty string.
 */
package mivotra.procedures;

import mivotra.network.MivotraModVariables;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;

public class EnderwalletguiVaultcordZValueProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return ""
				+ new DecimalFormat("Z:##").format((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).vaultz);
	}
}
