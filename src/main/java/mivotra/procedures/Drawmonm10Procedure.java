/*
 * Lowers draw_money by 10 and syncs the capability. The default PlayerVariables is only read, so
 * an entity without the capability is left unchanged.
 */
package mivotra.procedures;

import mivotra.network.MivotraModVariables;

import net.minecraft.world.entity.Entity;

public class Drawmonm10Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double newValue;
		// Subtracts only when draw_money is above 10.
		if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MivotraModVariables.PlayerVariables())).draw_money > 10) {
			// Example: 25 becomes 15, while 10 stays 10 because the check is strict.
			newValue = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MivotraModVariables.PlayerVariables())).draw_money - 10;
			entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.draw_money = newValue;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
