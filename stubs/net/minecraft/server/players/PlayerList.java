// Stand-in for Minecraft's net.minecraft.server.players.PlayerList: the players online.
package net.minecraft.server.players;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public class PlayerList {
	private final List<ServerPlayer> players;

	public PlayerList(List<ServerPlayer> players) {
		this.players = players;
	}

	/** broadcastSystemMessage: every player is shown the message. */
	public void m_240416_(Component message, boolean actionBar) {
		for (ServerPlayer p : players)
			p.m_5661_(message, actionBar);
	}

	public ServerPlayer m_11255_(String name) {
		// This stub compares names exactly, unlike Minecraft, which ignores case.
		for (ServerPlayer p : players)
			if (p.m_7755_().getString().equals(name))
				return p;
		return null;
	}
}
