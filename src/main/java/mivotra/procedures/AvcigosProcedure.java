/*
 * Answers whether an entity's player-variables capability has its avci flag set, giving false for
 * a null entity.
 */
package mivotra.procedures;

import mivotra.network.MivotraModVariables;

import net.minecraft.world.entity.Entity;

public class AvcigosProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MivotraModVariables.PlayerVariables()).avci) {
			return true;
		}
		return false;
	}
}
