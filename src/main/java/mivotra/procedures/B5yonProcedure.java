/*
 * Passes the world, the position and the pressing entity unchanged to VendingslotProcedure, with
 * the fixed index 9; all of the handling happens there.
 */
package mivotra.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Plus button beside vending slot B5: grid slot 9, price key "price10".
 */
public class B5yonProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		VendingslotProcedure.execute(world, x, y, z, entity, 9);
	}
}
