/*
 * Builds the client-side panel for a menu that carries a world, a block position and a player.
 * Each frame it layers two full-size textures and writes four text lines; each line comes from a
 * procedure that reads the world at that position. Three image buttons send an
 * EvendGuiButtonMessage with ids 0, 1 or 2 and the position to the server, and also run the same
 * action locally. The buttons are stored in a static map shared with the menu.
 */
package mivotra.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import mivotra.MivotraMod;
import mivotra.network.EvendGuiButtonMessage;
import mivotra.procedures.EvendGuiYourVendingLinkValueProcedure;
import mivotra.procedures.EvendGuienergyyuzdeValueProcedure;
import mivotra.procedures.EvendconnectorGuiWantedUcretteValueProcedure;
import mivotra.procedures.RedstonesignalguicollectedmoneyValueProcedure;
import mivotra.world.inventory.EvendGuiMenu;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class EvendGuiScreen extends AbstractContainerScreen<EvendGuiMenu> {
	/**
	 * Shared static map from the menu; init puts each button under a "button:..." key, replacing
	 * any earlier button with the same key.
	 */
	private final static HashMap<String, Object> guistate = EvendGuiMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_coin;
	ImageButton imagebutton_plus;
	ImageButton imagebutton_minus;

	public EvendGuiScreen(EvendGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Same values serve as region and texture size for the base texture below, so that image
		// is expected to be 176 by 166.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("mivotra:textures/screens/evend_gui.png");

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

		guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/evendconnectornewgui.png"), this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 176, 166, 176, 166);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed here and never reaches the superclass.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280056_(this.f_96547_, EvendGuiYourVendingLinkValueProcedure.execute(world, x, y, z), 26, 11, -328966, false);
		guiGraphics.m_280056_(this.f_96547_, EvendGuienergyyuzdeValueProcedure.execute(world, x, y, z), 25, 66, -1, false);
		guiGraphics.m_280056_(this.f_96547_, RedstonesignalguicollectedmoneyValueProcedure.execute(world, x, y, z), 20, 29, -2637824, false);
		guiGraphics.m_280056_(this.f_96547_, EvendconnectorGuiWantedUcretteValueProcedure.execute(world, x, y, z), 18, 45, -2704128, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The coin button is 16 by 16 at offset 4, 26 and uses a 16 by 32 atlas with a vertical
		// step of 16, so the image holds two stacked frames.
		imagebutton_coin = new ImageButton(this.f_97735_ + 4, this.f_97736_ + 26, 16, 16, 0, 0, 16, new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_coin.png"), 16, 32,
				e -> {
					// Sending to the server comes first, then the local call with the same id and
					// position.
					MivotraMod.PACKET_HANDLER.sendToServer(new EvendGuiButtonMessage(0, x, y, z));
					EvendGuiButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		guistate.put("button:imagebutton_coin", imagebutton_coin);
		this.m_142416_(imagebutton_coin);
		// Plus and minus sit at offsets 8, 42 and 8, 51, each 8 by 8 with an 8 by 16 atlas, and
		// use ids 1 and 2.
		imagebutton_plus = new ImageButton(this.f_97735_ + 8, this.f_97736_ + 42, 8, 8, 0, 0, 8, new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_plus.png"), 8, 16,
				e -> {
					MivotraMod.PACKET_HANDLER.sendToServer(new EvendGuiButtonMessage(1, x, y, z));
					EvendGuiButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_plus", imagebutton_plus);
		this.m_142416_(imagebutton_plus);
		imagebutton_minus = new ImageButton(this.f_97735_ + 8, this.f_97736_ + 51, 8, 8, 0, 0, 8, new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_minus.png"), 8, 16,
				e -> {
					MivotraMod.PACKET_HANDLER.sendToServer(new EvendGuiButtonMessage(2, x, y, z));
					EvendGuiButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:imagebutton_minus", imagebutton_minus);
		this.m_142416_(imagebutton_minus);
	}
}
