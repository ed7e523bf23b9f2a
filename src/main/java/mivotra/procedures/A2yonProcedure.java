/*
 * Delegates to VendingslotProcedure with index 1, passing the world, the position and the pressing
 * entity through untouched.
 */
package mivotra.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Plus button beside vending slot A2: grid slot 1, price key "price2".
 */
public class A2yonProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		VendingslotProcedure.execute(world, x, y, z, entity, 1);
	}
}
