/*
 * Passes the world, the position and the entity straight to VendingslotProcedure with index 2; it
 * has no logic of its own.
 */
package mivotra.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Plus button beside vending slot A3: grid slot 2, price key "price3".
 */
public class A3yonProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		VendingslotProcedure.execute(world, x, y, z, entity, 2);
	}
}
