// Stand-in for Forge's net.minecraftforge.network.NetworkHooks: opens a menu on the server and on the player's client.
package net.minecraftforge.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.function.Consumer;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.registries.ForgeRegistries;

import standin.Game;

public class NetworkHooks {
	public static void openScreen(ServerPlayer player, MenuProvider containerSupplier, BlockPos pos) {
		openScreen(player, containerSupplier, buf -> buf.m_130064_(pos));
	}

	/**
	 * The server menu comes from the provider; the client builds its own from the registered menu
	 * type and a copy of the extra data the server wrote, as the open-screen packet carries it.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public static void openScreen(ServerPlayer player, MenuProvider containerSupplier, Consumer<FriendlyByteBuf> extraDataWriter) {
		if (player.f_36096_ != player.f_36095_) {
			player.f_36096_.m_6877_(player);
			player.f_36096_ = player.f_36095_;
		}
		int id = player.m_9217_();
		ByteBuf extra = Unpooled.buffer();
		extraDataWriter.accept(new FriendlyByteBuf(extra));
		// Forge throws IllegalArgumentException when this extra data exceeds 32600 bytes; this
		// stub accepts any size.
		byte[] bytes = new byte[extra.readableBytes()];
		extra.getBytes(extra.readerIndex(), bytes);
		AbstractContainerMenu menu = containerSupplier.m_7208_(id, player.m_150109_(), player);
		if (menu == null)
			return;
		// Forge posts PlayerContainerEvent.Open at this point; this stub posts no event.
		player.f_36096_ = menu;
		Component title = containerSupplier.m_5446_();
		MenuType type = menu.m_6772_();
		// the client, in turn with what was sent to it before: its own copy of the menu, with its
		// screen if one is registered for the type
		Game.toClientOf(player, client -> {
			AbstractContainerMenu before = client.f_36096_;
			MenuScreens.open(type, id, title, new FriendlyByteBuf(Unpooled.wrappedBuffer(bytes)));
			if (client.f_36096_ == before) {
				client.f_36096_ = (AbstractContainerMenu) type.create(id, client.m_150109_(), new FriendlyByteBuf(Unpooled.wrappedBuffer(bytes)));
				client.shown.add("Menu " + ForgeRegistries.MENU_TYPES.getKey(type) + " opened without a screen, " + client.f_36096_.f_38839_.size() + " slots");
			}
			if (player.f_36096_ == menu) {
				menu.remote = client.f_36096_;
				menu.m_38946_();
			}
		});
	}
}
