/*
 * Passes the world, the position and the pressing entity unchanged to VendingslotProcedure, with
 * the fixed index 5; all of the handling happens there.
 */
package mivotra.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Plus button beside vending slot B1: grid slot 5, price key "price6".
 */
public class B1yonProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		VendingslotProcedure.execute(world, x, y, z, entity, 5);
	}
}
