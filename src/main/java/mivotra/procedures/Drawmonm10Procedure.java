package mivotra.procedures;

import mivotra.network.MivotraModVariables;

import net.minecraft.world.entity.Entity;

public class Drawmonm10Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double newValue;
		// Adds 10 only while draw_money is below 1000. From 995 it becomes 1005, so the limit can
		// be passed by up to 9.
		if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MivotraModVariables.PlayerVariables())).draw_money < 1000) {
			newValue = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MivotraModVariables.PlayerVariables())).draw_money + 10;
			entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.draw_money = newValue;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
