/*
 * Passes the world, the position and the pressing entity unchanged to VendingslotProcedure, with
 * the fixed index 6; all of the handling happens there.
 */
package mivotra.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Plus button beside vending slot B2: grid slot 6, price key "price7".
 */
public class B2yonProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		VendingslotProcedure.execute(world, x, y, z, entity, 6);
	}
}
