/*
 * Compares Profilebackground with creeper; a null entity gives false, and the left-hand literal
 * makes a null field give false rather than throw.
 */
package mivotra.procedures;

import mivotra.network.MivotraModVariables;

import net.minecraft.world.entity.Entity;

public class IfprofilecreeperProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return ("creeper").equals((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).Profilebackground);
	}
}
