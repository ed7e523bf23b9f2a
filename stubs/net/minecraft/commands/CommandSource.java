// Stand-in for Minecraft's net.minecraft.commands.CommandSource: only what the mod calls.
package net.minecraft.commands;

import net.minecraft.network.chat.Component;

/** Where a command's feedback goes. */
public interface CommandSource {
	/** Takes no feedback. */
	CommandSource f_80164_ = message -> {
	};

	void m_213846_(Component message);
}
