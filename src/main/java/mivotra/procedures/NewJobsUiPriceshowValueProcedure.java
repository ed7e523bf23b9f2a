/*
 * Shows the sell price for the current page of the jobs UI. jobguikutupage values 1 to 7 select
 * box1sell to box7sell, which are formatted as whole numbers with the translated moneyunite text
 * appended. A tick handler runs the same method at the END phase of every player tick and ignores
 * the result. The public one-argument execute passes a null event.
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
public class NewJobsUiPriceshowValueProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase is handled, so the method runs once per tick rather than twice.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	public static String execute(Entity entity) {
		return execute(null, entity);
	}

	/**
	 * Each branch reads the capability afresh and falls back to a new default PlayerVariables when
	 * it is absent. For example, page 3 with box3sell 40 and unit G gives 40G. The ## pattern
	 * rounds away any fraction and adds no grouping separators.
	 */
	private static String execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return "";
		if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).jobguikutupage == 1) {
			return new DecimalFormat("##").format((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box1sell)
					+ (Component.m_237115_("moneyunite").getString());
		} else if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).jobguikutupage == 2) {
			return new DecimalFormat("##").format((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box2sell)
					+ (Component.m_237115_("moneyunite").getString());
		} else if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).jobguikutupage == 3) {
			return new DecimalFormat("##").format((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box3sell)
					+ (Component.m_237115_("moneyunite").getString());
		} else if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).jobguikutupage == 4) {
			return new DecimalFormat("##").format((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box4sell)
					+ (Component.m_237115_("moneyunite").getString());
		} else if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).jobguikutupage == 5) {
			return new DecimalFormat("##").format((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box5sell)
					+ (Component.m_237115_("moneyunite").getString());
		} else if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).jobguikutupage == 6) {
			return new DecimalFormat("##").format((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box6sell)
					+ (Component.m_237115_("moneyunite").getString());
		} else if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).jobguikutupage == 7) {
			return new DecimalFormat("##").format((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box7sell)
					+ (Component.m_237115_("moneyunite").getString());
		}
		// Reached for any page value outside 1 to 7, such as 0 or 8.
		return "Err";
	}
}
