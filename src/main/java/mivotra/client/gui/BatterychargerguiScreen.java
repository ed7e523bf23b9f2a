/*
 * Client-side screen for BatterychargerguiMenu that has no buttons: it draws a 176 by 166 panel
 * from two images, up to three status icons and one text row. Each icon appears only while its
 * procedure, run with the menu's world and block position, returns true. The text is recomputed
 * from RecyclerguienergyValueProcedure on each call of m_280003_.
 */
package mivotra.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import mivotra.procedures.BostaProcedure;
import mivotra.procedures.IfacelatorProcedure;
import mivotra.procedures.KullanimdaProcedure;
import mivotra.procedures.RecyclerguienergyValueProcedure;
import mivotra.world.inventory.BatterychargerguiMenu;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class BatterychargerguiScreen extends AbstractContainerScreen<BatterychargerguiMenu> {
	private final static HashMap<String, Object> guistate = BatterychargerguiMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public BatterychargerguiScreen(BatterychargerguiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("mivotra:textures/screens/batterychargergui.png");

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
		// Both panel images start at the same origin. The second is fixed at 176 by 166, so it
		// matches the first only while the panel fields keep those values.
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/batteryguinew.png"), this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 176, 166, 176, 166);
		// Both status icons use the same 19 by 19 spot at (78, 61); if both procedures return
		// true, the second icon is drawn over the first.
		if (BostaProcedure.execute(world, x, y, z))
			guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/bosta.png"), this.f_97735_ + 78, this.f_97736_ + 61, 0, 0, 19, 19, 19, 19);
		if (KullanimdaProcedure.execute(world, x, y, z))
			guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/kullanimda.png"), this.f_97735_ + 78, this.f_97736_ + 61, 0, 0, 19, 19, 19, 19);
		// This independent 16 by 16 icon sits at (157, 3), and 157 + 16 = 173 keeps it inside the
		// 176-wide panel.
		if (IfacelatorProcedure.execute(world, x, y, z))
			guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/time.png"), this.f_97735_ + 157, this.f_97736_ + 3, 0, 0, 16, 16, 16, 16);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// As in the other screens, key code 256 calls m_6915_ on the client player and is
		// consumed; all other keys go to super.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280056_(this.f_96547_, RecyclerguienergyValueProcedure.execute(world, x, y, z), 103, 66, -1481458, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
	}
}
