/*
 * Keeps the world's highest vote count and each player's president flag in step with the votes on
 * every player tick. At the end phase of each tick, the player's yourvotes is compared with
 * globalmaxvote; if it is higher, the global maximum is raised and synced. Then the president flag
 * is set or cleared from the same comparison. Because each player raises the maximum on their own
 * tick, a leader who was passed keeps the flag until their own next tick runs. The public execute
 * lets other code run the same check without an event.
 */
package mivotra.procedures;

import mivotra.network.MivotraModVariables;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registered on the event bus, so the tick handler below runs without any manual wiring.
 */
@Mod.EventBusSubscriber
public class MaxvoteProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase is handled, so each player is checked once per tick rather than
		// twice.
		if (event.phase == TickEvent.Phase.END) {
			// The event object itself is passed as the optional event argument; the private
			// overload never reads it.
			execute(event, event.player.m_9236_(), event.player);
		}
	}

	/**
	 * Entry point for callers without an event; it forwards null as the event.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		// A null entity ends the check early, so no world or player data is read.
		if (entity == null)
			return;
		// When the capability is absent, orElse yields a fresh PlayerVariables, so the comparison
		// uses that default object's yourvotes.
		if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).yourvotes > (MivotraModVariables.MapVariables.get(world)
				.globalmaxvote)) {
			// Raising the maximum first means the president check below sees the new value: with a
			// maximum of 5 and 7 votes, the maximum becomes 7 and 7 >= 7 then passes.
			MivotraModVariables.MapVariables.get(world).globalmaxvote = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).yourvotes;
			// Synced right after the change so other sides see the new maximum.
			MivotraModVariables.MapVariables.get(world).syncData(world);
		}
		// All three must hold: votes at least the maximum, a non-zero maximum so nobody is made
		// president while every count is 0, and votepresidentchosable set. Players tied at the
		// maximum all pass.
		if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).yourvotes >= (MivotraModVariables.MapVariables.get(world)
				.globalmaxvote) && ((MivotraModVariables.MapVariables.get(world).globalmaxvote) != (0)) && MivotraModVariables.MapVariables.get(world).votepresidentchosable) {
			{
				// The value is held in a final local so the lambda below can capture it.
				final boolean _setval = (true);
				// ifPresent writes and syncs only when the capability exists; without it nothing
				// changes. This runs and syncs on every tick while the condition holds.
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.president = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Any count below the maximum clears the flag, for example 5 votes against a maximum of 7.
		// Being equal to the maximum clears nothing here.
		if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).yourvotes < (MivotraModVariables.MapVariables.get(world)
				.globalmaxvote)) {
			{
				// Same capture pattern as above, with false.
				final boolean _setval = (false);
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.president = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
