/*
 * Builds the admin book's salary line from a translated label, a colon and the map-wide
 * maasgosterge value with no decimals, where 2.5 formats as "2" under half-even rounding. The
 * money unit follows the number without a space.
 */
package mivotra.procedures;

import mivotra.network.MivotraModVariables;

import java.text.DecimalFormat;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.LevelAccessor;

public class AdminbookguiGlobalSalaryAmountValueProcedure {
	public static String execute(LevelAccessor world) {
		return (Component.m_237115_("AdminBookSalary").getString()) + (": ")
				+ (new DecimalFormat("##").format(MivotraModVariables.MapVariables.get(world).maasgosterge)) + (Component.m_237115_("moneyunite").getString());
	}
}
