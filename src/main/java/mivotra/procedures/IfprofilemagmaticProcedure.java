/*
 * True only when Profilebackground equals magmatic; a null entity gives false, and the left-hand
 * literal keeps a null field from throwing.
 */
package mivotra.procedures;

import mivotra.network.MivotraModVariables;

import net.minecraft.world.entity.Entity;

public class IfprofilemagmaticProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return ("magmatic").equals((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).Profilebackground);
	}
}
