// Stand-in for Minecraft's net.minecraft.client.renderer.GameRenderer: only what the mod calls.
package net.minecraft.client.renderer;

import net.minecraft.world.item.ItemStack;

public class GameRenderer {
	/** The item shown by the last item-activation animation (the HUD's totem-like pop-up). */
	public ItemStack activatedItem;

	/** The position-and-texture shader, here only its name. */
	public static String m_172817_() {
		return "position_tex";
	}

	public void m_109113_(ItemStack stack) {
		this.activatedItem = stack;
	}
}
