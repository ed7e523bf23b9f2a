/*
 * Negates Coinguiwithdrawmode from the player variables; the null guard returns false, so a
 * missing entity never counts as send mode.
 */
package mivotra.procedures;

import mivotra.network.MivotraModVariables;

import net.minecraft.world.entity.Entity;

/**
 * True while the coin page is in send mode, not withdraw mode.
 */
public class IfwithdrawmodefalseProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return !(entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).Coinguiwithdrawmode;
	}
}
