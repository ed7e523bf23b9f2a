/*
 * Draws a profile page using the same book layout: the same two panel images, a fixed highlight
 * over the tab slot at (110,3), one or more 200x50 banners, and three option rows. Each row has a
 * text label, an on/off indicator image and a small button at the same y. Every conditional image
 * is chosen on each frame by a procedure checked against the player copied from the menu. Eight
 * buttons send their index and the menu's position to the server, pass the same index to the local
 * handler, and are stored in the guistate map shared with NewprofileguiMenu.
 */
package mivotra.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import mivotra.MivotraMod;
import mivotra.network.NewprofileguiButtonMessage;
import mivotra.procedures.IfbenoffProcedure;
import mivotra.procedures.IfbenonProcedure;
import mivotra.procedures.IfbookprofileBlueCallProcedure;
import mivotra.procedures.IfbookprofileMoneyMoneyMoreMoneyProcedure;
import mivotra.procedures.IfbookprofileastronomyProcedure;
import mivotra.procedures.IfbookprofileboockyProcedure;
import mivotra.procedures.IfbookprofilebookProcedure;
import mivotra.procedures.IfbookprofilecreeperProcedure;
import mivotra.procedures.IfbookprofiledefultProcedure;
import mivotra.procedures.IfbookprofileendermanProcedure;
import mivotra.procedures.IfbookprofilemagmaticProcedure;
import mivotra.procedures.IfdiamondwayProcedure;
import mivotra.procedures.IffootloverbookProcedure;
import mivotra.procedures.IfpresidentProcedure;
import mivotra.procedures.IfprofilelastapplestandingProcedure;
import mivotra.procedures.IfprofileturkeysrepublicdayqProcedure;
import mivotra.procedures.IfseepeopleprofileoffProcedure;
import mivotra.procedures.IfshowoffProcedure;
import mivotra.procedures.IfshowonProcedure;
import mivotra.procedures.IfshowseeonProcedure;
import mivotra.procedures.ProfileguiProfTextValueProcedure;
import mivotra.procedures.Profileguitext1ValueProcedure;
import mivotra.procedures.Profileguitext2ValueProcedure;
import mivotra.procedures.Profileguitext3Procedure;
import mivotra.world.inventory.NewprofileguiMenu;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class NewprofileguiScreen extends AbstractContainerScreen<NewprofileguiMenu> {
	/**
	 * This is the same map object as NewprofileguiMenu.guistate. The button keys are fixed, so
	 * running m_7856_ again overwrites the earlier entries.
	 */
	private final static HashMap<String, Object> guistate = NewprofileguiMenu.guistate;
	private final Level world;
	/**
	 * The block position from the menu, sent unchanged with every button message.
	 */
	private final int x, y, z;
	/**
	 * The player passed to every condition procedure and to the first text procedure below.
	 */
	private final Player entity;
	ImageButton imagebutton_newshopp;
	ImageButton imagebutton_newjobsbutton;
	ImageButton imagebutton_coinnewbutton185;
	ImageButton imagebutton_mainpagebutton;
	ImageButton imagebutton_profilechange;
	ImageButton imagebutton_profilebut;
	ImageButton imagebutton_profilebut1;
	ImageButton imagebutton_profilebut2;

	public NewprofileguiScreen(NewprofileguiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Matches the size m_7286_ uses to draw the main texture, because it passes f_97726_ and
		// f_97727_ as both the draw size and the texture size.
		this.f_97726_ = 199;
		this.f_97727_ = 190;
	}

	private static final ResourceLocation texture = new ResourceLocation("mivotra:textures/screens/newprofilegui.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The m_280273_ pass is drawn first and the m_280072_ pass last, so the last one sits on
		// top of what the superclass draws.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Sets an opaque white tint and standard alpha blending, so transparent pixels in each
		// overlay show the layers under them. Blending is turned off again at the end of the
		// method.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// Covers the main texture at the same 199x190 size, shifted one pixel right and one pixel
		// up. The main page draws this image with no horizontal shift.
		guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/newinfobookscreen185.png"), this.f_97735_ + 1, this.f_97736_ + -1, 0, 0, 199, 190, 199, 190);
		// A 43x16 highlight at (110,3), the slot where the main page places its profile tab
		// button. This screen creates no button there, so the slot is only an image.
		guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/newprofilebuttonhovered185.png"), this.f_97735_ + 110, this.f_97736_ + 3, 0, 0, 43, 16, 43, 16);
		// Each banner check runs on its own, and all banners share the spot (0,37) and the size
		// 200x50. If more than one check returns true, each is drawn over the one before, so the
		// one furthest down this list is what shows. If none returns true, that area keeps the
		// panel background.
		if (IfbookprofileBlueCallProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/bluecall.png"), this.f_97735_ + 0, this.f_97736_ + 37, 0, 0, 200, 50, 200, 50);
		if (IfbookprofileboockyProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/blocky.png"), this.f_97735_ + 0, this.f_97736_ + 37, 0, 0, 200, 50, 200, 50);
		if (IfprofilelastapplestandingProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/lastapplestanding.png"), this.f_97735_ + 0, this.f_97736_ + 37, 0, 0, 200, 50, 200, 50);
		if (IfbookprofilemagmaticProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/magmatic.png"), this.f_97735_ + 0, this.f_97736_ + 37, 0, 0, 200, 50, 200, 50);
		if (IfbookprofileMoneyMoneyMoreMoneyProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/moneymoneymoremoney.png"), this.f_97735_ + 0, this.f_97736_ + 37, 0, 0, 200, 50, 200, 50);
		if (IffootloverbookProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/obirpanterhayiroyemret.png"), this.f_97735_ + 0, this.f_97736_ + 37, 0, 0, 200, 50, 200, 50);
		if (IfbookprofileendermanProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/playerscreen2.png"), this.f_97735_ + 0, this.f_97736_ + 37, 0, 0, 200, 50, 200, 50);
		if (IfbookprofilecreeperProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/playerscreen3.png"), this.f_97735_ + 0, this.f_97736_ + 37, 0, 0, 200, 50, 200, 50);
		if (IfbookprofilebookProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/playerscreen4.png"), this.f_97735_ + 0, this.f_97736_ + 37, 0, 0, 200, 50, 200, 50);
		if (IfbookprofileastronomyProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/playerscreen5.png"), this.f_97735_ + 0, this.f_97736_ + 37, 0, 0, 200, 50, 200, 50);
		if (IfbookprofiledefultProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/playerscrren.png"), this.f_97735_ + 0, this.f_97736_ + 37, 0, 0, 200, 50, 200, 50);
		if (IfprofileturkeysrepublicdayqProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/republicdayonturkey.png"), this.f_97735_ + 0, this.f_97736_ + 37, 0, 0, 200, 50, 200, 50);
		if (IfdiamondwayProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/sln2.png"), this.f_97735_ + 0, this.f_97736_ + 37, 0, 0, 200, 50, 200, 50);
		// The indicator row at y 118 uses this pair, the row at y 100 the next pair, and the row
		// at y 137 the last pair below. Each pair draws its false and true images at the same
		// 10x10 spot at x 162. If both checks in a pair return true, the image drawn second shows;
		// if neither does, nothing is drawn there.
		if (IfseepeopleprofileoffProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/showfalse.png"), this.f_97735_ + 162, this.f_97736_ + 118, 0, 0, 10, 10, 10, 10);
		if (IfshowseeonProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/showvtrue.png"), this.f_97735_ + 162, this.f_97736_ + 118, 0, 0, 10, 10, 10, 10);
		if (IfshowoffProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/showfalse.png"), this.f_97735_ + 162, this.f_97736_ + 100, 0, 0, 10, 10, 10, 10);
		if (IfshowonProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/showvtrue.png"), this.f_97735_ + 162, this.f_97736_ + 100, 0, 0, 10, 10, 10, 10);
		// A 17x17 icon at (179,23), shown only when its check returns true.
		if (IfpresidentProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/president.png"), this.f_97735_ + 179, this.f_97736_ + 23, 0, 0, 17, 17, 17, 17);
		if (IfbenonProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/showvtrue.png"), this.f_97735_ + 162, this.f_97736_ + 137, 0, 0, 10, 10, 10, 10);
		if (IfbenoffProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/showfalse.png"), this.f_97735_ + 162, this.f_97736_ + 137, 0, 0, 10, 10, 10, 10);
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
		// These labels use raw coordinates, not offset by f_97735_ and f_97736_. The first line
		// depends on the player. The three row labels at y 100, 118 and 137 call their procedures
		// with no argument, and they line up with the indicators at x 162 and the buttons at x
		// 171.
		guiGraphics.m_280056_(this.f_96547_, ProfileguiProfTextValueProcedure.execute(entity), 8, 26, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, Profileguitext1ValueProcedure.execute(), 9, 100, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, Profileguitext2ValueProcedure.execute(), 9, 118, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, Profileguitext3Procedure.execute(), 8, 137, -12829636, false);
	}

	@Override
	public void m_7856_() {
		// Must come first, because every position below is computed from f_97735_ and f_97736_
		// after it returns.
		super.m_7856_();
		// Some indexes differ from the main page for the same textures: shop and jobs are 0 and 1
		// on both screens, but coin is 2 here and 3 there, since each screen has its own message
		// class. Each click sends its index to the server and passes the same index to
		// handleButtonAction locally, so the two must match.
		this.imagebutton_newshopp = new ImageButton(this.f_97735_ + 24, this.f_97736_ + 3, 43, 16, 0, 0, 16, new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_newshopp.png"), 43, 32, e -> {
			MivotraMod.PACKET_HANDLER.sendToServer(new NewprofileguiButtonMessage(0, x, y, z));
			NewprofileguiButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:imagebutton_newshopp", this.imagebutton_newshopp);
		this.m_142416_(this.imagebutton_newshopp);
		this.imagebutton_newjobsbutton = new ImageButton(this.f_97735_ + 67, this.f_97736_ + 3, 43, 16, 0, 0, 16, new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_newjobsbutton.png"), 43, 32, e -> {
			MivotraMod.PACKET_HANDLER.sendToServer(new NewprofileguiButtonMessage(1, x, y, z));
			NewprofileguiButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_newjobsbutton", this.imagebutton_newjobsbutton);
		this.m_142416_(this.imagebutton_newjobsbutton);
		// Kept at x 153 so the tab row lines up with the main page, while the 110 slot is left to
		// the highlight drawn in m_7286_.
		this.imagebutton_coinnewbutton185 = new ImageButton(this.f_97735_ + 153, this.f_97736_ + 3, 43, 16, 0, 0, 16, new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_coinnewbutton185.png"), 43, 32, e -> {
			MivotraMod.PACKET_HANDLER.sendToServer(new NewprofileguiButtonMessage(2, x, y, z));
			NewprofileguiButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_coinnewbutton185", this.imagebutton_coinnewbutton185);
		this.m_142416_(this.imagebutton_coinnewbutton185);
		// The page button is 21x21, with a 21-pixel step in a 21x42 atlas, so its two states sit
		// one above the other. It covers about the same corner that the main page fills with its
		// fixed highlight at (3,3).
		this.imagebutton_mainpagebutton = new ImageButton(this.f_97735_ + 4, this.f_97736_ + 3, 21, 21, 0, 0, 21, new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_mainpagebutton.png"), 21, 42, e -> {
			MivotraMod.PACKET_HANDLER.sendToServer(new NewprofileguiButtonMessage(3, x, y, z));
			NewprofileguiButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:imagebutton_mainpagebutton", this.imagebutton_mainpagebutton);
		this.m_142416_(this.imagebutton_mainpagebutton);
		// Index 4, a 17x17 button at (176,68), with a 17-pixel state step in a 17x34 atlas.
		this.imagebutton_profilechange = new ImageButton(this.f_97735_ + 176, this.f_97736_ + 68, 17, 17, 0, 0, 17, new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_profilechange.png"), 17, 34, e -> {
			MivotraMod.PACKET_HANDLER.sendToServer(new NewprofileguiButtonMessage(4, x, y, z));
			NewprofileguiButtonMessage.handleButtonAction(entity, 4, x, y, z);
		});
		guistate.put("button:imagebutton_profilechange", this.imagebutton_profilechange);
		this.m_142416_(this.imagebutton_profilechange);
		// Buttons 5, 6 and 7 sit at x 171 on y 100, 118 and 137, the same rows as the labels and
		// the indicators at x 162. Their 16x32 atlas has a 16-pixel step.
		this.imagebutton_profilebut = new ImageButton(this.f_97735_ + 171, this.f_97736_ + 100, 16, 16, 0, 0, 16, new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_profilebut.png"), 16, 32, e -> {
			MivotraMod.PACKET_HANDLER.sendToServer(new NewprofileguiButtonMessage(5, x, y, z));
			NewprofileguiButtonMessage.handleButtonAction(entity, 5, x, y, z);
		});
		guistate.put("button:imagebutton_profilebut", this.imagebutton_profilebut);
		this.m_142416_(this.imagebutton_profilebut);
		this.imagebutton_profilebut1 = new ImageButton(this.f_97735_ + 171, this.f_97736_ + 118, 16, 16, 0, 0, 16, new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_profilebut1.png"), 16, 32, e -> {
			MivotraMod.PACKET_HANDLER.sendToServer(new NewprofileguiButtonMessage(6, x, y, z));
			NewprofileguiButtonMessage.handleButtonAction(entity, 6, x, y, z);
		});
		guistate.put("button:imagebutton_profilebut1", this.imagebutton_profilebut1);
		this.m_142416_(this.imagebutton_profilebut1);
		this.imagebutton_profilebut2 = new ImageButton(this.f_97735_ + 171, this.f_97736_ + 137, 16, 16, 0, 0, 16, new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_profilebut2.png"), 16, 32, e -> {
			MivotraMod.PACKET_HANDLER.sendToServer(new NewprofileguiButtonMessage(7, x, y, z));
			NewprofileguiButtonMessage.handleButtonAction(entity, 7, x, y, z);
		});
		guistate.put("button:imagebutton_profilebut2", this.imagebutton_profilebut2);
		this.m_142416_(this.imagebutton_profilebut2);
	}
}
