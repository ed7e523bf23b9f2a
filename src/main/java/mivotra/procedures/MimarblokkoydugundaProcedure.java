/*
 * Pays a mimar for each block they place and may drop mjostry gems at the spot. On each place
 * event, a player with the mimar flag who has insaathakki left gains some Money and one mimarpuan,
 * and loses one insaathakki. Each change is read, written and synced on its own. Separately, the
 * gem drop has a 60% chance on every placement by a mimar, whether or not insaathakki remains.
 */
package mivotra.procedures;

import mivotra.init.MivotraModItems;
import mivotra.network.MivotraModVariables;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class MimarblokkoydugundaProcedure {
	@SubscribeEvent
	public static void onBlockPlace(BlockEvent.EntityPlaceEvent event) {
		// The block position's integer coordinates are passed on as doubles, so gems appear at the
		// block's corner rather than its centre.
		execute(event, event.getLevel(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_(), event.getEntity());
	}

	/**
	 * Entry point for callers without an event; it forwards null as the event.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		// Placements with no entity, such as ones not made by a player or mob, are ignored.
		if (entity == null)
			return;
		if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).mimar) {
			// The reward needs a positive insaathakki; at 0 or below, no Money is paid and the
			// counter is not lowered further.
			if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).insaathakki > 0) {
				{
					// The random amount is drawn from the bounds 1 and 5 and added to the current
					// Money; a missing capability reads the default object's value.
					double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).Money + (Mth.m_216263_(RandomSource.m_216327_(), (1), (5)));
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Money = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).mimarpuan + 1;
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.mimarpuan = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Each rewarded placement uses up one insaathakki, so a count of 3 pays for
					// three placements.
					double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).insaathakki - 1;
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.insaathakki = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Math.random() is below 0.6 about 60% of the time, giving that chance of a drop.
			if (Math.random() < 0.6) {
				// The upper bound is drawn again on every pass, so the drop count is not a single
				// draw from 1 to 10. The first pass always runs, because 0 is below any draw of at
				// least 1. Example: draws of 4 and then 1 stop the loop after one gem.
				for (int index0 = 0; index0 < (Mth.m_216271_(RandomSource.m_216327_(), 1, 10)); index0++) {
					// Gems are spawned only on a server level; on any other level the loop runs
					// without effect.
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack((ItemLike) MivotraModItems.MJOSTRY_GEM.get()));
						entityToSpawn.m_32010_(1);
						_level.m_7967_(entityToSpawn);
					}
				}
			}
		}
	}
}
