/*
 * Sells one POTIONOF_LUMBERJACK item for the price in the world-wide map variable potion_money,
 * charged against the entity's Money player variable.
 */
package mivotra.procedures;

import mivotra.init.MivotraModItems;
import mivotra.network.MivotraModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.items.ItemHandlerHelper;

public class Potionbuy1Procedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Equal values pass, so a balance equal to the price ends at 0. If the capability is
		// missing, a new default PlayerVariables supplies the balance being compared.
		if (MivotraModVariables.MapVariables.get(world).potion_money <= (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).Money) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(MivotraModItems.POTIONOF_LUMBERJACK.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			// The new balance is balance minus price, for example 50 - 20 = 30. The charge does
			// not depend on the Player check above.
			double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).Money
					- MivotraModVariables.MapVariables.get(world).potion_money;
			// The write and syncPlayerVariables happen only when the capability is present.
			entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Money = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
