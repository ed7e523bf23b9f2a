/*
 * Follows the viewer's stored vendx, vendy and vendz link to the connector's block entity and
 * shows that connector's ücrette fee as whole money plus the unit text.
 */
package mivotra.procedures;

import java.text.DecimalFormat;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;

/**
 * The fee ("ücrette") of the connector the viewer is linked to, as money; "" while not linked.
 */
public class EvendviewerGuiConnectionPriceValueProcedure {
	public static String execute(LevelAccessor world, double x, double y, double z) {
		BlockEntity _viewer = world.m_7702_(BlockPos.m_274561_(x, y, z));
		if (_viewer == null || !_viewer.getPersistentData().m_128471_("linked"))
			return "";
		// The connector is looked up at the coordinates stored in the viewer's data, not at any
		// fixed offset from the viewer.
		BlockEntity _connector = world.m_7702_(BlockPos.m_274561_(_viewer.getPersistentData().m_128459_("vendx"), _viewer.getPersistentData().m_128459_("vendy"),
				_viewer.getPersistentData().m_128459_("vendz")));
		// An empty text also covers a link that points at a position where no block entity stands.
		if (_connector == null)
			return "";
		return new DecimalFormat("##").format(_connector.getPersistentData().m_128459_("ücrette")) + Component.m_237115_("moneyunite").getString();
	}
}
