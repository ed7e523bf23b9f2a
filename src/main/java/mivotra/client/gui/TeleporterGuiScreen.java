/*
 * Client-side screen for the teleporter block's menu. It copies the world, block position and
 * player from TeleporterGuiMenu, then each frame draws layered textures and text values read from
 * procedure classes. It adds five image buttons. Each button sends a TeleporterGuiButtonMessage
 * with its index (0 to 4) and the block position to the server, and also runs the same handler
 * locally with the client's player. The power icon and two extra readouts appear only while
 * YonsetProcedure returns true for this position.
 */
package mivotra.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import mivotra.MivotraMod;
import mivotra.network.TeleporterGuiButtonMessage;
import mivotra.procedures.PlayermoneyshowValueProcedure;
import mivotra.procedures.RedstonesignalguicollectedmoneyValueProcedure;
import mivotra.procedures.TeleporterGuiPowerFeValueProcedure;
import mivotra.procedures.TeleporterGuiTicketPriceValueProcedure;
import mivotra.procedures.TeleporterGuilocatu131onValueProcedure;
import mivotra.procedures.YonsetProcedure;
import mivotra.world.inventory.TeleporterGuiMenu;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class TeleporterGuiScreen extends AbstractContainerScreen<TeleporterGuiMenu> {
	/**
	 * Static map owned by the menu class, so every open teleporter screen writes into the same
	 * map; init stores each button here under a "button:" key.
	 */
	private final static HashMap<String, Object> guistate = TeleporterGuiMenu.guistate;
	private final Level world;
	/**
	 * Block position the menu was opened for; it is passed unchanged to the procedures and to
	 * every button message.
	 */
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_ticket;
	ImageButton imagebutton_downbutton;
	ImageButton imagebutton_upbutton;
	ImageButton imagebutton_collectbutton;
	ImageButton imagebutton_moneytoredstonebutton;

	public TeleporterGuiScreen(TeleporterGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel width and height; the first background blit uses them as its draw size, so the
		// base texture fills exactly 172x166.
		this.f_97726_ = 172;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("mivotra:textures/screens/teleporter_gui.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Draws the dimmed backdrop first, then the container and widgets through super, and the
		// hover tooltip last so nothing covers it.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Later blits paint over earlier ones. The base panel goes first, then a 176-wide overlay
		// shifted one pixel left, so it overhangs the 172-wide panel by 1 pixel on the left and 4
		// on the right. A 16x16 coin goes at the top-left last.
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/teleporterscreennew.png"), this.f_97735_ - 1, this.f_97736_ + 0, 0, 0, 176, 166, 176, 166);
		guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/coin.png"), this.f_97735_ + 4, this.f_97736_ + 5, 0, 0, 16, 16, 16, 16);
		// Checked every frame, so a change at the block shows or hides the power icon without
		// reopening the screen.
		if (YonsetProcedure.execute(world, x, y, z)) {
			guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/powericon.png"), this.f_97735_ + 5, this.f_97736_ + 58, 0, 0, 10, 10, 10, 10);
		}
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 (GLFW escape) closes the player's container and reports the key as handled;
		// other keys fall through to the default handling.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Text positions are relative to the panel's top-left corner. Colour -1 is 0xFFFFFFFF,
		// opaque white, and false draws without a shadow.
		guiGraphics.m_280056_(this.f_96547_, TeleporterGuiTicketPriceValueProcedure.execute(world, x, y, z), 19, 25, -1, false);
		guiGraphics.m_280056_(this.f_96547_, PlayermoneyshowValueProcedure.execute(entity), 21, 9, -1, false);
		// The collected-money and power readouts use the same condition as the power icon, and
		// each re-evaluates YonsetProcedure on its own.
		if (YonsetProcedure.execute(world, x, y, z)) {
			guiGraphics.m_280056_(this.f_96547_, RedstonesignalguicollectedmoneyValueProcedure.execute(world, x, y, z), 6, 41, -1, false);
		}
		if (YonsetProcedure.execute(world, x, y, z)) {
			// Colour -1024 is 0xFFFFFC00: fully opaque, full red, 0xFC green, no blue.
			guiGraphics.m_280056_(this.f_96547_, TeleporterGuiPowerFeValueProcedure.execute(world, x, y, z), 12, 59, -1024, false);
		}
		// A y of -11 puts the location text above the panel's top edge.
		guiGraphics.m_280056_(this.f_96547_, TeleporterGuilocatu131onValueProcedure.execute(x, y, z), 1, -11, -1, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The button is 16x16 at offset 4,21, reading from a 16x32 sheet that stacks two images.
		// The 16 after the 0,0 texture start is the vertical offset to the hover image.
		imagebutton_ticket = new ImageButton(this.f_97735_ + 4, this.f_97736_ + 21, 16, 16, 0, 0, 16, new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_ticket.png"), 16, 32, e -> {
			// Sends index 0 with the position to the server, then calls the same handler directly
			// with the client's player, so the action runs on both sides.
			MivotraMod.PACKET_HANDLER.sendToServer(new TeleporterGuiButtonMessage(0, x, y, z));
			TeleporterGuiButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		// Each init replaces this entry, so guistate holds the buttons from the most recent init.
		guistate.put("button:imagebutton_ticket", imagebutton_ticket);
		this.m_142416_(imagebutton_ticket);
		// The down, up and money-to-redstone buttons are 16 wide, at x 115, 131 and 147, forming
		// one touching row at the top. Each uses a 16x20 sheet with a 10-pixel hover offset.
		imagebutton_downbutton = new ImageButton(this.f_97735_ + 115, this.f_97736_ + 5, 16, 10, 0, 0, 10, new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_downbutton.png"), 16, 20, e -> {
			MivotraMod.PACKET_HANDLER.sendToServer(new TeleporterGuiButtonMessage(1, x, y, z));
			TeleporterGuiButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_downbutton", imagebutton_downbutton);
		this.m_142416_(imagebutton_downbutton);
		imagebutton_upbutton = new ImageButton(this.f_97735_ + 131, this.f_97736_ + 5, 16, 10, 0, 0, 10, new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_upbutton.png"), 16, 20, e -> {
			MivotraMod.PACKET_HANDLER.sendToServer(new TeleporterGuiButtonMessage(2, x, y, z));
			TeleporterGuiButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_upbutton", imagebutton_upbutton);
		this.m_142416_(imagebutton_upbutton);
		// An x offset of -16 puts the collect button just outside the panel's left edge, spanning
		// y 38 to 54 beside the collected-money readout at y 41.
		imagebutton_collectbutton = new ImageButton(this.f_97735_ + -16, this.f_97736_ + 38, 16, 16, 0, 0, 16, new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_collectbutton.png"), 16, 32, e -> {
			MivotraMod.PACKET_HANDLER.sendToServer(new TeleporterGuiButtonMessage(3, x, y, z));
			TeleporterGuiButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:imagebutton_collectbutton", imagebutton_collectbutton);
		this.m_142416_(imagebutton_collectbutton);
		imagebutton_moneytoredstonebutton = new ImageButton(this.f_97735_ + 147, this.f_97736_ + 5, 16, 10, 0, 0, 10, new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_moneytoredstonebutton.png"), 16, 20, e -> {
			MivotraMod.PACKET_HANDLER.sendToServer(new TeleporterGuiButtonMessage(4, x, y, z));
			TeleporterGuiButtonMessage.handleButtonAction(entity, 4, x, y, z);
		});
		guistate.put("button:imagebutton_moneytoredstonebutton", imagebutton_moneytoredstonebutton);
		this.m_142416_(imagebutton_moneytoredstonebutton);
	}
}
