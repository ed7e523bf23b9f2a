/*
 * Produces the price text for one shop slot from the player's stored prices. It picks one of three
 * prices by shopguipage and appends the moneyunite text.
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
public class Shoppricevalue1Procedure {
	/**
	 * Passes the ticking player to execute in the END phase of each player tick.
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
		// A null entity returns an empty string.
		if (entity == null)
			return "";
		// Each branch re-reads the capability, falling back to a new default PlayerVariables if
		// absent. Page 0 formats shopguiprice1 in one statement; "##" rounds half-even with no
		// fraction, so 99.5 prints as "100".
		if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).shopguipage == 0) {
			return new DecimalFormat("##").format(((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).shopguiprice1)) + Component.m_237115_("moneyunite").getString();
		} else if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).shopguipage == 1) {
			return new DecimalFormat("##")
					.format(((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).shopguiprice13)) + Component.m_237115_("moneyunite").getString();
		} else if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).shopguipage == 2) {
			// Page 2 formats shopguiprice25.
			return new DecimalFormat("##")
					.format(((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).shopguiprice25)) + Component.m_237115_("moneyunite").getString();
		}
		// A page outside 0, 1 and 2, such as 3 or 0.5, yields "Err" plus the unit text.
		return "Err" + Component.m_237115_("moneyunite").getString();
	}
}
