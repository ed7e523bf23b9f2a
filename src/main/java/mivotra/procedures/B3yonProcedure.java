/*
 * Passes the world, the position and the pressing entity unchanged to VendingslotProcedure, with
 * the fixed index 7; all of the handling happens there.
 */
package mivotra.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Plus button beside vending slot B3: grid slot 7, price key "price8".
 */
public class B3yonProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		VendingslotProcedure.execute(world, x, y, z, entity, 7);
	}
}
