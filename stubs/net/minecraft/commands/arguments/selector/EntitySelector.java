// Stand-in for Minecraft's net.minecraft.commands.arguments.selector.EntitySelector: only what the mod calls.
package net.minecraft.commands.arguments.selector;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;

/** A player named in a command line, found when the command runs. */
public class EntitySelector {
	private final String playerName;

	public EntitySelector(String playerName) {
		this.playerName = playerName;
	}

	/** findSinglePlayer */
	public ServerPlayer m_121163_(CommandSourceStack source) throws CommandSyntaxException {
		ServerPlayer player = source.m_81377_().m_6846_().m_11255_(playerName);
		if (player == null)
			throw new CommandSyntaxException("No player was found");
		return player;
	}
}
