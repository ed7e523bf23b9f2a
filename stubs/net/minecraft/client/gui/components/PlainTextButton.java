// Stand-in for Minecraft's net.minecraft.client.gui.components.PlainTextButton: only what the mod calls.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

/** A button that is only its label, with no frame. */
public class PlainTextButton extends Button {
	private final Font font;

	public PlainTextButton(int x, int y, int width, int height, Component message, Button.OnPress onPress, Font font) {
		super(x, y, width, height, message, onPress);
		this.font = font;
	}

	@Override
	protected void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The label is never underlined here; Minecraft's underlines it when hovered or focused.
		guiGraphics.m_280614_(font, message, m_252754_(), m_252907_(), 0xFFFFFF, false);
	}
}
