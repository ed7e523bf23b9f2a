/*
 * Flips the map-wide meslekreset flag and syncs it, but only for an entity with permission level
 * 4; anyone else, or a null entity, leaves the flag unchanged. The else-if means one call flips it
 * exactly once.
 */
package mivotra.procedures;

import mivotra.network.MivotraModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class AdminbookjobchangebuttonProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity.m_20310_(4)) {
			if (MivotraModVariables.MapVariables.get(world).meslekreset == true) {
				MivotraModVariables.MapVariables.get(world).meslekreset = (boolean) (false);
				MivotraModVariables.MapVariables.get(world).syncData(world);
			} else if (MivotraModVariables.MapVariables.get(world).meslekreset == false) {
				MivotraModVariables.MapVariables.get(world).meslekreset = (boolean) (true);
				MivotraModVariables.MapVariables.get(world).syncData(world);
			}
		}
	}
}
