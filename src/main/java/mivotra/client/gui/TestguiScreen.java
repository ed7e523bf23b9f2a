/*
 * Draws and drives the client-side window for a vending block at the position x, y, z taken from
 * TestguiMenu. On each frame, m_7286_ lays down the background images and mode icons, and
 * m_280003_ writes the captions and numbers. Both ask the procedure classes for every condition
 * and value again each time, so the screen follows the block without a refresh step of its own.
 * m_7856_ builds the buttons. Each click sends a TestguiButtonMessage with a button id and the
 * block position to the server through MivotraMod.PACKET_HANDLER, and also runs
 * TestguiButtonMessage.handleButtonAction on the client with the same arguments. Each button is
 * also stored in the static guistate map shared with TestguiMenu, under "button:" plus its field
 * name.
 */
package mivotra.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import mivotra.MivotraMod;
import mivotra.network.TestguiButtonMessage;
import mivotra.procedures.IfblockupgradedvendProcedure;
import mivotra.procedures.IfdontstoredamounthseeProcedure;
import mivotra.procedures.IfpickactiveProcedure;
import mivotra.procedures.IfpickinactiveProcedure;
import mivotra.procedures.Otomat4textshowProcedure;
import mivotra.procedures.Otomat6textshowProcedure;
import mivotra.procedures.OtomatGuitext1ValueProcedure;
import mivotra.procedures.PlayermoneyshowValueProcedure;
import mivotra.procedures.RedstonesignalguicollectedmoneyValueProcedure;
import mivotra.procedures.RedstonesignalguiucretteValueProcedure;
import mivotra.procedures.StoredamountseeProcedure;
import mivotra.procedures.TestguiValueProcedure;
import mivotra.procedures.TestguislotValueProcedure;
import mivotra.procedures.UpgradedifpickinactiveProcedure;
import mivotra.procedures.UpgradedpickactiveProcedure;
import mivotra.procedures.Vendingguimoney1valueProcedure;
import mivotra.procedures.Vendingguimoney_value2Procedure;
import mivotra.procedures.Vendingguimoney_value3Procedure;
import mivotra.procedures.Vendingguimoney_value4Procedure;
import mivotra.procedures.Vendingguimoneyvalue10Procedure;
import mivotra.procedures.Vendingguimoneyvalue11Procedure;
import mivotra.procedures.Vendingguimoneyvalue12Procedure;
import mivotra.procedures.Vendingguimoneyvalue13Procedure;
import mivotra.procedures.Vendingguimoneyvalue14Procedure;
import mivotra.procedures.Vendingguimoneyvalue15Procedure;
import mivotra.procedures.Vendingguimoneyvalue5Procedure;
import mivotra.procedures.Vendingguimoneyvalue6Procedure;
import mivotra.procedures.Vendingguimoneyvalue7Procedure;
import mivotra.procedures.Vendingguimoneyvalue8Procedure;
import mivotra.procedures.Vendingguimoneyvalue9Procedure;
import mivotra.procedures.Vendingguislotvalue10Procedure;
import mivotra.procedures.Vendingguislotvalue11Procedure;
import mivotra.procedures.Vendingguislotvalue12Procedure;
import mivotra.procedures.Vendingguislotvalue13Procedure;
import mivotra.procedures.Vendingguislotvalue14Procedure;
import mivotra.procedures.Vendingguislotvalue15Procedure;
import mivotra.procedures.Vendingguislotvalue1Procedure;
import mivotra.procedures.Vendingguislotvalue2Procedure;
import mivotra.procedures.Vendingguislotvalue3Procedure;
import mivotra.procedures.Vendingguislotvalue4Procedure;
import mivotra.procedures.Vendingguislotvalue5Procedure;
import mivotra.procedures.Vendingguislotvalue6Procedure;
import mivotra.procedures.Vendingguislotvalue7Procedure;
import mivotra.procedures.Vendingguislotvalue8Procedure;
import mivotra.procedures.Vendingguislotvalue9Procedure;
import mivotra.procedures.YonsetProcedure;
import mivotra.world.inventory.TestguiMenu;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.components.PlainTextButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Typed to TestguiMenu so the constructor can read the world, block position and player that the
 * menu carries; those values are this screen's only link to the block it shows.
 */
public class TestguiScreen extends AbstractContainerScreen<TestguiMenu> {
	/**
	 * The same map object as TestguiMenu.guistate, so widgets put into it in m_7856_ are reachable
	 * from code that holds the menu; being static, one map serves every instance of this screen
	 * and each new m_7856_ run writes the same keys again.
	 */
	private final static HashMap<String, Object> guistate = TestguiMenu.guistate;
	private final Level world;
	/**
	 * Block position copied once from the menu; every procedure call and every button message
	 * passes these three values, so they fix which block this screen reads and acts on.
	 */
	private final int x, y, z;
	/**
	 * The viewing player; read by PlayermoneyshowValueProcedure and passed to handleButtonAction
	 * for every click.
	 */
	private final Player entity;
	/**
	 * The widget fields below are filled in m_7856_; button_pic is the only PlainTextButton, the
	 * rest are ImageButtons with their own atlas textures.
	 */
	Button button_pic;
	ImageButton imagebutton_setslotnew;
	ImageButton imagebutton_upbut;
	ImageButton imagebutton_downbut;
	ImageButton imagebutton_plus;
	ImageButton imagebutton_plus1;
	ImageButton imagebutton_stockamounthovered;
	ImageButton imagebutton_plus2;
	ImageButton imagebutton_plus3;
	ImageButton imagebutton_plus4;
	ImageButton imagebutton_plus5;
	ImageButton imagebutton_plus6;
	ImageButton imagebutton_plus7;
	ImageButton imagebutton_plus8;
	ImageButton imagebutton_plus9;
	ImageButton imagebutton_plus10;
	ImageButton imagebutton_plus11;
	ImageButton imagebutton_plus12;
	ImageButton imagebutton_plus13;
	ImageButton imagebutton_plus14;
	ImageButton imagebutton_moneytoredstonebutton;
	ImageButton imagebutton_cuzdan;

	/**
	 * Copies world, position and player out of the menu so later procedure calls target the menu's
	 * block, and sets the panel size before m_7856_ runs, because the superclass centres the panel
	 * from it (on a 480-wide screen, (480 − 260) / 2 = 110 for f_97735_).
	 */
	public TestguiScreen(TestguiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel size 260 by 236; m_7286_ uses these two fields as both the drawn size and the
		// texture size of testgui.png, so that image is drawn once, unscaled, to fill the panel.
		this.f_97726_ = 260;
		this.f_97727_ = 236;
	}

	/**
	 * One shared location for all instances; it is the first layer drawn in m_7286_.
	 */
	private static final ResourceLocation texture = new ResourceLocation("mivotra:textures/screens/testgui.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the tint to plain white at full opacity and turns on standard alpha blending, so
		// transparent parts of the PNG layers let the layers beneath show through.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// Same origin and size as testgui.png, so it covers it completely; only the transparent
		// parts of this image leave the first one visible.
		guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/basicvendingmachine.png"), this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 260, 236, 260, 236);

		// Text overlay across the whole panel, drawn only while the upgraded check holds.
		if (IfblockupgradedvendProcedure.execute(world, x, y, z))
			guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/upgradedvendingmachineguitext.png"), this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 260, 236, 260, 236);
		// The four icon draws here share one 64 by 64 spot at panel offset (204, 88); when more
		// than one condition holds, the later draw lands on top, so this order decides which icon
		// is seen.
		if (IfpickinactiveProcedure.execute(world, x, y, z))
			guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/stockmode.png"), this.f_97735_ + 204, this.f_97736_ + 88, 0, 0, 64, 64, 64, 64);
		if (IfpickactiveProcedure.execute(world, x, y, z))
			guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/pickmodeactive.png"), this.f_97735_ + 204, this.f_97736_ + 88, 0, 0, 64, 64, 64, 64);
		if (UpgradedifpickinactiveProcedure.execute(world, x, y, z))
			guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/upgradedvendinicon.png"), this.f_97735_ + 204, this.f_97736_ + 88, 0, 0, 64, 64, 64, 64);
		if (UpgradedpickactiveProcedure.execute(world, x, y, z))
			guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/upgradedvendouticon.png"), this.f_97735_ + 204, this.f_97736_ + 88, 0, 0, 64, 64, 64, 64);
		// An 18 by 18 slot frame at (192, 25), drawn on every frame regardless of any condition.
		guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/slot.png"), this.f_97735_ + 192, this.f_97736_ + 25, 0, 0, 18, 18, 18, 18);

		// Turns blending back off so drawing that follows does not inherit the blend state set at
		// the top of this method.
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

		// Cell 1 at (38, 44) gets the slot text under the stored-amount check; the next line uses
		// the same cell for the money text under the other check.
		if (StoredamountseeProcedure.execute(world, x, y, z))
			guiGraphics.m_280056_(this.f_96547_, Vendingguislotvalue1Procedure.execute(world, x, y, z), 38, 44, -1, false);
		if (IfdontstoredamounthseeProcedure.execute(world, x, y, z))
			guiGraphics.m_280056_(this.f_96547_, Vendingguimoney1valueProcedure.execute(world, x, y, z), 38, 44, -1, false);
		// Money texts for cells 2 to 5 of the first row, moving 27 pixels right per column (38,
		// 65, 92, 119, 146).
		if (IfdontstoredamounthseeProcedure.execute(world, x, y, z))
			guiGraphics.m_280056_(this.f_96547_, Vendingguimoney_value2Procedure.execute(world, x, y, z), 65, 44, -1, false);
		if (IfdontstoredamounthseeProcedure.execute(world, x, y, z))
			guiGraphics.m_280056_(this.f_96547_, Vendingguimoney_value3Procedure.execute(world, x, y, z), 92, 44, -1, false);
		if (IfdontstoredamounthseeProcedure.execute(world, x, y, z))
			guiGraphics.m_280056_(this.f_96547_, Vendingguimoney_value4Procedure.execute(world, x, y, z), 119, 44, -1, false);
		if (IfdontstoredamounthseeProcedure.execute(world, x, y, z))
			guiGraphics.m_280056_(this.f_96547_, Vendingguimoneyvalue5Procedure.execute(world, x, y, z), 146, 44, -1, false);
		// Row captions at x 21, each 20 pixels above its row of values: y 24 over 44, 69 over 89,
		// 114 over 134.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.mivotra.testgui.label_a"), 21, 24, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.mivotra.testgui.label_b"), 21, 69, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.mivotra.testgui.label_c"), 21, 114, -1, false);
		// Column captions label_1 to label_5 at y 10, each 7 pixels right of its value column (45
		// over 38, 72 over 65, and so on up to 153 over 146).
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.mivotra.testgui.label_1"), 45, 10, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.mivotra.testgui.label_2"), 72, 10, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.mivotra.testgui.label_3"), 99, 10, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.mivotra.testgui.label_4"), 126, 10, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.mivotra.testgui.label_5"), 153, 10, -1, false);
		// Money texts for the second row (y 89) and then the third row (y 134), reusing the first
		// row's column x values.
		if (IfdontstoredamounthseeProcedure.execute(world, x, y, z))
			guiGraphics.m_280056_(this.f_96547_, Vendingguimoneyvalue6Procedure.execute(world, x, y, z), 38, 89, -1, false);
		if (IfdontstoredamounthseeProcedure.execute(world, x, y, z))
			guiGraphics.m_280056_(this.f_96547_, Vendingguimoneyvalue7Procedure.execute(world, x, y, z), 65, 89, -1, false);
		if (IfdontstoredamounthseeProcedure.execute(world, x, y, z))
			guiGraphics.m_280056_(this.f_96547_, Vendingguimoneyvalue8Procedure.execute(world, x, y, z), 92, 89, -1, false);
		if (IfdontstoredamounthseeProcedure.execute(world, x, y, z))
			guiGraphics.m_280056_(this.f_96547_, Vendingguimoneyvalue9Procedure.execute(world, x, y, z), 119, 89, -1, false);
		if (IfdontstoredamounthseeProcedure.execute(world, x, y, z))
			guiGraphics.m_280056_(this.f_96547_, Vendingguimoneyvalue10Procedure.execute(world, x, y, z), 146, 89, -1, false);
		if (IfdontstoredamounthseeProcedure.execute(world, x, y, z))
			guiGraphics.m_280056_(this.f_96547_, Vendingguimoneyvalue11Procedure.execute(world, x, y, z), 38, 134, -1, false);
		if (IfdontstoredamounthseeProcedure.execute(world, x, y, z))
			guiGraphics.m_280056_(this.f_96547_, Vendingguimoneyvalue12Procedure.execute(world, x, y, z), 65, 134, -1, false);
		if (IfdontstoredamounthseeProcedure.execute(world, x, y, z))
			guiGraphics.m_280056_(this.f_96547_, Vendingguimoneyvalue13Procedure.execute(world, x, y, z), 92, 134, -1, false);
		if (IfdontstoredamounthseeProcedure.execute(world, x, y, z))
			guiGraphics.m_280056_(this.f_96547_, Vendingguimoneyvalue14Procedure.execute(world, x, y, z), 119, 134, -1, false);
		if (IfdontstoredamounthseeProcedure.execute(world, x, y, z))
			guiGraphics.m_280056_(this.f_96547_, Vendingguimoneyvalue15Procedure.execute(world, x, y, z), 146, 134, -1, false);
		// Shown only while YonsetProcedure holds: captions at y 8 with their values right under
		// them at y 17, in three columns, slot at 173, number at 200 and price at 218. The same
		// check gates both drawing and clicking of button_pic in m_7856_.
		if (YonsetProcedure.execute(world, x, y, z))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.mivotra.testgui.label_slot"), 173, 8, -526345, false);
		if (YonsetProcedure.execute(world, x, y, z))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.mivotra.testgui.label_no"), 200, 8, -1, false);
		if (YonsetProcedure.execute(world, x, y, z))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.mivotra.testgui.label_price"), 218, 8, -1, false);
		if (YonsetProcedure.execute(world, x, y, z))
			guiGraphics.m_280056_(this.f_96547_, RedstonesignalguiucretteValueProcedure.execute(world, x, y, z), 218, 17, -131587, false);
		if (YonsetProcedure.execute(world, x, y, z))
			guiGraphics.m_280056_(this.f_96547_, TestguiValueProcedure.execute(world, x, y, z), 200, 17, -1, false);
		if (YonsetProcedure.execute(world, x, y, z))
			guiGraphics.m_280056_(this.f_96547_, TestguislotValueProcedure.execute(world, x, y, z), 173, 17, -1, false);
		// A further value at (174, 59) under the same check, from
		// RedstonesignalguicollectedmoneyValueProcedure.
		if (YonsetProcedure.execute(world, x, y, z))
			guiGraphics.m_280056_(this.f_96547_, RedstonesignalguicollectedmoneyValueProcedure.execute(world, x, y, z), 174, 59, -1, false);
		// Slot texts for cells 2 to 15, placed in the same grid cells that the money texts use
		// under the other check.
		if (StoredamountseeProcedure.execute(world, x, y, z))
			guiGraphics.m_280056_(this.f_96547_, Vendingguislotvalue2Procedure.execute(world, x, y, z), 65, 44, -1, false);
		if (StoredamountseeProcedure.execute(world, x, y, z))
			guiGraphics.m_280056_(this.f_96547_, Vendingguislotvalue3Procedure.execute(world, x, y, z), 92, 44, -1, false);
		if (StoredamountseeProcedure.execute(world, x, y, z))
			guiGraphics.m_280056_(this.f_96547_, Vendingguislotvalue4Procedure.execute(world, x, y, z), 119, 44, -1, false);
		if (StoredamountseeProcedure.execute(world, x, y, z))
			guiGraphics.m_280056_(this.f_96547_, Vendingguislotvalue5Procedure.execute(world, x, y, z), 146, 44, -1, false);
		if (StoredamountseeProcedure.execute(world, x, y, z))
			guiGraphics.m_280056_(this.f_96547_, Vendingguislotvalue6Procedure.execute(world, x, y, z), 38, 89, -1, false);
		if (StoredamountseeProcedure.execute(world, x, y, z))
			guiGraphics.m_280056_(this.f_96547_, Vendingguislotvalue7Procedure.execute(world, x, y, z), 65, 89, -1, false);
		if (StoredamountseeProcedure.execute(world, x, y, z))
			guiGraphics.m_280056_(this.f_96547_, Vendingguislotvalue8Procedure.execute(world, x, y, z), 92, 89, -1, false);
		if (StoredamountseeProcedure.execute(world, x, y, z))
			guiGraphics.m_280056_(this.f_96547_, Vendingguislotvalue9Procedure.execute(world, x, y, z), 119, 89, -1, false);
		if (StoredamountseeProcedure.execute(world, x, y, z))
			guiGraphics.m_280056_(this.f_96547_, Vendingguislotvalue10Procedure.execute(world, x, y, z), 146, 89, -1, false);
		if (StoredamountseeProcedure.execute(world, x, y, z))
			guiGraphics.m_280056_(this.f_96547_, Vendingguislotvalue11Procedure.execute(world, x, y, z), 38, 134, -1, false);
		if (StoredamountseeProcedure.execute(world, x, y, z))
			guiGraphics.m_280056_(this.f_96547_, Vendingguislotvalue12Procedure.execute(world, x, y, z), 65, 134, -1, false);
		if (StoredamountseeProcedure.execute(world, x, y, z))
			guiGraphics.m_280056_(this.f_96547_, Vendingguislotvalue13Procedure.execute(world, x, y, z), 92, 134, -1, false);
		if (StoredamountseeProcedure.execute(world, x, y, z))
			guiGraphics.m_280056_(this.f_96547_, Vendingguislotvalue14Procedure.execute(world, x, y, z), 119, 134, -1, false);
		if (StoredamountseeProcedure.execute(world, x, y, z))
			guiGraphics.m_280056_(this.f_96547_, Vendingguislotvalue15Procedure.execute(world, x, y, z), 146, 134, -1, false);
		// Drawn on every frame with no condition: the OtomatGuitext1 line at y 70 and the player's
		// money line under it at y 78, both at x 175. The money value comes from the viewing
		// player, not from the block position.
		guiGraphics.m_280056_(this.f_96547_, PlayermoneyshowValueProcedure.execute(entity), 175, 78, -3355648, false);
		guiGraphics.m_280056_(this.f_96547_, OtomatGuitext1ValueProcedure.execute(), 175, 70, -3355648, false);
		// Two more lines at y 89 and y 99, only under the stored-amount check; these two
		// procedures take no arguments, so their text does not depend on the block.
		if (StoredamountseeProcedure.execute(world, x, y, z))
			guiGraphics.m_280056_(this.f_96547_, Otomat4textshowProcedure.execute(), 175, 89, -1, false);
		if (StoredamountseeProcedure.execute(world, x, y, z))
			guiGraphics.m_280056_(this.f_96547_, Otomat6textshowProcedure.execute(), 174, 99, -1, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// An 18 by 20 text button at panel offset (238, 98) with id 0. Its click body checks
		// YonsetProcedure itself, so while that check fails a click sends nothing.
		button_pic = new PlainTextButton(this.f_97735_ + 238, this.f_97736_ + 98, 18, 20, Component.m_237115_("gui.mivotra.testgui.button_pic"), e -> {
			if (YonsetProcedure.execute(world, x, y, z)) {
				// Sends to the server and then applies the same action on the client straight
				// away; both calls get the identical id and position.
				MivotraMod.PACKET_HANDLER.sendToServer(new TestguiButtonMessage(0, x, y, z));
				TestguiButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}, f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (YonsetProcedure.execute(world, x, y, z))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		// Each button is stored before it is added to the screen, under "button:" plus its field
		// name; every button below follows this pattern.
		guistate.put("button:button_pic", button_pic);
		this.m_142416_(button_pic);
		// ImageButton arguments here are position, size 20 by 20, texture origin (0, 0), a
		// vertical step of 20, and a 20 by 40 atlas. The image therefore holds two stacked
		// 20-pixel frames, the second starting at v = 20. Id 1.
		imagebutton_setslotnew = new ImageButton(this.f_97735_ + 172, this.f_97736_ + 24, 20, 20, 0, 0, 20,
				new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_setslotnew.png"), 20, 40, e -> {
					MivotraMod.PACKET_HANDLER.sendToServer(new TestguiButtonMessage(1, x, y, z));
					TestguiButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_setslotnew", imagebutton_setslotnew);
		this.m_142416_(imagebutton_setslotnew);

		// Up (id 2) at x 220 and down (id 3) at x 210, each 11 wide, so down spans 210 to 220 and
		// shares its last pixel column with up (210 + 11 = 221).
		imagebutton_upbut = new ImageButton(this.f_97735_ + 220, this.f_97736_ + 24, 11, 20, 0, 0, 20,
				new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_upbut.png"), 11, 40, e -> {
					MivotraMod.PACKET_HANDLER.sendToServer(new TestguiButtonMessage(2, x, y, z));
					TestguiButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:imagebutton_upbut", imagebutton_upbut);
		this.m_142416_(imagebutton_upbut);

		imagebutton_downbut = new ImageButton(this.f_97735_ + 210, this.f_97736_ + 24, 11, 20, 0, 0, 20,
				new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_downbut.png"), 11, 40, e -> {
					MivotraMod.PACKET_HANDLER.sendToServer(new TestguiButtonMessage(3, x, y, z));
					TestguiButtonMessage.handleButtonAction(entity, 3, x, y, z);
				});
		guistate.put("button:imagebutton_downbut", imagebutton_downbut);
		this.m_142416_(imagebutton_downbut);

		// The plus buttons are 8 by 8, each at its cell's value x + 16 and row y − 5, so the first
		// sits at (54, 39) beside the value at (38, 44). Their ids are 4, 5 and then 7 to 19,
		// because id 6 goes to imagebutton_stockamounthovered, created between plus1 and plus2.
		imagebutton_plus = new ImageButton(this.f_97735_ + 54, this.f_97736_ + 39, 8, 8, 0, 0, 8,
				new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_plus.png"), 8, 16, e -> {
					MivotraMod.PACKET_HANDLER.sendToServer(new TestguiButtonMessage(4, x, y, z));
					TestguiButtonMessage.handleButtonAction(entity, 4, x, y, z);
				});
		guistate.put("button:imagebutton_plus", imagebutton_plus);
		this.m_142416_(imagebutton_plus);

		imagebutton_plus1 = new ImageButton(this.f_97735_ + 81, this.f_97736_ + 39, 8, 8, 0, 0, 8,
				new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_plus1.png"), 8, 16, e -> {
					MivotraMod.PACKET_HANDLER.sendToServer(new TestguiButtonMessage(5, x, y, z));
					TestguiButtonMessage.handleButtonAction(entity, 5, x, y, z);
				});
		guistate.put("button:imagebutton_plus1", imagebutton_plus1);
		this.m_142416_(imagebutton_plus1);

		// Id 6, 16 by 16 at (190, 43) with a 16 by 32 atlas and a 16-pixel step; it starts where
		// imagebutton_cuzdan ends (174 + 16 = 190), one pixel higher.
		imagebutton_stockamounthovered = new ImageButton(this.f_97735_ + 190, this.f_97736_ + 43, 16, 16, 0, 0, 16,
				new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_stockamounthovered.png"), 16, 32, e -> {
					MivotraMod.PACKET_HANDLER.sendToServer(new TestguiButtonMessage(6, x, y, z));
					TestguiButtonMessage.handleButtonAction(entity, 6, x, y, z);
				});
		guistate.put("button:imagebutton_stockamounthovered", imagebutton_stockamounthovered);
		this.m_142416_(imagebutton_stockamounthovered);

		// First-row plus buttons continue at x 108, 135 and 162 with ids 7, 8 and 9.
		imagebutton_plus2 = new ImageButton(this.f_97735_ + 108, this.f_97736_ + 39, 8, 8, 0, 0, 8,
				new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_plus2.png"), 8, 16, e -> {
					MivotraMod.PACKET_HANDLER.sendToServer(new TestguiButtonMessage(7, x, y, z));
					TestguiButtonMessage.handleButtonAction(entity, 7, x, y, z);
				});
		guistate.put("button:imagebutton_plus2", imagebutton_plus2);
		this.m_142416_(imagebutton_plus2);

		imagebutton_plus3 = new ImageButton(this.f_97735_ + 135, this.f_97736_ + 39, 8, 8, 0, 0, 8,
				new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_plus3.png"), 8, 16, e -> {
					MivotraMod.PACKET_HANDLER.sendToServer(new TestguiButtonMessage(8, x, y, z));
					TestguiButtonMessage.handleButtonAction(entity, 8, x, y, z);
				});
		guistate.put("button:imagebutton_plus3", imagebutton_plus3);
		this.m_142416_(imagebutton_plus3);

		imagebutton_plus4 = new ImageButton(this.f_97735_ + 162, this.f_97736_ + 39, 8, 8, 0, 0, 8,
				new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_plus4.png"), 8, 16, e -> {
					MivotraMod.PACKET_HANDLER.sendToServer(new TestguiButtonMessage(9, x, y, z));
					TestguiButtonMessage.handleButtonAction(entity, 9, x, y, z);
				});
		guistate.put("button:imagebutton_plus4", imagebutton_plus4);
		this.m_142416_(imagebutton_plus4);

		// Second row of plus buttons at y 84 (row 89 − 5), ids 10 to 14 from left to right.
		imagebutton_plus5 = new ImageButton(this.f_97735_ + 54, this.f_97736_ + 84, 8, 8, 0, 0, 8,
				new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_plus5.png"), 8, 16, e -> {
					MivotraMod.PACKET_HANDLER.sendToServer(new TestguiButtonMessage(10, x, y, z));
					TestguiButtonMessage.handleButtonAction(entity, 10, x, y, z);
				});
		guistate.put("button:imagebutton_plus5", imagebutton_plus5);
		this.m_142416_(imagebutton_plus5);

		imagebutton_plus6 = new ImageButton(this.f_97735_ + 81, this.f_97736_ + 84, 8, 8, 0, 0, 8,
				new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_plus6.png"), 8, 16, e -> {
					MivotraMod.PACKET_HANDLER.sendToServer(new TestguiButtonMessage(11, x, y, z));
					TestguiButtonMessage.handleButtonAction(entity, 11, x, y, z);
				});
		guistate.put("button:imagebutton_plus6", imagebutton_plus6);
		this.m_142416_(imagebutton_plus6);

		imagebutton_plus7 = new ImageButton(this.f_97735_ + 108, this.f_97736_ + 84, 8, 8, 0, 0, 8,
				new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_plus7.png"), 8, 16, e -> {
					MivotraMod.PACKET_HANDLER.sendToServer(new TestguiButtonMessage(12, x, y, z));
					TestguiButtonMessage.handleButtonAction(entity, 12, x, y, z);
				});
		guistate.put("button:imagebutton_plus7", imagebutton_plus7);
		this.m_142416_(imagebutton_plus7);

		imagebutton_plus8 = new ImageButton(this.f_97735_ + 135, this.f_97736_ + 84, 8, 8, 0, 0, 8,
				new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_plus8.png"), 8, 16, e -> {
					MivotraMod.PACKET_HANDLER.sendToServer(new TestguiButtonMessage(13, x, y, z));
					TestguiButtonMessage.handleButtonAction(entity, 13, x, y, z);
				});
		guistate.put("button:imagebutton_plus8", imagebutton_plus8);
		this.m_142416_(imagebutton_plus8);

		imagebutton_plus9 = new ImageButton(this.f_97735_ + 162, this.f_97736_ + 84, 8, 8, 0, 0, 8,
				new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_plus9.png"), 8, 16, e -> {
					MivotraMod.PACKET_HANDLER.sendToServer(new TestguiButtonMessage(14, x, y, z));
					TestguiButtonMessage.handleButtonAction(entity, 14, x, y, z);
				});
		guistate.put("button:imagebutton_plus9", imagebutton_plus9);
		this.m_142416_(imagebutton_plus9);

		// Third row of plus buttons at y 129 (row 134 − 5), ids 15 to 19 from left to right.
		imagebutton_plus10 = new ImageButton(this.f_97735_ + 54, this.f_97736_ + 129, 8, 8, 0, 0, 8,
				new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_plus10.png"), 8, 16, e -> {
					MivotraMod.PACKET_HANDLER.sendToServer(new TestguiButtonMessage(15, x, y, z));
					TestguiButtonMessage.handleButtonAction(entity, 15, x, y, z);
				});
		guistate.put("button:imagebutton_plus10", imagebutton_plus10);
		this.m_142416_(imagebutton_plus10);

		imagebutton_plus11 = new ImageButton(this.f_97735_ + 81, this.f_97736_ + 129, 8, 8, 0, 0, 8,
				new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_plus11.png"), 8, 16, e -> {
					MivotraMod.PACKET_HANDLER.sendToServer(new TestguiButtonMessage(16, x, y, z));
					TestguiButtonMessage.handleButtonAction(entity, 16, x, y, z);
				});
		guistate.put("button:imagebutton_plus11", imagebutton_plus11);
		this.m_142416_(imagebutton_plus11);

		imagebutton_plus12 = new ImageButton(this.f_97735_ + 108, this.f_97736_ + 129, 8, 8, 0, 0, 8,
				new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_plus12.png"), 8, 16, e -> {
					MivotraMod.PACKET_HANDLER.sendToServer(new TestguiButtonMessage(17, x, y, z));
					TestguiButtonMessage.handleButtonAction(entity, 17, x, y, z);
				});
		guistate.put("button:imagebutton_plus12", imagebutton_plus12);
		this.m_142416_(imagebutton_plus12);

		imagebutton_plus13 = new ImageButton(this.f_97735_ + 135, this.f_97736_ + 129, 8, 8, 0, 0, 8,
				new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_plus13.png"), 8, 16, e -> {
					MivotraMod.PACKET_HANDLER.sendToServer(new TestguiButtonMessage(18, x, y, z));
					TestguiButtonMessage.handleButtonAction(entity, 18, x, y, z);
				});
		guistate.put("button:imagebutton_plus13", imagebutton_plus13);
		this.m_142416_(imagebutton_plus13);

		imagebutton_plus14 = new ImageButton(this.f_97735_ + 162, this.f_97736_ + 129, 8, 8, 0, 0, 8,
				new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_plus14.png"), 8, 16, e -> {
					MivotraMod.PACKET_HANDLER.sendToServer(new TestguiButtonMessage(19, x, y, z));
					TestguiButtonMessage.handleButtonAction(entity, 19, x, y, z);
				});
		guistate.put("button:imagebutton_plus14", imagebutton_plus14);
		this.m_142416_(imagebutton_plus14);

		// Id 20, a 16 by 10 button at (16, 148), below the grid's third row; its 16 by 20 atlas
		// holds two 10-pixel frames.
		imagebutton_moneytoredstonebutton = new ImageButton(this.f_97735_ + 16, this.f_97736_ + 148, 16, 10, 0, 0, 10,
				new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_moneytoredstonebutton.png"), 16, 20, e -> {
					MivotraMod.PACKET_HANDLER.sendToServer(new TestguiButtonMessage(20, x, y, z));
					TestguiButtonMessage.handleButtonAction(entity, 20, x, y, z);
				});
		guistate.put("button:imagebutton_moneytoredstonebutton", imagebutton_moneytoredstonebutton);
		this.m_142416_(imagebutton_moneytoredstonebutton);

		// Id 21, the last id handed out; 16 by 16 at (174, 44), directly left of
		// imagebutton_stockamounthovered, with the same 16 by 32 atlas layout.
		imagebutton_cuzdan = new ImageButton(this.f_97735_ + 174, this.f_97736_ + 44, 16, 16, 0, 0, 16, new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_cuzdan.png"), 16, 32, e -> {
			MivotraMod.PACKET_HANDLER.sendToServer(new TestguiButtonMessage(21, x, y, z));
			TestguiButtonMessage.handleButtonAction(entity, 21, x, y, z);
		});
		guistate.put("button:imagebutton_cuzdan", imagebutton_cuzdan);
		this.m_142416_(imagebutton_cuzdan);
	}
}
