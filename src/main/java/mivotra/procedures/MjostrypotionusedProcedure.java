package mivotra.procedures;

import mivotra.network.MivotraModVariables;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

/**
 * Drinking the potion adds 1000 to 1200 mjostry_Power; the drink itself uses up the potion. Power
 * is handled only when the level is a ServerLevel.
 */
public class MjostrypotionusedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (world instanceof ServerLevel _serverWorld) {
			LevelAccessor _worldorig = world;
			// Map variables are not touched here; only the non-null check uses this level, keyed
			// by Level.f_46428_.
			world = _serverWorld.m_7654_().m_129880_(Level.f_46428_);
			// Power is added only while it is below 12000, so it can end just over the cap.
			// Example: 11900 + 1200 = 13100. At or above 12000 nothing is added.
			if (((world) != null) && ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).mjostry_Power < 12000)) {
				{
					double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).mjostry_Power + (Mth.m_216271_(RandomSource.m_216327_(), (1000), (1200)));
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.mjostry_Power = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Restores the caller's level after the lookup.
			world = _worldorig;
		}
	}
}
