/*
 * Returns the entity's madenci capability flag: false for a null entity, and the flag of a fresh
 * PlayerVariables when the capability is absent.
 */
package mivotra.procedures;

import mivotra.network.MivotraModVariables;

import net.minecraft.world.entity.Entity;

public class MadencigostergeProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).madenci) {
			return true;
		}
		return false;
	}
}
