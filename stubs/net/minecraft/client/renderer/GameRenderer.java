// Stand-in for Minecraft's net.minecraft.client.renderer.GameRenderer: only what the mod calls.
package net.minecraft.client.renderer;

import net.minecraft.world.item.ItemStack;

public class GameRenderer {
	/** The position-and-texture shader, here only its name. */
	public static String m_172817_() {
		return "position_tex";
	}

	/** displayItemActivation: the HUD's pop-up of the item; nothing is drawn, so nothing is kept. */
	public void m_109113_(ItemStack stack) {
	}
}
