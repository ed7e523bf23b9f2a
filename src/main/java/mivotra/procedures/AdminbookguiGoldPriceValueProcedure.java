/*
 * Builds a translated gold-price label, a colon and the map-wide altinfiyat value rounded to a
 * whole number with no digit grouping, so 12345.7 gives "12346". The money unit follows directly.
 */
package mivotra.procedures;

import mivotra.network.MivotraModVariables;

import java.text.DecimalFormat;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.LevelAccessor;

public class AdminbookguiGoldPriceValueProcedure {
	public static String execute(LevelAccessor world) {
		return (Component.m_237115_("GoldPrice").getString()) + (": ")
				+ (new DecimalFormat("##").format(MivotraModVariables.MapVariables.get(world).altinfiyat)) + (Component.m_237115_("moneyunite").getString());
	}
}
