/*
 * Runs a per-player gift timer and a right-click countdown on every player's tick. The tick
 * subscriber and the public overload both feed the private worker, which reads and writes fields
 * of the player variables capability and syncs after each change. When the capability is absent,
 * reads fall back to a fresh default object and ifPresent writes nothing, so the call has no
 * effect.
 */
package mivotra.procedures;

import mivotra.init.MivotraModGameRules;
import mivotra.network.MivotraModVariables;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class KartopugiftproduceProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Forge posts the player tick in both a START and an END phase; filtering to END runs the
		// worker once per tick.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player);
		}
	}

	/**
	 * Entry point for callers without an event; the worker never reads its event argument.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	/**
	 * Compares the counter with the KARTOPUGIFTSTICK game rule. Below the rule, the counter climbs
	 * by 1 per tick. Equal to it, gifttakeable is set. Above it, the counter resets to 0. Every
	 * branch syncs, so variables are sent each tick. The ticket's lock is counted down here too:
	 * rightclicktick falls by 1 per tick, and rightclicking is cleared when it reaches 0.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// With a rule value of 3, a counter of 0 reaches 3 after three ticks, and from the fourth
		// tick on gifttakeable is set every tick, since this branch leaves the counter where it
		// is. If the rule is lowered below the counter, the next tick resets it to 0.
		if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).kartopugiftticking == (double) world.m_6106_().m_5470_()
				.m_46215_(MivotraModGameRules.KARTOPUGIFTSTICK)) {
			boolean _setval = (boolean) (true);
			entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.gifttakeable = _setval;
				capability.syncPlayerVariables(entity);
			});
		} else if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).kartopugiftticking < (double) world.m_6106_().m_5470_()
				.m_46215_(MivotraModGameRules.KARTOPUGIFTSTICK)) {
			double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).kartopugiftticking + 1;
			entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.kartopugiftticking = _setval;
				capability.syncPlayerVariables(entity);
			});
		} else if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).kartopugiftticking > (double) world.m_6106_().m_5470_()
				.m_46215_(MivotraModGameRules.KARTOPUGIFTSTICK)) {
			double _setval = 0;
			entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.kartopugiftticking = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// A rightclicktick of 2 takes two ticks: 2 to 1, then 1 to 0 with rightclicking cleared in
		// the same write and sync.
		if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).rightclicktick > 0) {
			double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).rightclicktick - 1;
			entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.rightclicktick = _setval;
				if (_setval <= 0)
					capability.rightclicking = false;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
