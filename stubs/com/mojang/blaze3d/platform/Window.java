// Stand-in for Minecraft's com.mojang.blaze3d.platform.Window: only what the mod calls.
package com.mojang.blaze3d.platform;

/** The GUI-scaled size of the window; nothing is drawn into it. */
public class Window {
	private final int width, height;

	public Window(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public int m_85445_() {
		return width;
	}

	public int m_85446_() {
		return height;
	}
}
