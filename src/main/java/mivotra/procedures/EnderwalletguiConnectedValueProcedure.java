/*
 * Returns the text from EnderwalletguiVaultconnectedValueProcedure for the entity, or an empty
 * string for a null entity.
 */
package mivotra.procedures;

import net.minecraft.world.entity.Entity;

public class EnderwalletguiConnectedValueProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return EnderwalletguiVaultconnectedValueProcedure.execute(entity);
	}
}
