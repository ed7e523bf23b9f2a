/*
 * Opens the NewShopgui menu for a server player at the given coordinates. It then sets the
 * player's shopguipage back to 0 and syncs it, so the price procedures start on their first page.
 */
package mivotra.procedures;

import mivotra.network.MivotraModVariables;
import mivotra.world.inventory.NewShopguiMenu;

import io.netty.buffer.Unpooled;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkHooks;

public class ShoppagebuttonProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity stops everything, including the page reset.
		if (entity == null)
			return;
		if (entity instanceof Player _player)
			_player.m_6915_();
		// Only a ServerPlayer gets the menu. openScreen also sends _bpos to the client, and the
		// menu is built on a new buffer passed through m_130064_ with _bpos.
		if (entity instanceof ServerPlayer _ent) {
			BlockPos _bpos = BlockPos.m_274561_(x, y, z);
			NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return Component.m_237113_("NewShopgui");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					return new NewShopguiMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
				}
			}, _bpos);
		}
		// The reset runs for any non-null entity, not only players. The value is a separate local
		// because the lambda needs an effectively final variable.
		double _setval = 0;
		entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.shopguipage = _setval;
			capability.syncPlayerVariables(entity);
		});
	}
}
