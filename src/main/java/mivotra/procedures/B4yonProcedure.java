/*
 * Passes the world, the position and the pressing entity unchanged to VendingslotProcedure, with
 * the fixed index 8; all of the handling happens there.
 */
package mivotra.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Plus button beside vending slot B4: grid slot 8, price key "price9".
 */
public class B4yonProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		VendingslotProcedure.execute(world, x, y, z, entity, 8);
	}
}
