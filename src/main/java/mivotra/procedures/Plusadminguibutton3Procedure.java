/*
 * Admin control that raises the world-wide potion_money value held in the shared map variables.
 */
package mivotra.procedures;

import mivotra.network.MivotraModVariables;

import net.minecraft.world.level.LevelAccessor;

public class Plusadminguibutton3Procedure {
	public static void execute(LevelAccessor world) {
		// Raises potion_money by one on the server, then resets tick to 0. Each change is synced.
		if (!world.m_5776_()) {
			MivotraModVariables.MapVariables.get(world).potion_money = MivotraModVariables.MapVariables.get(world).potion_money + 1;
			MivotraModVariables.MapVariables.get(world).syncData(world);
			// The counter is zeroed after the raise is synced. For example, potion_money 3 with
			// tick 12 becomes 4 and 0.
			MivotraModVariables.MapVariables.get(world).tick = 0;
			MivotraModVariables.MapVariables.get(world).syncData(world);
		}
	}
}
