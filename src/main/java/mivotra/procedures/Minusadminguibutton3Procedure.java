/*
 * Lowers the shared potion_money by one with no floor, so it can go below zero. It then resets
 * tick to 0 and syncs after each change.
 */
package mivotra.procedures;

import mivotra.network.MivotraModVariables;

import net.minecraft.world.level.LevelAccessor;

public class Minusadminguibutton3Procedure {
	public static void execute(LevelAccessor world) {
		MivotraModVariables.MapVariables.get(world).potion_money = MivotraModVariables.MapVariables.get(world).potion_money - 1;
		MivotraModVariables.MapVariables.get(world).syncData(world);
		MivotraModVariables.MapVariables.get(world).tick = 0;
		MivotraModVariables.MapVariables.get(world).syncData(world);
	}
}
