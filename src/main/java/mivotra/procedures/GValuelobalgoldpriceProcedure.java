/*
 * Formats the world-wide gold price from the shared map variables as a whole number, then appends
 * the translated money unit text.
 */
package mivotra.procedures;

import mivotra.network.MivotraModVariables;

import java.text.DecimalFormat;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.LevelAccessor;

public class GValuelobalgoldpriceProcedure {
	public static String execute(LevelAccessor world) {
		return "" + (new DecimalFormat("##").format(MivotraModVariables.MapVariables.get(world).altinfiyat) + Component.m_237115_("moneyunite").getString());
	}
}
