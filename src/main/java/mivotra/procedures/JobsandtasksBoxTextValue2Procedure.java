/*
 * Shows the player's box2i value as text with every "1" character removed.
 */
package mivotra.procedures;

import mivotra.network.MivotraModVariables;

import net.minecraft.world.entity.Entity;

public class JobsandtasksBoxTextValue2Procedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// A null entity gives "", and a missing capability falls back to default PlayerVariables;
		// e.g. text 110 becomes 0.
		return ("" + (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box2i).replace("1", "");
	}
}
