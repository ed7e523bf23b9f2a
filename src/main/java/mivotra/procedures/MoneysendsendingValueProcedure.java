/*
 * Builds the coin GUI label from a bullet, then the jobtext5 translation when Coinguiwithdrawmode
 * is set or jobtext4 otherwise, then coinguimoneyamount formatted with the translated moneyunite
 * text. The same method also runs at the END phase of every player tick, where its result is
 * discarded.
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
public class MoneysendsendingValueProcedure {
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
		if (entity == null)
			return "";
		if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).Coinguiwithdrawmode) {
			// In the pattern the leading bullet is a prefix and the unit plus bullet a suffix
			// around the ## digits. An amount of 250 with unit G gives •250G•, and any fractional
			// part is rounded away.
			return "• " + (Component.m_237115_("jobtext5").getString()) + new DecimalFormat("•##" + (Component.m_237115_("moneyunite").getString()) + "•")
					.format((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).coinguimoneyamount);
		} else if (!(entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).Coinguiwithdrawmode) {
			return "• " + (Component.m_237115_("jobtext4").getString()) + new DecimalFormat("•##" + (Component.m_237115_("moneyunite").getString()) + "•")
					.format((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).coinguimoneyamount);
		}
		return "• ";
	}
}
