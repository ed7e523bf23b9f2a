/*
 * Client-side screen for the machine crafter menu, 190 by 168 pixels. It draws one background
 * texture and draws no text. In init it adds three image buttons, which take their look from atlas
 * textures. Each button is also stored by name in the menu's static guistate map.
 */
package mivotra.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import mivotra.world.inventory.MachineCrafterGuiMenu;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class MachineCrafterGuiScreen extends AbstractContainerScreen<MachineCrafterGuiMenu> {
	/**
	 * Static map shared with the menu and with every open instance. A repeated init replaces the
	 * three entries under the same keys.
	 */
	private final static HashMap<String, Object> guistate = MachineCrafterGuiMenu.guistate;

	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public MachineCrafterGuiScreen(MachineCrafterGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Width and height are used by the base class to centre the panel and by the blit below as
		// the texture size.
		this.f_97726_ = 190;
		this.f_97727_ = 168;
	}

	private static final ResourceLocation texture = new ResourceLocation("mivotra:textures/screens/machine_crafter_gui.png");

	ImageButton imagebutton_geributton;
	ImageButton imagebutton_ileributton;
	ImageButton imagebutton_blankbase;

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The region and texture sizes both equal the panel size, so the whole PNG is drawn once,
		// unscaled, at the panel corner.
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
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
		super.m_7856_();
		// Arguments are position, a 10 by 21 size, texture origin 0,0, and a 21-pixel step down
		// the 10 by 42 atlas for the hovered look. So normal is rows 0 to 20 and hover is rows 21
		// to 41.
		imagebutton_geributton = new ImageButton(this.f_97735_ + 119, this.f_97736_ + 34, 10, 21, 0, 0, 21, new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_geributton.png"), 10, 42, e -> {
		});
		// Stored under "button:" plus the field name so other code reading guistate can reach the
		// widget.
		guistate.put("button:imagebutton_geributton", imagebutton_geributton);
		this.m_142416_(imagebutton_geributton);
		// Same shape and atlas layout as the previous button, placed 29 pixels further right at x
		// 148.
		imagebutton_ileributton = new ImageButton(this.f_97735_ + 148, this.f_97736_ + 34, 10, 21, 0, 0, 21, new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_ileributton.png"), 10, 42, e -> {
		});
		guistate.put("button:imagebutton_ileributton", imagebutton_ileributton);
		this.m_142416_(imagebutton_ileributton);
		// Sits between the two 10-pixel buttons at 130,37. Its 16 by 32 atlas stacks the normal
		// and hover looks, 16 pixels apart.
		imagebutton_blankbase = new ImageButton(this.f_97735_ + 130, this.f_97736_ + 37, 16, 16, 0, 0, 16, new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_blankbase.png"), 16, 32, e -> {
		});
		guistate.put("button:imagebutton_blankbase", imagebutton_blankbase);
		this.m_142416_(imagebutton_blankbase);
	}
}
