package mivotra.procedures;

import mivotra.init.MivotraModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

/**
 * Charges the solar batteries a player carries while the player stands in daylight under the open
 * sky. Charge is durability, as for the other batteries: each call lowers the damage of every
 * damaged solar battery in the inventory by one.
 */
public class MobilesollarbatteryItemInInventoryTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (!world.m_5776_() && world instanceof Level _lvl && _lvl.m_46461_() && _lvl.m_45527_(BlockPos.m_274561_(x, y, z)) && entity instanceof Player _player) {
			for (int _idx = 0; _idx < _player.m_150109_().m_6643_(); _idx++) {
				ItemStack _stk = _player.m_150109_().m_8020_(_idx);
				if (_stk.m_41720_() == MivotraModItems.MOBILESOLLARBATTERY.get() && _stk.m_41773_() > 0)
					_stk.m_41721_(_stk.m_41773_() - 1);
			}
		}
	}
}
