/*
 * Formats the player's Progress as a whole-number string for a GUI label. A null entity gives an
 * empty string, and any fraction is rounded half-even.
 */
package mivotra.procedures;

import mivotra.network.MivotraModVariables;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;

public class PlayerinfoprogressValueProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "" + new DecimalFormat("##").format((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).Progress);
	}
}
