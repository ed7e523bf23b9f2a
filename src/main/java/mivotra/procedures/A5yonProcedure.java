/*
 * Calls VendingslotProcedure with index 4 and the caller's world, position and entity, so that
 * procedure handles the whole press.
 */
package mivotra.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Plus button beside vending slot A5: grid slot 4, price key "price5".
 */
public class A5yonProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		VendingslotProcedure.execute(world, x, y, z, entity, 4);
	}
}
