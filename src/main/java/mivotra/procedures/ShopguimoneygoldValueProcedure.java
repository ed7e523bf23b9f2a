/*
 * Returns the world-wide altinfiyat value formatted by "##", with no fraction digits and half-even
 * rounding, followed by the moneyunite text.
 */
package mivotra.procedures;

import mivotra.network.MivotraModVariables;

import java.text.DecimalFormat;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.LevelAccessor;

public class ShopguimoneygoldValueProcedure {
	public static String execute(LevelAccessor world) {
		return new DecimalFormat("##").format((MivotraModVariables.MapVariables.get(world).altinfiyat)) + Component.m_237115_("moneyunite").getString();
	}
}
