/*
 * Sets vaultconnected to false in the player's variables and syncs them, only when m_5776_ on the
 * entity's level is false.
 */
package mivotra.procedures;

import mivotra.network.MivotraModVariables;

import net.minecraft.world.entity.Entity;

/**
 * Clear button of the ender wallet: the wallet forgets its vault.
 */
public class WalletclearbuttonProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (!entity.m_9236_().m_5776_()) {
			boolean _setval = (false);
			// An entity without the capability is left unchanged.
			entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.vaultconnected = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
