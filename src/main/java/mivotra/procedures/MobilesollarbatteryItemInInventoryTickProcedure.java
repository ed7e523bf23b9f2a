/*
 * All checks sit in one condition; the sky test uses the given x, y, z rather than the entity, and
 * a non-player holder or a battery already at damage 0 is left as it is.
 */
package mivotra.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

/**
 * Charges a solar battery a player carries while the player stands in daylight under the open
 * sky. Charge is durability, as for the other batteries: each call lowers the damage of the
 * battery it is called for by one.
 */
public class MobilesollarbatteryItemInInventoryTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Example: damage 5 becomes 4; damage 0 stays 0.
		if (!world.m_5776_() && world instanceof Level _lvl && _lvl.m_46461_() && _lvl.m_45527_(BlockPos.m_274561_(x, y, z)) && entity instanceof Player && itemstack.m_41773_() > 0)
			itemstack.m_41721_(itemstack.m_41773_() - 1);
	}
}
