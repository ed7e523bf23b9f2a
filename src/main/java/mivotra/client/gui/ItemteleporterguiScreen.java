/*
 * Client-side screen for the item teleporter menu. It copies the world, the x, y, z coordinates
 * and the player from the menu, and draws two full-size textures as the background. Each frame it
 * prints two strings that procedures compute from the world and those coordinates. It adds no
 * widgets, so apart from drawing it only handles the close key.
 */
package mivotra.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import mivotra.procedures.IfconnceteddetectionProcedure;
import mivotra.procedures.TeleporterGuiPowerFeValueProcedure;
import mivotra.world.inventory.ItemteleporterguiMenu;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ItemteleporterguiScreen extends AbstractContainerScreen<ItemteleporterguiMenu> {
	/**
	 * Static map shared with the menu class. This screen puts nothing in it because it adds no
	 * buttons.
	 */
	private final static HashMap<String, Object> guistate = ItemteleporterguiMenu.guistate;

	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public ItemteleporterguiScreen(ItemteleporterguiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The panel is 176 by 166. The base class uses these to centre it, and the background blit
		// reuses them as both the draw size and the texture size.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("mivotra:textures/screens/itemteleportergui.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The order matters: the dimmed backdrop is drawn first, then the superclass draws the
		// panel, slots and labels, then tooltips go on top.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets any tint and turns on alpha blending so transparent pixels in the PNGs blend.
		// Blending is turned off again afterwards so later drawing is not affected.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// Drawn over the first texture at the same origin and size, so wherever this one is opaque
		// it hides the first.
		guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/itemteleporterscreen.png"), this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 176, 166, 176, 166);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is GLFW's Escape. It closes the container directly and reports the key as
		// handled, so the superclass never sees it.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Positions are relative to the panel corner. -3622912 is ARGB 0xFFC8B800 and -1 is opaque
		// white. Both procedures run every frame, so the text follows the world state.
		guiGraphics.m_280056_(this.f_96547_, TeleporterGuiPowerFeValueProcedure.execute(world, x, y, z), 12, 21, -3622912, false);
		guiGraphics.m_280056_(this.f_96547_, IfconnceteddetectionProcedure.execute(world, x, y, z), 16, 7, -1, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
	}
}
