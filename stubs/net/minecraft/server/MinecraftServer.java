// Stand-in for Minecraft's net.minecraft.server.MinecraftServer: the integrated server's levels, players, commands and advancements.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.commands.Commands;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.LevelData;

public class MinecraftServer {
	public final GameRules rules = new GameRules();
	private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
	public final List<ServerPlayer> players = new ArrayList<>();
	private final ServerAdvancementManager advancements = new ServerAdvancementManager();
	/** Each player's advancements by name, as the world's advancement files keep them. */
	public final Map<String, PlayerAdvancements> playerAdvancements = new LinkedHashMap<>();
	private final Commands commands = new Commands();

	public MinecraftServer() {
		// This stub makes only the overworld, so m_129880_ gives null for any other dimension,
		// unlike the game, which also loads the nether and end.
		levels.put(Level.f_46428_, new ServerLevel(this, new LevelData(rules)));
	}

	public ServerLevel m_129880_(ResourceKey<Level> dimension) {
		return levels.get(dimension);
	}

	public PlayerList m_6846_() {
		return new PlayerList(players);
	}

	public ServerAdvancementManager m_129889_() {
		return advancements;
	}

	public Commands m_129892_() {
		return commands;
	}
}
