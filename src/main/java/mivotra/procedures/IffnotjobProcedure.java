/*
 * Negates the OR of the job flags madenci, oduncu, mimar, cifci and avci, each read through its
 * own capability lookup.
 */
package mivotra.procedures;

import mivotra.network.MivotraModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * True while the player holds none of the five jobs; the world is not read.
 */
public class IffnotjobProcedure {
	public static boolean execute(LevelAccessor world, Entity entity) {
		// A null entity returns false, not true, so this is not the exact complement of the
		// any-job check: both give false for null.
		if (entity == null)
			return false;
		return !((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).madenci || (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).oduncu || (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).mimar || (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).cifci || (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).avci);
	}
}
