// Stand-in for Minecraft's net.minecraft.client.gui.Font: only what the mod calls.
package net.minecraft.client.gui;

/** Measures text in GUI pixels; nothing is drawn. */
public class Font {
	public final int f_92710_ = 9;

	/**
	 * Each character has a fixed width here; Minecraft reads widths from the font's glyphs.
	 */
	public int m_92895_(String text) {
		int width = 0;
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			if (c == '\u00A7') {
				// A formatting code and the character after it take no room.
				i++;
			} else if (c == ' ') {
				width += 4;
			} else if ("i.,:;!|'".indexOf(c) >= 0) {
				width += 2;
			} else if (c == 'l' || c == '`') {
				width += 3;
			} else {
				width += 6;
			}
		}
		return width;
	}
}
