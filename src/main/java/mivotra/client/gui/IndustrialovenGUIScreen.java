/*
 * Draws the screen for an industrial oven at a block position: a static panel plus overlays that
 * procedures choose each frame. Three independent overlay groups are checked in turn: a 10x10 burn
 * indicator, a single fire icon and a 16x16 production-progress icon. Within a group, a later true
 * check is drawn over an earlier one. There are no buttons and no text labels; the static map
 * taken from the menu is only referenced here and never written.
 */
package mivotra.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import mivotra.procedures.Altinyapim10Procedure;
import mivotra.procedures.Altinyapim11Procedure;
import mivotra.procedures.Altinyapim12Procedure;
import mivotra.procedures.Altinyapim13Procedure;
import mivotra.procedures.Altinyapim1Procedure;
import mivotra.procedures.Altinyapim2Procedure;
import mivotra.procedures.Altinyapim3Procedure;
import mivotra.procedures.Altinyapim4Procedure;
import mivotra.procedures.Altinyapim5Procedure;
import mivotra.procedures.Altinyapim6Procedure;
import mivotra.procedures.Altinyapim7Procedure;
import mivotra.procedures.Altinyapim8Procedure;
import mivotra.procedures.Altinyapim9Procedure;
import mivotra.procedures.AtesyaniyorsaProcedure;
import mivotra.procedures.Okprod1Procedure;
import mivotra.procedures.Okprod2Procedure;
import mivotra.procedures.Okprod3Procedure;
import mivotra.procedures.Okprod4Procedure;
import mivotra.procedures.Okprod5Procedure;
import mivotra.world.inventory.IndustrialovenGUIMenu;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class IndustrialovenGUIScreen extends AbstractContainerScreen<IndustrialovenGUIMenu> {
	/**
	 * Shared static map from the menu class; this screen never writes to it.
	 */
	private final static HashMap<String, Object> guistate = IndustrialovenGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public IndustrialovenGUIScreen(IndustrialovenGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The panel is 176 by 166 pixels, matching both full-panel textures.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("mivotra:textures/screens/industrialoven_gui.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Backdrop first, then the superclass draws the background pass and slots, then tooltips
		// on top.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Clear any tint and enable blending so the transparent parts of the overlays work.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_,
				this.f_97727_);
		// Covers the first texture at the same origin and full size wherever it is opaque.
		guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/newindfurgui.png"),
				this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 176, 166, 176, 166);
		// Five checks draw burn frames at 9,15; the first frame file is named differently from the
		// other four, which use burning2 to burning5. No default frame is drawn, so if none is
		// true the spot shows only the panel.
		if (Okprod1Procedure.execute(world, x, y, z)) {
			guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/burnintime1.png"), this.f_97735_ + 9, this.f_97736_ + 15,
					0, 0, 10, 10, 10, 10);
		}
		if (Okprod2Procedure.execute(world, x, y, z)) {
			guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/burning2.png"), this.f_97735_ + 9, this.f_97736_ + 15, 0,
					0, 10, 10, 10, 10);
		}
		if (Okprod3Procedure.execute(world, x, y, z)) {
			guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/burning3.png"), this.f_97735_ + 9, this.f_97736_ + 15, 0,
					0, 10, 10, 10, 10);
		}
		if (Okprod4Procedure.execute(world, x, y, z)) {
			guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/burning4.png"), this.f_97735_ + 9, this.f_97736_ + 15, 0,
					0, 10, 10, 10, 10);
		}
		if (Okprod5Procedure.execute(world, x, y, z)) {
			guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/burning5.png"), this.f_97735_ + 9, this.f_97736_ + 15, 0,
					0, 10, 10, 10, 10);
		}
		// A lone fire overlay at 79,36, checked apart from the other groups.
		if (AtesyaniyorsaProcedure.execute(world, x, y, z)) {
			guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/firinates.png"), this.f_97735_ + 79, this.f_97736_ + 36,
					0, 0, 16, 16, 16, 16);
		}
		// Procedure N draws image N-1, e.g. Altinyapim1 draws altinyapim0 and Altinyapim13 draws
		// altinyapim12. All thirteen share the 96,16 spot, and a later true check covers an
		// earlier one.
		if (Altinyapim1Procedure.execute(world, x, y, z)) {
			guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/altinyapim0.png"), this.f_97735_ + 96, this.f_97736_ + 16,
					0, 0, 16, 16, 16, 16);
		}
		if (Altinyapim2Procedure.execute(world, x, y, z)) {
			guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/altinyapim1.png"), this.f_97735_ + 96, this.f_97736_ + 16,
					0, 0, 16, 16, 16, 16);
		}
		if (Altinyapim3Procedure.execute(world, x, y, z)) {
			guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/altinyapim2.png"), this.f_97735_ + 96, this.f_97736_ + 16,
					0, 0, 16, 16, 16, 16);
		}
		if (Altinyapim4Procedure.execute(world, x, y, z)) {
			guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/altinyapim3.png"), this.f_97735_ + 96, this.f_97736_ + 16,
					0, 0, 16, 16, 16, 16);
		}
		if (Altinyapim5Procedure.execute(world, x, y, z)) {
			guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/altinyapim4.png"), this.f_97735_ + 96, this.f_97736_ + 16,
					0, 0, 16, 16, 16, 16);
		}
		if (Altinyapim6Procedure.execute(world, x, y, z)) {
			guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/altinyapim5.png"), this.f_97735_ + 96, this.f_97736_ + 16,
					0, 0, 16, 16, 16, 16);
		}
		if (Altinyapim7Procedure.execute(world, x, y, z)) {
			guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/altinyapim6.png"), this.f_97735_ + 96, this.f_97736_ + 16,
					0, 0, 16, 16, 16, 16);
		}
		if (Altinyapim8Procedure.execute(world, x, y, z)) {
			guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/altinyapim7.png"), this.f_97735_ + 96, this.f_97736_ + 16,
					0, 0, 16, 16, 16, 16);
		}
		if (Altinyapim9Procedure.execute(world, x, y, z)) {
			guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/altinyapim8.png"), this.f_97735_ + 96, this.f_97736_ + 16,
					0, 0, 16, 16, 16, 16);
		}
		if (Altinyapim10Procedure.execute(world, x, y, z)) {
			guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/altinyapim9.png"), this.f_97735_ + 96, this.f_97736_ + 16,
					0, 0, 16, 16, 16, 16);
		}
		if (Altinyapim11Procedure.execute(world, x, y, z)) {
			guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/altinyapim10.png"), this.f_97735_ + 96, this.f_97736_ + 16,
					0, 0, 16, 16, 16, 16);
		}
		if (Altinyapim12Procedure.execute(world, x, y, z)) {
			guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/altinyapim11.png"), this.f_97735_ + 96, this.f_97736_ + 16,
					0, 0, 16, 16, 16, 16);
		}
		if (Altinyapim13Procedure.execute(world, x, y, z)) {
			guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/altinyapim12.png"), this.f_97735_ + 96, this.f_97736_ + 16,
					0, 0, 16, 16, 16, 16);
		}
		// Restore the blend state for later rendering.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// GLFW escape closes the container and consumes the key; other keys go to the superclass.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void m_7856_() {
		// No widgets are added, but super is still needed to set up the panel position.
		super.m_7856_();
	}
}
