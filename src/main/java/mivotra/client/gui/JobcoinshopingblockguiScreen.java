/*
 * Client-side 200 by 200 shop screen. It draws three textures, shows a value computed from the
 * player, and draws four translated price labels. It builds a three-by-three grid of 9 by 20
 * buttons. Each of the first four buttons sends a message with its index and the block coordinates
 * to the server and runs the same handler on the client. Every button is also stored by name in
 * the menu's static guistate map.
 */
package mivotra.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import mivotra.MivotraMod;
import mivotra.network.JobcoinshopingblockguiButtonMessage;
import mivotra.procedures.JobcoinshopingblockguiValueProcedure;
import mivotra.world.inventory.JobcoinshopingblockguiMenu;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class JobcoinshopingblockguiScreen extends AbstractContainerScreen<JobcoinshopingblockguiMenu> {
	/**
	 * Static, so it is shared by every open instance and by the menu. Each init overwrites the
	 * entries under the same keys.
	 */
	private final static HashMap<String, Object> guistate = JobcoinshopingblockguiMenu.guistate;

	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public JobcoinshopingblockguiScreen(JobcoinshopingblockguiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Square 200 by 200 panel, matching the 200 by 200 overlay texture drawn in the background
		// method.
		this.f_97726_ = 200;
		this.f_97727_ = 200;
	}

	private static final ResourceLocation texture = new ResourceLocation("mivotra:textures/screens/jobcoinshopingblockgui.png");
	/**
	 * Assigned in init. The nine buttons form a grid with columns at x offsets 27, 81 and 135 and
	 * rows at y offsets 24, 51 and 78.
	 */
	Button button_empty;
	Button button_empty1;
	Button button_empty2;
	Button button_empty3;
	Button button_empty4;
	Button button_empty5;
	Button button_empty6;
	Button button_empty7;
	Button button_empty8;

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
		// Draws the whole texture once at 1:1 scale: the source starts at 0,0 and the region size
		// equals the texture size.
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/jobcoinshoping.png"), this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 200, 200, 200, 200);
		// The 18-pixel coin icon sits at 4,3 inside the panel, just left of the value string drawn
		// at 23,6.
		guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/jobcoin.png"), this.f_97735_ + 4, this.f_97736_ + 3, 0, 0, 18, 18, 18, 18);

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
		// -256 is ARGB 0xFFFFFF00, opaque yellow, and every string here uses it. The procedure
		// receives only the player, so this value cannot depend on the block coordinates.
		guiGraphics.m_280056_(this.f_96547_, JobcoinshopingblockguiValueProcedure.execute(entity), 23, 6, -256, false);
		// Translation keys are resolved through the language file. The labels share y offsets with
		// the button rows, and x 54 and 108 place them right of the buttons at 27 and 81.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.mivotra.jobcoinshopingblockgui.label_2jc"), 54, 24, -256, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.mivotra.jobcoinshopingblockgui.label_3jc"), 54, 51, -256, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.mivotra.jobcoinshopingblockgui.label_8jc"), 54, 78, -256, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.mivotra.jobcoinshopingblockgui.label_13jc"), 108, 24, -256, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Widget positions add the panel's left and top offsets because widgets use screen
		// coordinates, unlike labels. Init runs again on every window resize, so the buttons are
		// rebuilt each time at fresh positions.
		button_empty = Button.m_253074_(Component.m_237115_("gui.mivotra.jobcoinshopingblockgui.button_empty"), e -> {
			MivotraMod.PACKET_HANDLER.sendToServer(new JobcoinshopingblockguiButtonMessage(0, x, y, z));
			// The packet has the server apply index 0 while the direct call applies it on the
			// client at once. The next three buttons do the same with indices 1, 2 and 3.
			JobcoinshopingblockguiButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 27, this.f_97736_ + 24, 9, 20).m_253136_();
		// Keyed as "button:" plus the field name, so code reading guistate can find this widget by
		// name.
		guistate.put("button:button_empty", button_empty);
		this.m_142416_(button_empty);
		button_empty1 = Button.m_253074_(Component.m_237115_("gui.mivotra.jobcoinshopingblockgui.button_empty1"), e -> {
			MivotraMod.PACKET_HANDLER.sendToServer(new JobcoinshopingblockguiButtonMessage(1, x, y, z));
			JobcoinshopingblockguiButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 27, this.f_97736_ + 51, 9, 20).m_253136_();
		guistate.put("button:button_empty1", button_empty1);
		this.m_142416_(button_empty1);
		button_empty2 = Button.m_253074_(Component.m_237115_("gui.mivotra.jobcoinshopingblockgui.button_empty2"), e -> {
			MivotraMod.PACKET_HANDLER.sendToServer(new JobcoinshopingblockguiButtonMessage(2, x, y, z));
			JobcoinshopingblockguiButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).m_252987_(this.f_97735_ + 27, this.f_97736_ + 78, 9, 20).m_253136_();
		guistate.put("button:button_empty2", button_empty2);
		this.m_142416_(button_empty2);
		button_empty3 = Button.m_253074_(Component.m_237115_("gui.mivotra.jobcoinshopingblockgui.button_empty3"), e -> {
			MivotraMod.PACKET_HANDLER.sendToServer(new JobcoinshopingblockguiButtonMessage(3, x, y, z));
			JobcoinshopingblockguiButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).m_252987_(this.f_97735_ + 81, this.f_97736_ + 24, 9, 20).m_253136_();
		guistate.put("button:button_empty3", button_empty3);
		this.m_142416_(button_empty3);
		button_empty4 = Button.m_253074_(Component.m_237115_("gui.mivotra.jobcoinshopingblockgui.button_empty4"),
				e -> {
				}).m_252987_(this.f_97735_ + 81, this.f_97736_ + 51, 9, 20).m_253136_();
		guistate.put("button:button_empty4", button_empty4);
		this.m_142416_(button_empty4);
		button_empty5 = Button.m_253074_(Component.m_237115_("gui.mivotra.jobcoinshopingblockgui.button_empty5"),
				e -> {
				}).m_252987_(this.f_97735_ + 81, this.f_97736_ + 78, 9, 20).m_253136_();
		guistate.put("button:button_empty5", button_empty5);
		this.m_142416_(button_empty5);
		button_empty6 = Button.m_253074_(Component.m_237115_("gui.mivotra.jobcoinshopingblockgui.button_empty6"),
				e -> {
				}).m_252987_(this.f_97735_ + 135, this.f_97736_ + 24, 9, 20).m_253136_();
		guistate.put("button:button_empty6", button_empty6);
		this.m_142416_(button_empty6);
		button_empty7 = Button.m_253074_(Component.m_237115_("gui.mivotra.jobcoinshopingblockgui.button_empty7"),
				e -> {
				}).m_252987_(this.f_97735_ + 135, this.f_97736_ + 51, 9, 20).m_253136_();
		guistate.put("button:button_empty7", button_empty7);
		this.m_142416_(button_empty7);
		button_empty8 = Button.m_253074_(Component.m_237115_("gui.mivotra.jobcoinshopingblockgui.button_empty8"),
				e -> {
				}).m_252987_(this.f_97735_ + 135, this.f_97736_ + 78, 9, 20).m_253136_();
		guistate.put("button:button_empty8", button_empty8);
		this.m_142416_(button_empty8);
	}
}
