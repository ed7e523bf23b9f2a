/*
 * Draws a 176x166 panel for a block at a fixed position and shows three lines of text that
 * procedures compute from that block. The panel has two stacked frames and a 64x64 picture that
 * runs past its right and bottom edges. Six image buttons send indices 0 to 5, together with the
 * position, to the server and to the local handler. The indices follow the order in which init
 * creates the buttons, not where the buttons sit. Each button is also stored in the static map
 * that the menu owns.
 */
package mivotra.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import mivotra.MivotraMod;
import mivotra.network.RedstonesignalguiButtonMessage;
import mivotra.procedures.RedstonesignalguiPriceTextValueProcedure;
import mivotra.procedures.RedstonesignalguiRedstoneTimeValueProcedure;
import mivotra.procedures.RedstonesignalguicollectedmoneyValueProcedure;
import mivotra.world.inventory.RedstonesignalguiMenu;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class RedstonesignalguiScreen extends AbstractContainerScreen<RedstonesignalguiMenu> {
	/**
	 * Static map owned by the menu and shared by every instance; init writes one "button:..."
	 * entry per widget and replaces any earlier entry with the same key.
	 */
	private static final HashMap<String, Object> guistate = RedstonesignalguiMenu.guistate;
	private final Level world;
	/**
	 * Block coordinates taken from the menu; the text procedures and every button message use them
	 * unchanged.
	 */
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_moneytoredstonetickbutton;
	ImageButton imagebutton_moneytoredstonetickminbut;
	ImageButton imagebutton_mtrblockpriceplusbutton;
	ImageButton imagebutton_mtrpriceminbutton;
	ImageButton imagebutton_moneytoredstonebutton;
	ImageButton imagebutton_collectbutton;

	public RedstonesignalguiScreen(RedstonesignalguiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Set before init so that the base class can centre the panel; the left edge becomes
		// (screen width - 176) / 2.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("mivotra:textures/screens/redstonesignalgui.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Background first, then the base class draws the panel, slots and labels through the
		// overrides below, and tooltips are drawn last so nothing covers them.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Blending is enabled for the layered textures and disabled after the last one, so later
		// drawing keeps its own state.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// This second full-size frame is offset one pixel left of the base frame and covers it
		// wherever both are drawn.
		guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/redstoneblocknewtext.png"), this.f_97735_ - 1, this.f_97736_ + 0, 0, 0, 176, 166, 176, 166);
		// The 64x64 image at (125, 68) reaches x 189 and y 132, so 13 pixels of it hang past the
		// 176-wide panel on the right.
		guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/moneytoredstoneblock.png"), this.f_97735_ + 125, this.f_97736_ + 68, 0, 0, 64, 64, 64, 64);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key 256 is GLFW Escape; the player closes the container and the event is consumed, and
		// other keys fall through to the base class.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// The three strings are fetched from the procedures on each frame and stacked at x 7; the
		// collected value sits at y 55, between the price line at y 36 and the time line at y 74.
		guiGraphics.m_280056_(this.f_96547_, RedstonesignalguicollectedmoneyValueProcedure.execute(world, x, y, z), 7, 55, -4325376, false);
		guiGraphics.m_280056_(this.f_96547_, RedstonesignalguiPriceTextValueProcedure.execute(world, x, y, z), 7, 36, -1916928, false);
		guiGraphics.m_280056_(this.f_96547_, RedstonesignalguiRedstoneTimeValueProcedure.execute(world, x, y, z), 7, 74, -1916928, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Every button in the row is 16x10 with a 16x20 atlas, so the hovered frame starts at v
		// 10. This button sends index 0 and sits at x 63, right after the one at 47, so the pair
		// covers 47 to 79 without a gap.
		imagebutton_moneytoredstonetickbutton = new ImageButton(this.f_97735_ + 63, this.f_97736_ + 139, 16, 10, 0, 0, 10, new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_moneytoredstonetickbutton.png"), 16, 20, e -> {
			MivotraMod.PACKET_HANDLER.sendToServer(new RedstonesignalguiButtonMessage(0, x, y, z));
			RedstonesignalguiButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:imagebutton_moneytoredstonetickbutton", imagebutton_moneytoredstonetickbutton);
		this.m_142416_(imagebutton_moneytoredstonetickbutton);
		imagebutton_moneytoredstonetickminbut = new ImageButton(this.f_97735_ + 47, this.f_97736_ + 139, 16, 10, 0, 0, 10, new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_moneytoredstonetickminbut.png"), 16, 20, e -> {
			MivotraMod.PACKET_HANDLER.sendToServer(new RedstonesignalguiButtonMessage(1, x, y, z));
			RedstonesignalguiButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_moneytoredstonetickminbut", imagebutton_moneytoredstonetickminbut);
		this.m_142416_(imagebutton_moneytoredstonetickminbut);
		// The price pair follows the same layout: index 3 at x 96 and index 2 at x 112 cover 96 to
		// 128, with index 2 on the right even though it was created first.
		imagebutton_mtrblockpriceplusbutton = new ImageButton(this.f_97735_ + 112, this.f_97736_ + 139, 16, 10, 0, 0, 10, new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_mtrblockpriceplusbutton.png"), 16, 20, e -> {
			MivotraMod.PACKET_HANDLER.sendToServer(new RedstonesignalguiButtonMessage(2, x, y, z));
			RedstonesignalguiButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_mtrblockpriceplusbutton", imagebutton_mtrblockpriceplusbutton);
		this.m_142416_(imagebutton_mtrblockpriceplusbutton);
		imagebutton_mtrpriceminbutton = new ImageButton(this.f_97735_ + 96, this.f_97736_ + 139, 16, 10, 0, 0, 10, new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_mtrpriceminbutton.png"), 16, 20, e -> {
			MivotraMod.PACKET_HANDLER.sendToServer(new RedstonesignalguiButtonMessage(3, x, y, z));
			RedstonesignalguiButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:imagebutton_mtrpriceminbutton", imagebutton_mtrpriceminbutton);
		this.m_142416_(imagebutton_mtrpriceminbutton);
		// Index 4 sits at x 16, the far left of the row, although it is created fifth; the index
		// comes from creation order, not from position.
		imagebutton_moneytoredstonebutton = new ImageButton(this.f_97735_ + 16, this.f_97736_ + 139, 16, 10, 0, 0, 10, new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_moneytoredstonebutton.png"), 16, 20, e -> {
			MivotraMod.PACKET_HANDLER.sendToServer(new RedstonesignalguiButtonMessage(4, x, y, z));
			RedstonesignalguiButtonMessage.handleButtonAction(entity, 4, x, y, z);
		});
		guistate.put("button:imagebutton_moneytoredstonebutton", imagebutton_moneytoredstonebutton);
		this.m_142416_(imagebutton_moneytoredstonebutton);
		// The offset of -16 puts this 16x16 button entirely outside the panel's left edge, from x
		// -16 to 0, level with the collected-value label; it sends index 5.
		imagebutton_collectbutton = new ImageButton(this.f_97735_ + -16, this.f_97736_ + 53, 16, 16, 0, 0, 16, new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_collectbutton.png"), 16, 32, e -> {
			MivotraMod.PACKET_HANDLER.sendToServer(new RedstonesignalguiButtonMessage(5, x, y, z));
			RedstonesignalguiButtonMessage.handleButtonAction(entity, 5, x, y, z);
		});
		guistate.put("button:imagebutton_collectbutton", imagebutton_collectbutton);
		this.m_142416_(imagebutton_collectbutton);
	}
}
