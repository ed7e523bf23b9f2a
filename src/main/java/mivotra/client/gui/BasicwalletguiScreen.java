/*
 * The screen is a fixed 176 by 166 window over the wallet menu, and it takes its level, block
 * position and player from that menu when built. The background texture is drawn at the screen's
 * origin. Two labels are computed by procedures each time the labels are drawn. Each button sends
 * BasicwalletguiButtonMessage with its id and the menu's x, y, z, then calls handleButtonAction
 * with the same values. Both buttons are also published in the menu's shared guistate map.
 */
package mivotra.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import mivotra.MivotraMod;
import mivotra.network.BasicwalletguiButtonMessage;
import mivotra.procedures.BasicwalletguiMainTextValueProcedure;
import mivotra.procedures.ShopguimoneygoldValueProcedure;
import mivotra.world.inventory.BasicwalletguiMenu;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * The basic wallet: money out as a money_5 note (id 0) or as gold jewelry at the current gold price
 * (id 1). Each button runs on the server through its message and also locally.
 */
public class BasicwalletguiScreen extends AbstractContainerScreen<BasicwalletguiMenu> {
	/**
	 * The map is static and shared with BasicwalletguiMenu. The keys are fixed, so buttons from a
	 * later screen replace those of an earlier one.
	 */
	private final static HashMap<String, Object> guistate = BasicwalletguiMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_money;
	Button button_jewelry;

	public BasicwalletguiScreen(BasicwalletguiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These two sizes are also passed as the texture size when the background is drawn. The
		// image therefore covers the window unscaled only if it is 176 by 166.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("mivotra:textures/screens/basicwalletgui.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Color is reset to white and blending is turned on so the texture's own colors and
		// transparency show. Blending is turned off again afterwards so later drawing is not
		// affected.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed here: the player's m_6915_ is called, and returning true keeps
		// super from handling it. All other keys go to super.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Both texts are fetched again on every call, so changes show without reopening the
		// screen. Both use the same color and are placed relative to the screen's origin.
		guiGraphics.m_280056_(this.f_96547_, BasicwalletguiMainTextValueProcedure.execute(), 6, 6, -12829636, false);
		// The gold price sits beside the jewelry button it applies to.
		guiGraphics.m_280056_(this.f_96547_, ShopguimoneygoldValueProcedure.execute(world), 96, 56, -12829636, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The money button sits 8 right and 24 down from the origin and is 84 by 20, so it spans y
		// 24 to 44. That leaves a 6-pixel gap above the jewelry button.
		button_money = Button.m_253074_(Component.m_237115_("gui.mivotra.basicwalletgui.button_money"), e -> {
			MivotraMod.PACKET_HANDLER.sendToServer(new BasicwalletguiButtonMessage(0, x, y, z));
			BasicwalletguiButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 8, this.f_97736_ + 24, 84, 20).m_253136_();
		// Each button is stored under its key before being added as a widget. If init runs again,
		// as on a resize, put replaces the old entry with the new button.
		guistate.put("button:button_money", button_money);
		this.m_142416_(button_money);
		// The jewelry button uses id 1 and the same position values. It spans x 8 to 92, so the
		// gold price label at x 96 sits just to its right.
		button_jewelry = Button.m_253074_(Component.m_237115_("gui.mivotra.basicwalletgui.button_jewelry"), e -> {
			MivotraMod.PACKET_HANDLER.sendToServer(new BasicwalletguiButtonMessage(1, x, y, z));
			BasicwalletguiButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 8, this.f_97736_ + 50, 84, 20).m_253136_();
		guistate.put("button:button_jewelry", button_jewelry);
		this.m_142416_(button_jewelry);
	}
}
