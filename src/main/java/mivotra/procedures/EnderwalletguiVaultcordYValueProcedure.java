/*
 * Formats the stored vaulty with the prefix "Y:" and no fraction digits, rounding half-even, so
 * 64.5 gives "Y:64". A null entity gives an empty string.
 */
package mivotra.procedures;

import mivotra.network.MivotraModVariables;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;

public class EnderwalletguiVaultcordYValueProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return ""
				+ new DecimalFormat("Y:##").format((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).vaulty);
	}
}
