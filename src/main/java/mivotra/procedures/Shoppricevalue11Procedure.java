/*
 * Builds the price label for one shop slot from the player's stored prices. The player's
 * shopguipage picks which of three prices is shown, and the moneyunite text is appended.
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
public class Shoppricevalue11Procedure {
	/**
	 * Runs execute for every ticking player in the END phase only.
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
		// With no entity there is no price to show, so an empty string is returned.
		if (entity == null)
			return "";
		// Each comparison fetches the capability anew and uses a fresh default PlayerVariables if
		// it is missing. Page 0 shows shopguiprice11.
		if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).shopguipage == 0) {
			// The "##" pattern rounds half-even to a whole number without grouping, so 2.5 prints
			// as "2" and 1234.4 as "1234".
			return new DecimalFormat("##")
					.format(((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).shopguiprice11)) + Component.m_237115_("moneyunite").getString();
		} else if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).shopguipage == 1) {
			// Page 1 shows shopguiprice23, twelve fields after page 0's.
			return new DecimalFormat("##")
					.format(((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).shopguiprice23)) + Component.m_237115_("moneyunite").getString();
		} else if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).shopguipage == 2) {
			// Page 2 shows shopguiprice35.
			return new DecimalFormat("##")
					.format(((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).shopguiprice35)) + Component.m_237115_("moneyunite").getString();
		}
		// Pages other than 0, 1 and 2, including fractional ones like 1.5, produce "Err" with the
		// unit text.
		return "Err" + Component.m_237115_("moneyunite").getString();
	}
}
