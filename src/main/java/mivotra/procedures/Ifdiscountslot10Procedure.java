/*
 * Always false whatever entity is passed; the argument is never read.
 */
package mivotra.procedures;

import net.minecraft.world.entity.Entity;

public class Ifdiscountslot10Procedure {
	public static boolean execute(Entity entity) {
		// No variable holds a discount, so no slot shows the discount badge.
		return false;
	}
}
