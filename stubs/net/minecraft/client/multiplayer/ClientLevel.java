// Stand-in for Minecraft's net.minecraft.client.multiplayer.ClientLevel: the client's copy of the world, kept current by what the server sends.
package net.minecraft.client.multiplayer;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.LevelData;

public class ClientLevel extends Level {
	public ClientLevel(LevelData levelData) {
		super(levelData, true);
	}

	@Override
	public MinecraftServer m_7654_() {
		return null;
	}
}
