/*
 * Sells one JEWELRY_GOLD item for the price held in the shared map variable altinfiyat, charged
 * against the player's Money capability. It only acts on a server level. The world local is
 * switched to one fixed level for the price lookup and switched back at the end. When the balance
 * covers the price, Money is lowered and synced, a chat message is sent, and the item is given.
 */
package mivotra.procedures;

import mivotra.init.MivotraModItems;
import mivotra.network.MivotraModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.items.ItemHandlerHelper;

public class ButtonjewelryProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (world instanceof ServerLevel _origLevel) {
			LevelAccessor _worldorig = world;
			world = _origLevel.m_7654_().m_129880_(Level.f_46428_);
			// The test is price <= Money, so an exact balance still buys: a price of 50 with Money
			// 50 passes and leaves 0.
			if (world != null && (MivotraModVariables.MapVariables.get(world).altinfiyat * 1) <= entity
					.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MivotraModVariables.PlayerVariables()).Money) {
				{
					double _setval = entity
							.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MivotraModVariables.PlayerVariables()).Money
							- (MivotraModVariables.MapVariables.get(world).altinfiyat * 1);
					// Syncing inside the lambda sends the new Money to the client right after it
					// is written.
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Money = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("You buy 1Jewelery_Gold"), (false));
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(MivotraModItems.JEWELRY_GOLD.get()).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			world = _worldorig;
		}
	}
}
