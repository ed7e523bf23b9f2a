/*
 * Draws a 199 by 190 container screen showing twelve shop slots in three rows of four, each with a
 * price and an optional discount marker, plus the player's money, and adds nineteen image buttons.
 * Each click sends a NewShopguiButtonMessage with the button's numeric id and the stored x, y, z
 * to the server through MivotraMod.PACKET_HANDLER. It then calls
 * NewShopguiButtonMessage.handleButtonAction on the client with the same arguments. Markers and
 * text come from procedure calls on the player entity on every draw, so the screen keeps no shop
 * values of its own. The created buttons are also put into the static guistate map shared with
 * NewShopguiMenu.
 */
package mivotra.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import mivotra.MivotraMod;
import mivotra.network.NewShopguiButtonMessage;
import mivotra.procedures.Ifdiscountslot0Procedure;
import mivotra.procedures.Ifdiscountslot10Procedure;
import mivotra.procedures.Ifdiscountslot11Procedure;
import mivotra.procedures.Ifdiscountslot1Procedure;
import mivotra.procedures.Ifdiscountslot2Procedure;
import mivotra.procedures.Ifdiscountslot3Procedure;
import mivotra.procedures.Ifdiscountslot4Procedure;
import mivotra.procedures.Ifdiscountslot5Procedure;
import mivotra.procedures.Ifdiscountslot6Procedure;
import mivotra.procedures.Ifdiscountslot7Procedure;
import mivotra.procedures.Ifdiscountslot8Procedure;
import mivotra.procedures.Ifdiscountslot9Procedure;
import mivotra.procedures.PlayermoneyshowValueProcedure;
import mivotra.procedures.Shoppricevalue10Procedure;
import mivotra.procedures.Shoppricevalue11Procedure;
import mivotra.procedures.Shoppricevalue12Procedure;
import mivotra.procedures.Shoppricevalue1Procedure;
import mivotra.procedures.Shoppricevalue2Procedure;
import mivotra.procedures.Shoppricevalue3Procedure;
import mivotra.procedures.Shoppricevalue4Procedure;
import mivotra.procedures.Shoppricevalue5Procedure;
import mivotra.procedures.Shoppricevalue6Procedure;
import mivotra.procedures.Shoppricevalue7Procedure;
import mivotra.procedures.Shoppricevalue8Procedure;
import mivotra.procedures.Shoppricevalue9Procedure;
import mivotra.world.inventory.NewShopguiMenu;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class NewShopguiScreen extends AbstractContainerScreen<NewShopguiMenu> {
	/**
	 * Same map object as NewShopguiMenu.guistate, held in a static field, so every screen instance
	 * writes into it. Each init call re-puts the buttons under fixed "button:" keys, replacing any
	 * entries an earlier instance left there.
	 */
	private final static HashMap<String, Object> guistate = NewShopguiMenu.guistate;
	private final Level world;
	/**
	 * Block coordinates copied from the menu. They are passed unchanged in every button message
	 * and in every local handler call.
	 */
	private final int x, y, z;
	/**
	 * Player taken from the menu. Every discount check and every price or money procedure on this
	 * screen is evaluated against it.
	 */
	private final Player entity;
	/**
	 * One field per button. Ids 0 to 18 follow declaration order, with plus through plus11 taking
	 * ids 6 to 17 and coin taking 18.
	 */
	ImageButton imagebutton_newjobsbutton;
	ImageButton imagebutton_newprofilebutton185;
	ImageButton imagebutton_coinnewbutton185;
	ImageButton imagebutton_mainpagebutton;
	ImageButton imagebutton_ileributton;
	ImageButton imagebutton_geributton;
	ImageButton imagebutton_plus;
	ImageButton imagebutton_plus1;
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
	ImageButton imagebutton_coin;

	public NewShopguiScreen(NewShopguiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These two fields hold the screen size, 199 by 190. The first background draw passes them
		// as both the drawn size and the texture size, so the base texture is drawn 1:1.
		this.f_97726_ = 199;
		this.f_97727_ = 190;
	}

	/**
	 * Only the first background draw uses this cached location. Every other texture on this screen
	 * is built from its path inside the draw call.
	 */
	private static final ResourceLocation texture = new ResourceLocation("mivotra:textures/screens/new_shopgui.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The three calls run in this order so each later one paints over the earlier ones. Only
		// super and the last call receive the mouse position.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the colour multiplier to full and enables default blending so texture
		// transparency shows. Blending is disabled again as the last step of this method.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/newshopbutton.png"), this.f_97735_ + 49, this.f_97736_ + 31, 0, 0, -1, -1, -1, -1);
		guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/newshopscreen.png"), this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 199, 190, 199, 190);
		guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/newshopbuttonvered185.png"), this.f_97735_ + 24, this.f_97736_ + 3, 0, 0, 43, 16, 43, 16);
		// Twelve discount checks, one per slot. Markers sit at x offsets 26, 63, 99 and 135 and y
		// offsets 76, 122 and 167. For example, slot 5 is row 1, column 1 counting from zero, so
		// its 8 by 8 marker goes at (63, 122). A slot whose check returns false gets no marker.
		if (Ifdiscountslot0Procedure.execute(entity)) {
			guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/discount.png"), this.f_97735_ + 26, this.f_97736_ + 76, 0, 0, 8, 8, 8, 8);
		}
		if (Ifdiscountslot1Procedure.execute(entity)) {
			guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/discount.png"), this.f_97735_ + 63, this.f_97736_ + 76, 0, 0, 8, 8, 8, 8);
		}
		if (Ifdiscountslot2Procedure.execute(entity)) {
			guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/discount.png"), this.f_97735_ + 99, this.f_97736_ + 76, 0, 0, 8, 8, 8, 8);
		}
		if (Ifdiscountslot3Procedure.execute(entity)) {
			guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/discount.png"), this.f_97735_ + 135, this.f_97736_ + 76, 0, 0, 8, 8, 8, 8);
		}
		if (Ifdiscountslot4Procedure.execute(entity)) {
			guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/discount.png"), this.f_97735_ + 26, this.f_97736_ + 122, 0, 0, 8, 8, 8, 8);
		}
		if (Ifdiscountslot5Procedure.execute(entity)) {
			guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/discount.png"), this.f_97735_ + 63, this.f_97736_ + 122, 0, 0, 8, 8, 8, 8);
		}
		if (Ifdiscountslot6Procedure.execute(entity)) {
			guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/discount.png"), this.f_97735_ + 99, this.f_97736_ + 122, 0, 0, 8, 8, 8, 8);
		}
		if (Ifdiscountslot7Procedure.execute(entity)) {
			guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/discount.png"), this.f_97735_ + 135, this.f_97736_ + 122, 0, 0, 8, 8, 8, 8);
		}
		if (Ifdiscountslot8Procedure.execute(entity)) {
			guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/discount.png"), this.f_97735_ + 26, this.f_97736_ + 167, 0, 0, 8, 8, 8, 8);
		}
		if (Ifdiscountslot9Procedure.execute(entity)) {
			guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/discount.png"), this.f_97735_ + 63, this.f_97736_ + 167, 0, 0, 8, 8, 8, 8);
		}
		if (Ifdiscountslot10Procedure.execute(entity)) {
			guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/discount.png"), this.f_97735_ + 99, this.f_97736_ + 167, 0, 0, 8, 8, 8, 8);
		}
		if (Ifdiscountslot11Procedure.execute(entity)) {
			guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/discount.png"), this.f_97735_ + 135, this.f_97736_ + 167, 0, 0, 8, 8, 8, 8);
		}
		// Drawn after the markers, so this 100 by 20 strip at (49, 31) covers anything beneath it.
		// It fills the gap between the 10-wide geri button at x 39 (ending at 49) and the ileri
		// button at x 149.
		guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/newshopscreenimage.png"), this.f_97735_ + 49, this.f_97736_ + 31, 0, 0, 100, 20, 100, 20);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed here: the code calls m_6915_ through f_96541_.f_91074_ and
		// returns true, so the superclass never receives that key. Every other key falls through
		// to super.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// These positions leave out f_97735_ and f_97736_, yet they line up with the background
		// grid: price 1 at (35, 75) sits just right of the slot 0 marker at (26, 76). So they are
		// measured from the same origin. The money text uses colour -1, the twelve prices share
		// -12829636, and false is passed for every label.
		guiGraphics.m_280056_(this.f_96547_, PlayermoneyshowValueProcedure.execute(entity), 108, 36, -1, false);
		// Price procedures are numbered 1 to 12 while discount checks run 0 to 11, so
		// Shoppricevalue(n) belongs to the slot of Ifdiscountslot(n-1). Columns are x 35, 71, 107
		// and 143 and rows are y 75, 121 and 166. For example, price 7 lands at (107, 121), beside
		// the slot 6 marker at (99, 122).
		guiGraphics.m_280056_(this.f_96547_, Shoppricevalue1Procedure.execute(entity), 35, 75, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, Shoppricevalue2Procedure.execute(entity), 71, 75, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, Shoppricevalue3Procedure.execute(entity), 107, 75, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, Shoppricevalue4Procedure.execute(entity), 143, 75, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, Shoppricevalue5Procedure.execute(entity), 35, 121, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, Shoppricevalue6Procedure.execute(entity), 71, 121, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, Shoppricevalue7Procedure.execute(entity), 107, 121, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, Shoppricevalue8Procedure.execute(entity), 143, 121, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, Shoppricevalue9Procedure.execute(entity), 35, 166, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, Shoppricevalue10Procedure.execute(entity), 71, 166, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, Shoppricevalue11Procedure.execute(entity), 107, 166, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, Shoppricevalue12Procedure.execute(entity), 143, 166, -12829636, false);
	}

	@Override
	public void m_7856_() {
		// Every button is created with an absolute position computed from f_97735_ and f_97736_ at
		// this moment, after super has run. The buttons do not move if those fields change
		// afterwards.
		super.m_7856_();
		// After the 43 by 16 size come the texture origin (0, 0), a 16-pixel offset to a second
		// image, the atlas, and its 43 by 32 size. So the atlas stacks two 43 by 16 images
		// vertically. Every button here follows this pattern: the atlas is twice the button height
		// and the offset equals the height.
		imagebutton_newjobsbutton = new ImageButton(this.f_97735_ + 67, this.f_97736_ + 3, 43, 16, 0, 0, 16,
				new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_newjobsbutton.png"), 43, 32, e -> {
					// Both steps run on every click: the id and coordinates go to the server, then
					// the same handler runs on the client right away with identical arguments.
					MivotraMod.PACKET_HANDLER.sendToServer(new NewShopguiButtonMessage(0, x, y, z));
					NewShopguiButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		// Each button is stored in the shared map under its field name with a "button:" prefix,
		// then registered with m_142416_. The other seventeen buttons repeat this
		// store-then-register pattern.
		guistate.put("button:imagebutton_newjobsbutton", imagebutton_newjobsbutton);
		this.m_142416_(imagebutton_newjobsbutton);
		imagebutton_newprofilebutton185 = new ImageButton(this.f_97735_ + 110, this.f_97736_ + 3, 43, 16, 0, 0, 16,
				new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_newprofilebutton185.png"), 43, 32, e -> {
					MivotraMod.PACKET_HANDLER.sendToServer(new NewShopguiButtonMessage(1, x, y, z));
					NewShopguiButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_newprofilebutton185", imagebutton_newprofilebutton185);
		this.m_142416_(imagebutton_newprofilebutton185);
		imagebutton_coinnewbutton185 = new ImageButton(this.f_97735_ + 153, this.f_97736_ + 3, 43, 16, 0, 0, 16,
				new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_coinnewbutton185.png"), 43, 32, e -> {
					MivotraMod.PACKET_HANDLER.sendToServer(new NewShopguiButtonMessage(2, x, y, z));
					NewShopguiButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:imagebutton_coinnewbutton185", imagebutton_coinnewbutton185);
		this.m_142416_(imagebutton_coinnewbutton185);
		// This 21 by 21 button at (3, 3) uses a 21 by 42 atlas. The three 43-wide tab buttons run
		// from x 67 to 196. They follow the static 43 by 16 image drawn at x 24 in the background,
		// so the tabs form one row: 24, 67, 110, 153.
		imagebutton_mainpagebutton = new ImageButton(this.f_97735_ + 3, this.f_97736_ + 3, 21, 21, 0, 0, 21,
				new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_mainpagebutton.png"), 21, 42, e -> {
					MivotraMod.PACKET_HANDLER.sendToServer(new NewShopguiButtonMessage(3, x, y, z));
					NewShopguiButtonMessage.handleButtonAction(entity, 3, x, y, z);
				});
		guistate.put("button:imagebutton_mainpagebutton", imagebutton_mainpagebutton);
		this.m_142416_(imagebutton_mainpagebutton);
		// Sits at x 149, directly right of the 100-wide strip, and sends id 4. Its 10 by 21 size
		// uses a 10 by 42 atlas.
		imagebutton_ileributton = new ImageButton(this.f_97735_ + 149, this.f_97736_ + 30, 10, 21, 0, 0, 21,
				new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_ileributton.png"), 10, 42, e -> {
					MivotraMod.PACKET_HANDLER.sendToServer(new NewShopguiButtonMessage(4, x, y, z));
					NewShopguiButtonMessage.handleButtonAction(entity, 4, x, y, z);
				});
		guistate.put("button:imagebutton_ileributton", imagebutton_ileributton);
		this.m_142416_(imagebutton_ileributton);
		// Sits at x 39, ending exactly where the strip begins at x 49, and sends id 5.
		imagebutton_geributton = new ImageButton(this.f_97735_ + 39, this.f_97736_ + 30, 10, 21, 0, 0, 21,
				new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_geributton.png"), 10, 42, e -> {
					MivotraMod.PACKET_HANDLER.sendToServer(new NewShopguiButtonMessage(5, x, y, z));
					NewShopguiButtonMessage.handleButtonAction(entity, 5, x, y, z);
				});
		guistate.put("button:imagebutton_geributton", imagebutton_geributton);
		this.m_142416_(imagebutton_geributton);
		// The twelve plus buttons use ids 6 to 17 in slot order, so slot index i sends id i + 6.
		// They sit at x 51, 87, 123 and 159 and at y 70, 115 and 160. For example, plus4 (slot 4)
		// sends id 10 from (51, 115), in the same row as the slot 4 marker at (26, 122).
		imagebutton_plus = new ImageButton(this.f_97735_ + 51, this.f_97736_ + 70, 8, 8, 0, 0, 8,
				new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_plus.png"), 8, 16, e -> {
					MivotraMod.PACKET_HANDLER.sendToServer(new NewShopguiButtonMessage(6, x, y, z));
					NewShopguiButtonMessage.handleButtonAction(entity, 6, x, y, z);
				});
		guistate.put("button:imagebutton_plus", imagebutton_plus);
		this.m_142416_(imagebutton_plus);
		imagebutton_plus1 = new ImageButton(this.f_97735_ + 87, this.f_97736_ + 70, 8, 8, 0, 0, 8,
				new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_plus1.png"), 8, 16, e -> {
					MivotraMod.PACKET_HANDLER.sendToServer(new NewShopguiButtonMessage(7, x, y, z));
					NewShopguiButtonMessage.handleButtonAction(entity, 7, x, y, z);
				});
		guistate.put("button:imagebutton_plus1", imagebutton_plus1);
		this.m_142416_(imagebutton_plus1);
		imagebutton_plus2 = new ImageButton(this.f_97735_ + 123, this.f_97736_ + 70, 8, 8, 0, 0, 8,
				new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_plus2.png"), 8, 16, e -> {
					MivotraMod.PACKET_HANDLER.sendToServer(new NewShopguiButtonMessage(8, x, y, z));
					NewShopguiButtonMessage.handleButtonAction(entity, 8, x, y, z);
				});
		guistate.put("button:imagebutton_plus2", imagebutton_plus2);
		this.m_142416_(imagebutton_plus2);
		imagebutton_plus3 = new ImageButton(this.f_97735_ + 159, this.f_97736_ + 70, 8, 8, 0, 0, 8,
				new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_plus3.png"), 8, 16, e -> {
					MivotraMod.PACKET_HANDLER.sendToServer(new NewShopguiButtonMessage(9, x, y, z));
					NewShopguiButtonMessage.handleButtonAction(entity, 9, x, y, z);
				});
		guistate.put("button:imagebutton_plus3", imagebutton_plus3);
		this.m_142416_(imagebutton_plus3);
		// Second row begins here: plus4 to plus7 use y 115 and ids 10 to 13.
		imagebutton_plus4 = new ImageButton(this.f_97735_ + 51, this.f_97736_ + 115, 8, 8, 0, 0, 8,
				new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_plus4.png"), 8, 16, e -> {
					MivotraMod.PACKET_HANDLER.sendToServer(new NewShopguiButtonMessage(10, x, y, z));
					NewShopguiButtonMessage.handleButtonAction(entity, 10, x, y, z);
				});
		guistate.put("button:imagebutton_plus4", imagebutton_plus4);
		this.m_142416_(imagebutton_plus4);
		imagebutton_plus5 = new ImageButton(this.f_97735_ + 87, this.f_97736_ + 115, 8, 8, 0, 0, 8,
				new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_plus5.png"), 8, 16, e -> {
					MivotraMod.PACKET_HANDLER.sendToServer(new NewShopguiButtonMessage(11, x, y, z));
					NewShopguiButtonMessage.handleButtonAction(entity, 11, x, y, z);
				});
		guistate.put("button:imagebutton_plus5", imagebutton_plus5);
		this.m_142416_(imagebutton_plus5);
		imagebutton_plus6 = new ImageButton(this.f_97735_ + 123, this.f_97736_ + 115, 8, 8, 0, 0, 8,
				new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_plus6.png"), 8, 16, e -> {
					MivotraMod.PACKET_HANDLER.sendToServer(new NewShopguiButtonMessage(12, x, y, z));
					NewShopguiButtonMessage.handleButtonAction(entity, 12, x, y, z);
				});
		guistate.put("button:imagebutton_plus6", imagebutton_plus6);
		this.m_142416_(imagebutton_plus6);
		imagebutton_plus7 = new ImageButton(this.f_97735_ + 159, this.f_97736_ + 115, 8, 8, 0, 0, 8,
				new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_plus7.png"), 8, 16, e -> {
					MivotraMod.PACKET_HANDLER.sendToServer(new NewShopguiButtonMessage(13, x, y, z));
					NewShopguiButtonMessage.handleButtonAction(entity, 13, x, y, z);
				});
		guistate.put("button:imagebutton_plus7", imagebutton_plus7);
		this.m_142416_(imagebutton_plus7);
		// Third row: plus8 to plus11 use y 160 and ids 14 to 17, matching the discount markers at
		// y 167 and the prices at y 166.
		imagebutton_plus8 = new ImageButton(this.f_97735_ + 51, this.f_97736_ + 160, 8, 8, 0, 0, 8,
				new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_plus8.png"), 8, 16, e -> {
					MivotraMod.PACKET_HANDLER.sendToServer(new NewShopguiButtonMessage(14, x, y, z));
					NewShopguiButtonMessage.handleButtonAction(entity, 14, x, y, z);
				});
		guistate.put("button:imagebutton_plus8", imagebutton_plus8);
		this.m_142416_(imagebutton_plus8);
		imagebutton_plus9 = new ImageButton(this.f_97735_ + 87, this.f_97736_ + 160, 8, 8, 0, 0, 8,
				new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_plus9.png"), 8, 16, e -> {
					MivotraMod.PACKET_HANDLER.sendToServer(new NewShopguiButtonMessage(15, x, y, z));
					NewShopguiButtonMessage.handleButtonAction(entity, 15, x, y, z);
				});
		guistate.put("button:imagebutton_plus9", imagebutton_plus9);
		this.m_142416_(imagebutton_plus9);
		imagebutton_plus10 = new ImageButton(this.f_97735_ + 123, this.f_97736_ + 160, 8, 8, 0, 0, 8,
				new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_plus10.png"), 8, 16, e -> {
					MivotraMod.PACKET_HANDLER.sendToServer(new NewShopguiButtonMessage(16, x, y, z));
					NewShopguiButtonMessage.handleButtonAction(entity, 16, x, y, z);
				});
		guistate.put("button:imagebutton_plus10", imagebutton_plus10);
		this.m_142416_(imagebutton_plus10);
		imagebutton_plus11 = new ImageButton(this.f_97735_ + 159, this.f_97736_ + 160, 8, 8, 0, 0, 8,
				new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_plus11.png"), 8, 16, e -> {
					MivotraMod.PACKET_HANDLER.sendToServer(new NewShopguiButtonMessage(17, x, y, z));
					NewShopguiButtonMessage.handleButtonAction(entity, 17, x, y, z);
				});
		guistate.put("button:imagebutton_plus11", imagebutton_plus11);
		this.m_142416_(imagebutton_plus11);
		// The coin button, id 18, is 16 by 16 at (87, 33), inside the strip drawn at (49, 31). It
		// sits left of the money text drawn at (108, 36).
		imagebutton_coin = new ImageButton(this.f_97735_ + 87, this.f_97736_ + 33, 16, 16, 0, 0, 16,
				new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_coin.png"), 16, 32, e -> {
					MivotraMod.PACKET_HANDLER.sendToServer(new NewShopguiButtonMessage(18, x, y, z));
					NewShopguiButtonMessage.handleButtonAction(entity, 18, x, y, z);
				});
		guistate.put("button:imagebutton_coin", imagebutton_coin);
		this.m_142416_(imagebutton_coin);
	}
}
