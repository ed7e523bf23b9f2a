/*
 * Rewards kills made by an entity under EFFECTJOB. Forge calls onEntityDeath on each
 * LivingDeathEvent, which forwards the victim, its level and position, and the damage source's
 * entity to the private worker. The public overload reaches the same worker without an event. A
 * killer with a positive EFFECTJOB reading that is also a player with avci set may earn Money and
 * avcipuan for animal or monster kills. Any killer with that reading may also drop MJOSTRY_GEM
 * items at the victim's position.
 */
package mivotra.procedures;

import mivotra.init.MivotraModItems;
import mivotra.init.MivotraModMobEffects;
import mivotra.network.MivotraModVariables;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class CanavardanparakazanmaProcedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		if (event != null && event.getEntity() != null) {
			// Position is taken from the dying entity, so gems spawn where the victim was. A death
			// with no source entity stops at the null check in the worker.
			execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(),
					event.getEntity(), event.getSource().m_7639_());
		}
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		execute(null, world, x, y, z, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// The value is read from the killer's active EFFECTJOB instance, falling back to 0 when
		// the killer is not living or lacks the effect. Only a positive value goes on.
		if ((sourceentity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(MivotraModMobEffects.EFFECTJOB.get())
				? _livEnt0.m_21124_(MivotraModMobEffects.EFFECTJOB.get()).m_19557_()
				: 0) > 0) {
			if ((sourceentity)instanceof Player && sourceentity
					.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MivotraModVariables.PlayerVariables()).avci) {
				// Animal and Monster are separate class lineages, so at most one of the two reward
				// blocks can apply. Each block draws its own chance: 40% for +1 to both Money and
				// avcipuan, 50% for +4.
				if (Math.random() < 0.4 && (entity) instanceof Animal) {
					{
						double _setval = sourceentity
								.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MivotraModVariables.PlayerVariables()).Money + 1;
						sourceentity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Money = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
					}
					{
						double _setval = sourceentity
								.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MivotraModVariables.PlayerVariables()).avcipuan + 1;
						sourceentity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.avcipuan = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
					}
				}
				if (Math.random() < 0.5 && (entity) instanceof Monster) {
					{
						double _setval = sourceentity
								.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MivotraModVariables.PlayerVariables()).Money + 4;
						sourceentity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Money = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
					}
					{
						double _setval = sourceentity
								.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MivotraModVariables.PlayerVariables()).avcipuan + 4;
						sourceentity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.avcipuan = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
					}
				}
			}
			if (Math.random() < 0.6) {
				// The bound is redrawn from 1 to 10 on every loop check. Any draw beats 0, so at
				// least one gem spawns, and pass k goes ahead only if a fresh draw exceeds k. Gems
				// appear only when the world is a ServerLevel.
				for (int index0 = 0; index0 < (int) (Mth.m_216271_(RandomSource.m_216327_(), 1, 10)); index0++) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(MivotraModItems.MJOSTRY_GEM.get()));
						entityToSpawn.m_32010_(1);
						_level.m_7967_(entityToSpawn);
					}
				}
			}
		}
	}
}
