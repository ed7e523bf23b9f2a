/*
 * Once per player tick, marks players who carry the EFFECTJOB effect with a particle for the job
 * flag that is set. onPlayerTick passes the player's level and position at the END phase into the
 * private execute, which the public overload also reaches with a null event. The effect counts as
 * active while its remaining duration is above zero. The job flags in the capability are then
 * tested in a fixed order, avci, cifci, madenci, mimar, oduncu, and only the first true one spawns
 * its particle. Particles are sent only through a server level, so nothing appears when the world
 * is not one.
 */
package mivotra.procedures;

import mivotra.init.MivotraModMobEffects;
import mivotra.init.MivotraModParticleTypes;
import mivotra.network.MivotraModVariables;

import javax.annotation.Nullable;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class EffectjobActiveTickConditionProcedure {
	/**
	 * Filtering on END keeps this to one run per tick, since the event fires for both phases.
	 */
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
		}
	}

	/**
	 * Entry point for callers outside the event bus; the null event is never read.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double dx = 0;
		double dy = 0;
		double dz = 0;
		double particle_amount = 0;
		double speed = 0;
		double ycord = 0;
		// Each burst is a single particle with a spread of 0.3 on every axis.
		dx = 0.3;
		dy = 0.3;
		dz = 0.3;
		particle_amount = 1;
		// Drawing from 0 to 0 always gives 0, so particles are sent with speed 0.
		speed = Mth.m_216271_(RandomSource.m_216327_(), 0, 0);
		// Gives 0 or 1, so each tick the particle appears either at the given y or one block
		// higher.
		ycord = Mth.m_216271_(RandomSource.m_216327_(), 0, 1);
		// The conditional yields the effect's remaining duration when present and 0 otherwise, so
		// entities that are not living or lack the effect skip everything.
		if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_((MobEffect) MivotraModMobEffects.EFFECTJOB.get())
				? _livEnt.m_21124_((MobEffect) MivotraModMobEffects.EFFECTJOB.get()).m_19557_() : 0) > 0) {
			// Because this is an else-if chain, a player with several flags shows only the first;
			// for example, avci and mimar both true gives only HUNTER particles.
			if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MivotraModVariables.PlayerVariables())).avci == true) {
				// Uses the passed x, y and z, which from the tick handler are the player's own
				// position.
				if (world instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) (MivotraModParticleTypes.HUNTER.get()), x, (y + ycord), z, (int) particle_amount, dx, dy, dz, speed);
			} else if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MivotraModVariables.PlayerVariables())).cifci == true) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) (MivotraModParticleTypes.FARMER.get()), x, (y + ycord), z, (int) particle_amount, dx, dy, dz, speed);
			} else if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MivotraModVariables.PlayerVariables())).madenci == true) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) (MivotraModParticleTypes.MINER.get()), x, (y + ycord), z, (int) particle_amount, dx, dy, dz, speed);
			} else if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MivotraModVariables.PlayerVariables())).mimar == true) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) (MivotraModParticleTypes.BUILDER.get()), x, (y + ycord), z, (int) particle_amount, dx, dy, dz, speed);
			} else if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MivotraModVariables.PlayerVariables())).oduncu == true) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) (MivotraModParticleTypes.LUMBERJACK.get()), x, (y + ycord), z, (int) particle_amount, dx, dy, dz, speed);
			}
		}
	}
}
