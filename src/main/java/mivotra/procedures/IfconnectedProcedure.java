/*
 * Returns the vaultconnected flag as stored; a null entity gives false, and a missing capability
 * falls back to a fresh default record.
 */
package mivotra.procedures;

import mivotra.network.MivotraModVariables;

import net.minecraft.world.entity.Entity;

public class IfconnectedProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// True while the ender wallet is linked to a vault.
		return (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).vaultconnected;
	}
}
