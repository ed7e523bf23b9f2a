/*
 * Keeps a world-wide counter in the map variables that advances on each end-phase player tick.
 * Each time the counter reaches the EXCHANGERATEUPDATE game rule value, it runs two update
 * procedures and restarts. It also resets altinfiyat to 135 and potion_money to 75 whenever either
 * drops to zero or below.
 */
package mivotra.procedures;

import mivotra.init.MivotraModGameRules;
import mivotra.network.MivotraModVariables;

import javax.annotation.Nullable;

import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class TicklerProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase is used, so each player tick counts once, not once per phase.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_());
		}
	}

	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	private static void execute(@Nullable Event event, LevelAccessor world) {
		// Order matters: the equal check resets to 0 before the increment. With a rule of 3 the
		// sequence is 1, 2, 3, then run and back to 1, so the procedures fire every 3 calls; with
		// a rule of 0 they fire on every call.
		if (MivotraModVariables.MapVariables.get(world).tick == world.m_6106_().m_5470_().m_46215_(MivotraModGameRules.EXCHANGERATEUPDATE)) {
			AltinkurKomutCalistirildigindaProcedure.execute(world);
			IksircallProcedure.execute(world);
			MivotraModVariables.MapVariables.get(world).tick = 0;
			MivotraModVariables.MapVariables.get(world).syncData(world);
		}
		if (MivotraModVariables.MapVariables.get(world).tick < world.m_6106_().m_5470_().m_46215_(MivotraModGameRules.EXCHANGERATEUPDATE)) {
			MivotraModVariables.MapVariables.get(world).tick = MivotraModVariables.MapVariables.get(world).tick + 1;
			MivotraModVariables.MapVariables.get(world).syncData(world);
		}
		// Catches a counter above the rule, for example after the rule is lowered, by restarting
		// at 0. With a negative rule this runs on every call and the procedures never fire.
		if (MivotraModVariables.MapVariables.get(world).tick > world.m_6106_().m_5470_().m_46215_(MivotraModGameRules.EXCHANGERATEUPDATE)) {
			MivotraModVariables.MapVariables.get(world).tick = 0;
			MivotraModVariables.MapVariables.get(world).syncData(world);
		}
		if (MivotraModVariables.MapVariables.get(world).altinfiyat <= 0) {
			MivotraModVariables.MapVariables.get(world).altinfiyat = 135;
			MivotraModVariables.MapVariables.get(world).syncData(world);
		}
		if (MivotraModVariables.MapVariables.get(world).potion_money <= 0) {
			MivotraModVariables.MapVariables.get(world).potion_money = 75;
			MivotraModVariables.MapVariables.get(world).syncData(world);
		}
	}
}
