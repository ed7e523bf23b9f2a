/*
 * Grants the EFFECTJOB mob effect to a living entity whose avci player variable is true, stacking
 * onto any time it already has. The method acts only when handed a ServerLevel. It swaps world for
 * the level the server returns for Level.f_46428_ and puts the original back at the end. The
 * effect itself goes through the entity's own level, not the swapped one.
 */
package mivotra.procedures;

import mivotra.init.MivotraModMobEffects;
import mivotra.network.MivotraModVariables;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

/**
 * Only a ServerLevel caller, whose m_129880_ returns a level for Level.f_46428_, can reach the
 * effect.
 */
public class PtoinofhunterproProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (world instanceof ServerLevel _level) {
			// Kept so the original world is restored after the swap.
			LevelAccessor world_before_assign = world;
			world = _level.m_7654_().m_129880_(Level.f_46428_);
			if (world != null) {
				// With avci true, EFFECTJOB at amplifier 1 is extended by 3600 from its current
				// duration. For example, 600 left gives 4200, and no active effect gives 3600.
				if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).avci == true) {
					// Only LivingEntity instances on a server-side level get the effect. The two
					// false flags turn off ambient status and particle display.
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MivotraModMobEffects.EFFECTJOB.get(),
								((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MivotraModMobEffects.EFFECTJOB.get())) ? _livEnt.m_21124_(MivotraModMobEffects.EFFECTJOB.get()).m_19557_() : 0) + 3600, 1, false, false));
				}
			}
			// Restores the caller's world; nothing after this reads it.
			world = world_before_assign;
		}
	}
}
