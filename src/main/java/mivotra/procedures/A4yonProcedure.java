/*
 * A one-line adapter: the fixed index 3 is the only thing it adds before calling
 * VendingslotProcedure.
 */
package mivotra.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Plus button beside vending slot A4: grid slot 3, price key "price4".
 */
public class A4yonProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		VendingslotProcedure.execute(world, x, y, z, entity, 3);
	}
}
