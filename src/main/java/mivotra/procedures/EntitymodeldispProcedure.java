/*
 * Returns the given entity unchanged; the null check returns null for null input.
 */
package mivotra.procedures;

import net.minecraft.world.entity.Entity;

public class EntitymodeldispProcedure {

	public static Entity execute(Entity entity) {
		if (entity == null)
			return null;
		return entity;
	}
}
