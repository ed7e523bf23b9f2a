// Stand-in for Minecraft's net.minecraft.client.gui.GuiGraphics: only what the mod calls.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

import java.util.ArrayList;
import java.util.List;

/** Nothing is drawn: each draw call is recorded with its place on screen, in call order. */
public class GuiGraphics {
	/** One draw call: a "text" with its colour, or a "texture" with its id and size. */
	public record Drawn(String kind, String value, int x, int y, int width, int height, int colour) {
	}

	public final List<Drawn> drawn = new ArrayList<>();
	/** Widgets that drew themselves during this frame. */
	public final List<Object> widgets = new ArrayList<>();
	/** The pose's translation, added to every position (container labels are drawn panel-relative). */
	public int offsetX, offsetY;

	public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		// The texture's u, v and sheet size are ignored here; Minecraft uses them to pick the part
		// of the texture it draws.
		drawn.add(new Drawn("texture", texture.toString(), x + offsetX, y + offsetY, width, height, 0));
	}

	public int m_280056_(Font font, String text, int x, int y, int colour, boolean shadow) {
		drawn.add(new Drawn("text", text, x + offsetX, y + offsetY, font.m_92895_(text), font.f_92710_, colour));
		return x + font.m_92895_(text) + (shadow ? 1 : 0);
	}

	public int m_280614_(Font font, Component text, int x, int y, int colour, boolean shadow) {
		return m_280056_(font, text.getString(), x, y, colour, shadow);
	}
}
