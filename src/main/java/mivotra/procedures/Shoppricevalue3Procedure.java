/*
 * Formats the price for one shop slot. The player's shopguipage selects one of three stored
 * prices, and the moneyunite text is added after the number.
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
public class Shoppricevalue3Procedure {
	/**
	 * Runs execute for each player at the END phase of the player tick.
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
		// A null entity makes the result an empty string.
		if (entity == null)
			return "";
		// Each test reads the capability again, defaulting to a new PlayerVariables if it is
		// missing. Page 0 shows shopguiprice3, printed by "##" without fraction or grouping, so
		// 12.6 becomes "13".
		if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).shopguipage == 0) {
			return new DecimalFormat("##").format(((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).shopguiprice3)) + Component.m_237115_("moneyunite").getString();
		} else if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).shopguipage == 1) {
			return new DecimalFormat("##")
					.format(((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).shopguiprice15)) + Component.m_237115_("moneyunite").getString();
		} else if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).shopguipage == 2) {
			// Page 2 shows shopguiprice27.
			return new DecimalFormat("##")
					.format(((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).shopguiprice27)) + Component.m_237115_("moneyunite").getString();
		}
		// A page other than 0, 1 or 2, such as 5 or 0.25, returns "Err" plus the unit text.
		return "Err" + Component.m_237115_("moneyunite").getString();
	}
}
