/*
 * Turns one of three per-player shop prices into display text with the moneyunite suffix. The
 * player's shopguipage decides which price is used.
 */
package mivotra.procedures;

import mivotra.network.MivotraModVariables;

import java.text.DecimalFormat;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class Shoppricevalue12Procedure {
	/**
	 * Hands each player to execute once per tick, at the END phase.
	 */
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	public static String execute(Entity entity) {
		return execute(null, entity);
	}

	private static String execute(@Nullable Event event, Entity entity) {
		// A null entity gives an empty string instead of a price.
		if (entity == null)
			return "";
		// The capability is looked up on every test, and a new default PlayerVariables is used
		// when it is absent. Page 0 picks shopguiprice12.
		if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).shopguipage == 0) {
			// The "##" pattern keeps no fraction digits and rounds half-even, so 3.5 prints as "4"
			// and 10.5 as "10".
			return new DecimalFormat("##")
					.format(((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).shopguiprice12)) + Component.m_237115_("moneyunite").getString();
		} else if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).shopguipage == 1) {
			// Page 1 picks shopguiprice24, twelve fields past page 0.
			return new DecimalFormat("##")
					.format(((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).shopguiprice24)) + Component.m_237115_("moneyunite").getString();
		} else if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).shopguipage == 2) {
			// Page 2 picks shopguiprice36.
			return new DecimalFormat("##")
					.format(((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).shopguiprice36)) + Component.m_237115_("moneyunite").getString();
		}
		// Any other shopguipage, for example -1 or 2.5, returns "Err" followed by the unit text.
		return "Err" + Component.m_237115_("moneyunite").getString();
	}
}
