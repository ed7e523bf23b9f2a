/*
 * Toggles the player's show_my_profile capability flag and syncs the new value, acting only when
 * given a server-side level.
 */
package mivotra.procedures;

import mivotra.network.MivotraModVariables;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class ShowsettrueProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// For any LevelAccessor that is not a ServerLevel the call does nothing. world is swapped
		// for the level returned by the server lookup, and the toggle goes ahead only if that
		// lookup is non-null.
		if (world instanceof ServerLevel _level) {
			LevelAccessor _worldorig = world;
			world = _level.m_7654_().m_129880_(Level.f_46428_);
			if (world != null) {
				// A missing capability reads as a fresh PlayerVariables here, but the ifPresent
				// writes below then do nothing, so no flag changes.
				if (!(entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).show_my_profile) {
					{
						boolean _setval = true;
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.show_my_profile = _setval;
									// The sync runs inside the same callback right after the
									// assignment, so the value sent is the new one.
									capability.syncPlayerVariables(entity);
								});
					}
				} else if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).show_my_profile) {
					{
						boolean _setval = false;
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.show_my_profile = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
				}
			}
			// world is set back to the caller's level before returning.
			world = _worldorig;
		}
	}
}
