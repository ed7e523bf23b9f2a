/*
 * Admin control that raises the world-wide altinfiyat value stored in the shared map variables.
 */
package mivotra.procedures;

import mivotra.network.MivotraModVariables;

import net.minecraft.world.level.LevelAccessor;

public class Plusadminguibutton2Procedure {
	public static void execute(LevelAccessor world) {
		// Raises altinfiyat by one on the server, then resets tick to 0. Each change is synced.
		if (!world.m_5776_()) {
			MivotraModVariables.MapVariables.get(world).altinfiyat = MivotraModVariables.MapVariables.get(world).altinfiyat + 1;
			MivotraModVariables.MapVariables.get(world).syncData(world);
			// tick is cleared only after the raise is synced. For example, altinfiyat 5 with tick
			// 40 becomes 6 and 0 after one press.
			MivotraModVariables.MapVariables.get(world).tick = 0;
			MivotraModVariables.MapVariables.get(world).syncData(world);
		}
	}
}
