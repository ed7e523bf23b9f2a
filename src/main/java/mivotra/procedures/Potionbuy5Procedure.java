/*
 * Sells one INSAATHAKKI_10 item for potion_money, charged to the entity's Money player variable.
 * Unlike the other buy procedures, it runs only on the server and reads the price from the
 * overworld's map variables.
 */
package mivotra.procedures;

import mivotra.init.MivotraModItems;
import mivotra.network.MivotraModVariables;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.items.ItemHandlerHelper;

public class Potionbuy5Procedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// On a client-side world nothing happens.
		if (world instanceof ServerLevel _level) {
			LevelAccessor world_before_assign = world;
			// world is swapped for the overworld, so MapVariables.get reads the overworld's price
			// from any dimension. The result is null when the server has no overworld level, and
			// then the purchase is skipped.
			world = _level.m_7654_().m_129880_(Level.f_46428_);
			if (world != null) {
				// The balance must be at least the price, and a missing capability falls back to a
				// default PlayerVariables.
				if (MivotraModVariables.MapVariables.get(world).potion_money <= (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).Money) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(MivotraModItems.INSAATHAKKI_10.get()).m_41777_();
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					// For example, a balance of 40 and a price of 25 leaves 15. The charge does
					// not depend on the Player check above.
					double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).Money
							- MivotraModVariables.MapVariables.get(world).potion_money;
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Money = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// The caller's world is restored after the overworld-based purchase.
			world = world_before_assign;
		}
	}
}
