/*
 * Client-side money gate screen, 130 by 180 pixels. It draws two textures and, each frame, prints
 * three values computed from the world and block coordinates. It places six 16 by 10 image buttons
 * in one row at y 148. Each button sends a MoneyGateGuiButtonMessage with its index and the
 * coordinates to the server and calls the same handler on the client at once. Indices follow
 * creation order, not screen order: from left to right the buttons carry 4, 5, 1, 0, 3, 2.
 */
package mivotra.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import mivotra.MivotraMod;
import mivotra.network.MoneyGateGuiButtonMessage;
import mivotra.procedures.RedstonesignalguiPriceTextValueProcedure;
import mivotra.procedures.RedstonesignalguiRedstoneTimeValueProcedure;
import mivotra.procedures.RedstonesignalguicollectedmoneyValueProcedure;
import mivotra.world.inventory.MoneyGateGuiMenu;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class MoneyGateGuiScreen extends AbstractContainerScreen<MoneyGateGuiMenu> {
	/**
	 * Static map shared with the menu and with every open instance. Each init overwrites the six
	 * button entries.
	 */
	private final static HashMap<String, Object> guistate = MoneyGateGuiMenu.guistate;

	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public MoneyGateGuiScreen(MoneyGateGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// A narrow, tall panel. These sizes drive the centring in the base class and the size of
		// the first background blit.
		this.f_97726_ = 130;
		this.f_97727_ = 180;
	}

	private static final ResourceLocation texture = new ResourceLocation("mivotra:textures/screens/money_gate_gui.png");

	ImageButton imagebutton_moneytoredstonetickbutton;
	ImageButton imagebutton_moneytoredstonetickminbut;
	ImageButton imagebutton_mtrblockpriceplusbutton;
	ImageButton imagebutton_mtrpriceminbutton;
	ImageButton imagebutton_moneytoredstonebutton;
	ImageButton imagebutton_collectmoneybutton;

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
		// Drawn 2 pixels left of the panel origin. It spans from leftPos-2 to leftPos+128, so two
		// columns fall outside the panel on the left.
		guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/moneygateui.png"), this.f_97735_ + -2, this.f_97736_ + 0, 0, 0, 130, 180, 130, 180);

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
		// Three rows at y 68, 42 and 93 share x 6. -1916928 is ARGB 0xFFE2C000 and -1785088 is
		// 0xFFE4C300, both fully opaque. Each procedure is called again on every frame.
		guiGraphics.m_280056_(this.f_96547_, RedstonesignalguicollectedmoneyValueProcedure.execute(world, x, y, z), 6, 68, -1916928, false);
		guiGraphics.m_280056_(this.f_96547_, RedstonesignalguiPriceTextValueProcedure.execute(world, x, y, z), 6, 42, -1785088, false);
		guiGraphics.m_280056_(this.f_96547_, RedstonesignalguiRedstoneTimeValueProcedure.execute(world, x, y, z), 6, 93, -1916928, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The 16 by 16 atlas... is actually 16 by 20: the normal look at v 0 and the hovered look
		// at v 10, with 10 passed as the step. Like every widget here, x and y add the panel
		// offsets because widgets use screen coordinates.
		imagebutton_moneytoredstonetickbutton = new ImageButton(this.f_97735_ + 62, this.f_97736_ + 148, 16, 10, 0, 0, 10, new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_moneytoredstonetickbutton.png"), 16, 20, e -> {
			// The packet lets the server apply index 0 while the direct call applies it on the
			// client immediately, so both sides act on a single click.
			MivotraMod.PACKET_HANDLER.sendToServer(new MoneyGateGuiButtonMessage(0, x, y, z));
			MoneyGateGuiButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		// Stored under "button:" plus the field name so code reading guistate can look the widget
		// up.
		guistate.put("button:imagebutton_moneytoredstonetickbutton", imagebutton_moneytoredstonetickbutton);
		this.m_142416_(imagebutton_moneytoredstonetickbutton);
		// Placed at x 46, exactly one button width left of the index 0 button at 62, so the pair
		// touch edge to edge.
		imagebutton_moneytoredstonetickminbut = new ImageButton(this.f_97735_ + 46, this.f_97736_ + 148, 16, 10, 0, 0, 10, new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_moneytoredstonetickminbut.png"), 16, 20, e -> {
			MivotraMod.PACKET_HANDLER.sendToServer(new MoneyGateGuiButtonMessage(1, x, y, z));
			MoneyGateGuiButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_moneytoredstonetickminbut", imagebutton_moneytoredstonetickminbut);
		this.m_142416_(imagebutton_moneytoredstonetickminbut);
		// Price pair: this button at 106 and the index 3 button at 90 are also adjacent 16-pixel
		// neighbours.
		imagebutton_mtrblockpriceplusbutton = new ImageButton(this.f_97735_ + 106, this.f_97736_ + 148, 16, 10, 0, 0, 10, new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_mtrblockpriceplusbutton.png"), 16, 20, e -> {
			MivotraMod.PACKET_HANDLER.sendToServer(new MoneyGateGuiButtonMessage(2, x, y, z));
			MoneyGateGuiButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_mtrblockpriceplusbutton", imagebutton_mtrblockpriceplusbutton);
		this.m_142416_(imagebutton_mtrblockpriceplusbutton);
		imagebutton_mtrpriceminbutton = new ImageButton(this.f_97735_ + 90, this.f_97736_ + 148, 16, 10, 0, 0, 10, new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_mtrpriceminbutton.png"), 16, 20, e -> {
			MivotraMod.PACKET_HANDLER.sendToServer(new MoneyGateGuiButtonMessage(3, x, y, z));
			MoneyGateGuiButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:imagebutton_mtrpriceminbutton", imagebutton_mtrpriceminbutton);
		this.m_142416_(imagebutton_mtrpriceminbutton);
		// Leftmost button, at x 4. The index 5 button at 20 sits directly beside it, and together
		// they form the first pair in the row.
		imagebutton_moneytoredstonebutton = new ImageButton(this.f_97735_ + 4, this.f_97736_ + 148, 16, 10, 0, 0, 10, new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_moneytoredstonebutton.png"), 16, 20, e -> {
			MivotraMod.PACKET_HANDLER.sendToServer(new MoneyGateGuiButtonMessage(4, x, y, z));
			MoneyGateGuiButtonMessage.handleButtonAction(entity, 4, x, y, z);
		});
		guistate.put("button:imagebutton_moneytoredstonebutton", imagebutton_moneytoredstonebutton);
		this.m_142416_(imagebutton_moneytoredstonebutton);
		imagebutton_collectmoneybutton = new ImageButton(this.f_97735_ + 20, this.f_97736_ + 148, 16, 10, 0, 0, 10, new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_collectmoneybutton.png"), 16, 20, e -> {
			MivotraMod.PACKET_HANDLER.sendToServer(new MoneyGateGuiButtonMessage(5, x, y, z));
			MoneyGateGuiButtonMessage.handleButtonAction(entity, 5, x, y, z);
		});
		guistate.put("button:imagebutton_collectmoneybutton", imagebutton_collectmoneybutton);
		this.m_142416_(imagebutton_collectmoneybutton);
	}
}
