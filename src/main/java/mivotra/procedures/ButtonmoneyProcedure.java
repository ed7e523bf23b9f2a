/*
 * Exchanges 5 from the player's Money capability for one MONEY_5 item, but only on a server level.
 * The world local is swapped to one fixed level during the check and restored afterwards. The item
 * is given before the balance is lowered and synced.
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

public class ButtonmoneyProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (world instanceof ServerLevel _origLevel) {
			LevelAccessor _worldorig = world;
			world = _origLevel.m_7654_().m_129880_(Level.f_46428_);
			// The threshold is 10 while the deduction below is 5. Money 9 gets nothing, and Money
			// 10 gets the item and ends at 5.
			if (world != null && entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MivotraModVariables.PlayerVariables()).Money >= 10) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(MivotraModItems.MONEY_5.get()).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				{
					double _setval = entity
							.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MivotraModVariables.PlayerVariables()).Money - 5;
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Money = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			world = _worldorig;
		}
	}
}
