/*
 * Turns the player's current shop page into the price text for one slot of the shop screen.
 * Callers get the text from execute(Entity), while onPlayerTick runs the same lookup after each
 * player tick but discards the result. The page and the prices are read from the player-variables
 * capability, falling back to a new PlayerVariables when the player does not have it.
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
public class Shoppricevalue5Procedure {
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
		// A null entity yields an empty string rather than a price.
		if (entity == null)
			return "";
		// Pages 0, 1 and 2 map to shopguiprice5, shopguiprice17 and shopguiprice29, twelve slots
		// apart; each test and branch looks the capability up again.
		if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MivotraModVariables.PlayerVariables())).shopguipage == 0) {
			// The "##" pattern keeps no fraction digits and rounds half-even, so 12.5 prints as 12
			// and 13.5 as 14, before the moneyunite text is appended.
			return new DecimalFormat("##").format(
					(entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).shopguiprice5)
					+ Component.m_237115_("moneyunite").getString();
		} else if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MivotraModVariables.PlayerVariables())).shopguipage == 1) {
			return new DecimalFormat("##").format(
					(entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).shopguiprice17)
					+ Component.m_237115_("moneyunite").getString();
		} else if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MivotraModVariables.PlayerVariables())).shopguipage == 2) {
			return new DecimalFormat("##").format(
					(entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).shopguiprice29)
					+ Component.m_237115_("moneyunite").getString();
		}
		// Any page outside 0 to 2 shows "Err" with the same suffix.
		return "Err" + Component.m_237115_("moneyunite").getString();
	}
}
