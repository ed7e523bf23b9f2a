/*
 * Builds the client-side panel for a menu that carries a world, a block position and a player, and
 * whose controls depend on two conditions: IfconnectedProcedure on the player and
 * CaseopenediffProcedure on the world and player. Each frame it layers two full-size textures and
 * then adds small icons only while those conditions hold. It also writes text lines supplied by
 * the procedure classes. Its three buttons re-check the same conditions when clicked, and only
 * then send an EnderwalletguiButtonMessage with their id and the position to the server and run
 * the same handler locally. The buttons are also stored in a static map shared with the menu.
 */
package mivotra.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import mivotra.MivotraMod;
import mivotra.network.EnderwalletguiButtonMessage;
import mivotra.procedures.CaseopenediffProcedure;
import mivotra.procedures.CaseunopenediffProcedure;
import mivotra.procedures.EnderwalletguiClosedTextValueProcedure;
import mivotra.procedures.EnderwalletguiConnectedValueProcedure;
import mivotra.procedures.EnderwalletguiConnectu130nfoValueProcedure;
import mivotra.procedures.EnderwalletguiMainTextValueProcedure;
import mivotra.procedures.EnderwalletguiOpenedTextValueProcedure;
import mivotra.procedures.EnderwalletguiVaultcordXValueProcedure;
import mivotra.procedures.EnderwalletguiVaultcordYValueProcedure;
import mivotra.procedures.EnderwalletguiVaultcordZValueProcedure;
import mivotra.procedures.IfconnectedProcedure;
import mivotra.world.inventory.EnderwalletguiMenu;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class EnderwalletguiScreen extends AbstractContainerScreen<EnderwalletguiMenu> {
	/**
	 * Static alias of the menu's map, so every screen instance and the menu share one map; each
	 * init call overwrites the "button:..." entries with the newest buttons.
	 */
	private final static HashMap<String, Object> guistate = EnderwalletguiMenu.guistate;
	final Level world;
	/**
	 * Block position copied from the menu and sent unchanged in every button message.
	 */
	private final int x, y, z;
	final Player entity;
	Button button_empty;
	Button button_empty1;
	Button button_empty2;

	/**
	 * Copies the world, position and player from the menu so the procedures and button handlers
	 * can use them without going back to the container.
	 */
	public EnderwalletguiScreen(EnderwalletguiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These two sizes are reused as both region and full texture size when the base texture is
		// placed, so a 176 by 166 image maps one to one.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("mivotra:textures/screens/enderwalletgui.png");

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
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

		guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/enderwalletsuslu.png"), this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 176, 166, 176, 166);

		// When CaseopenediffProcedure returns true, this icon goes to f_97735_ + 62, f_97736_ +
		// 53, next to button_empty2, which checks the same condition.
		if (CaseopenediffProcedure.execute(world, entity))
			guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/walletseebutton.png"), this.f_97735_ + 62, this.f_97736_ + 53, 0, 0, 10, 16, 10, 16);

		if (IfconnectedProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/onofwallet.png"), this.f_97735_ + 62, this.f_97736_ + 35, 0, 0, 10, 16, 10, 16);

		// IfconnectedProcedure is called again here rather than reusing the earlier result, so it
		// runs twice per frame for the icons alone.
		if (IfconnectedProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/walletclearbutton.png"), this.f_97735_ + 62, this.f_97736_ + 17, 0, 0, 10, 16, 10, 16);
		// Blending stays on only for the texture calls above.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is handled here and reported as consumed by returning true, so the
		// superclass never sees it; every other key goes to the superclass.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280056_(this.f_96547_, EnderwalletguiVaultcordZValueProcedure.execute(entity), 84, 49, -7919448, false);
		guiGraphics.m_280056_(this.f_96547_, EnderwalletguiConnectu130nfoValueProcedure.execute(), 84, 17, -5491813, false);
		if (CaseopenediffProcedure.execute(world, entity))
			guiGraphics.m_280056_(this.f_96547_, EnderwalletguiOpenedTextValueProcedure.execute(), 133, 17, -14387183, false);
		if (CaseunopenediffProcedure.execute(world, entity))
			guiGraphics.m_280056_(this.f_96547_, EnderwalletguiClosedTextValueProcedure.execute(), 133, 17, -7593952, false);
		guiGraphics.m_280056_(this.f_96547_, EnderwalletguiConnectedValueProcedure.execute(entity), 6, 70, -14113983, false);
		guiGraphics.m_280056_(this.f_96547_, EnderwalletguiVaultcordXValueProcedure.execute(entity), 84, 29, -7066434, false);
		guiGraphics.m_280056_(this.f_96547_, EnderwalletguiVaultcordYValueProcedure.execute(entity), 84, 39, -6607948, false);
		guiGraphics.m_280056_(this.f_96547_, EnderwalletguiMainTextValueProcedure.execute(), 5, 4, -3661370, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Sending to the server comes first, then the same action id runs locally through
		// handleButtonAction; id 0 here, 1 and 2 below, must match what the message handler
		// expects.
		button_empty = Button.m_253074_(Component.m_237115_("gui.mivotra.enderwalletgui.button_empty"), e -> {
			if (IfconnectedProcedure.execute(entity)) {
				MivotraMod.PACKET_HANDLER.sendToServer(new EnderwalletguiButtonMessage(0, x, y, z));
				EnderwalletguiButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 72, this.f_97736_ + 33, 7, 20).build(builder -> new Button(builder) {
			// This per-frame override forwards to the superclass only while the player passes
			// IfconnectedProcedure, the same test the click handler makes.
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (IfconnectedProcedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_empty", button_empty);
		this.m_142416_(button_empty);
		button_empty1 = Button.m_253074_(Component.m_237115_("gui.mivotra.enderwalletgui.button_empty1"), e -> {
			if (IfconnectedProcedure.execute(entity)) {
				MivotraMod.PACKET_HANDLER.sendToServer(new EnderwalletguiButtonMessage(1, x, y, z));
				EnderwalletguiButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 72, this.f_97736_ + 14, 7, 20).build(builder -> new Button(builder) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (IfconnectedProcedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_empty1", button_empty1);
		this.m_142416_(button_empty1);
		// Unlike the other two buttons, this one depends on CaseopenediffProcedure with the world,
		// matching the icon placed at offset 62, 53.
		button_empty2 = Button.m_253074_(Component.m_237115_("gui.mivotra.enderwalletgui.button_empty2"), e -> {
			if (CaseopenediffProcedure.execute(world, entity)) {
				MivotraMod.PACKET_HANDLER.sendToServer(new EnderwalletguiButtonMessage(2, x, y, z));
				EnderwalletguiButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 72, this.f_97736_ + 52, 7, 20).build(builder -> new Button(builder) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (CaseopenediffProcedure.execute(world, entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_empty2", button_empty2);
		this.m_142416_(button_empty2);
	}
}
