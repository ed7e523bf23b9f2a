// Stand-in for Minecraft's net.minecraft.network.chat.Component: literal or translatable text. With no language file, a translatable shows its key, as the game does.
package net.minecraft.network.chat;

public interface Component {
	String getString();

	static MutableComponent m_237113_(String text) {
		return new MutableComponent(text);
	}

	static MutableComponent m_237115_(String key) {
		return new MutableComponent(key);
	}
}
