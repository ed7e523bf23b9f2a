// Stand-in for Minecraft's net.minecraft.client.gui.components.AbstractButton: only what the mod calls.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public abstract class AbstractButton extends AbstractWidget {
	protected AbstractButton(int x, int y, int width, int height, Component message) {
		super(x, y, width, height, message);
	}

	/** What a click on the button does. */
	public abstract void onPress();
}
