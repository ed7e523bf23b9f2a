/*
 * Forwards the press unchanged to VendingslotProcedure with slot index 0; all slot behavior lives
 * there, and this class only fixes the index.
 */
package mivotra.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Plus button beside vending slot A1: grid slot 0, price key "price1".
 */
public class A1yonProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		VendingslotProcedure.execute(world, x, y, z, entity, 0);
	}
}
