/*
 * Gives the display price for one shop slot, chosen by the player's shopguipage from three stored
 * per-player prices and followed by the moneyunite text.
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
public class Shoppricevalue2Procedure {
	/**
	 * Calls execute for each ticking player, only during the END phase.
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
		// Without an entity the result is an empty string.
		if (entity == null)
			return "";
		// The capability is fetched for every comparison, with a new default PlayerVariables used
		// if it is absent. Page 0 uses shopguiprice2; "##" rounds half-even to a whole number, so
		// 0.5 prints as "0" and 7.5 as "8".
		if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).shopguipage == 0) {
			return new DecimalFormat("##").format(((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).shopguiprice2)) + Component.m_237115_("moneyunite").getString();
		} else if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).shopguipage == 1) {
			return new DecimalFormat("##")
					.format(((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).shopguiprice14)) + Component.m_237115_("moneyunite").getString();
		} else if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).shopguipage == 2) {
			// Page 2 uses shopguiprice26.
			return new DecimalFormat("##")
					.format(((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).shopguiprice26)) + Component.m_237115_("moneyunite").getString();
		}
		// Any other page, for example 4 or 1.5, ends in "Err" with the unit text.
		return "Err" + Component.m_237115_("moneyunite").getString();
	}
}
