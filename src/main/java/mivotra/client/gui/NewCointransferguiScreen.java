/*
 * Client-side screen for a container menu that draws a fixed 199 by 190 panel of layered textures,
 * shows up to three lines of text computed from the player by procedure classes, and offers
 * fifteen image buttons. Every button click sends a NewCointransferguiButtonMessage carrying a
 * button index from 0 to 14 plus the container's x, y, z to the server, and also calls
 * NewCointransferguiButtonMessage.handleButtonAction locally with the same arguments. Three
 * buttons and one text line depend on IfwithdrawmodefalseProcedure, which is re-evaluated on every
 * frame and every click rather than cached. Each button is also stored by name in the menu's
 * static guistate map.
 */
package mivotra.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import mivotra.MivotraMod;
import mivotra.network.NewCointransferguiButtonMessage;
import mivotra.procedures.IfwithdrawmodefalseProcedure;
import mivotra.procedures.MoneysendGuiPlayerNameValueProcedure;
import mivotra.procedures.MoneysendsendingValueProcedure;
import mivotra.procedures.PlayermoneyshowValueProcedure;
import mivotra.world.inventory.NewCointransferguiMenu;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class NewCointransferguiScreen extends AbstractContainerScreen<NewCointransferguiMenu> {
	/**
	 * Same map object as NewCointransferguiMenu.guistate, shared by every screen instance. m_7856_
	 * writes each button under "button:" plus its field name, so a later call replaces the earlier
	 * entries rather than adding new ones.
	 */
	private final static HashMap<String, Object> guistate = NewCointransferguiMenu.guistate;
	private final Level world;
	/**
	 * Copied once from the container; every button message forwards these three values unchanged.
	 */
	private final int x, y, z;
	private final Player entity;

	/**
	 * Package-private and reassigned on every m_7856_ call, so they always hold the buttons from
	 * the latest layout.
	 */
	ImageButton imagebutton_newshopp;
	ImageButton imagebutton_newjobsbutton;
	ImageButton imagebutton_newprofilebutton185;
	ImageButton imagebutton_mainpagebutton;
	ImageButton imagebutton_geributton;
	ImageButton imagebutton_addplayer;
	ImageButton imagebutton_ileributton;
	ImageButton imagebutton_plus;
	ImageButton imagebutton_minus;
	ImageButton imagebutton_plus1;
	ImageButton imagebutton_minus1;
	ImageButton imagebutton_plus2;
	ImageButton imagebutton_minus2;
	ImageButton imagebutton_moneysendcuzdan;
	ImageButton imagebutton_chancebutton;

	public NewCointransferguiScreen(NewCointransferguiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		// All state comes from the menu, so the screen shows whatever world, position and player
		// the menu was opened with.
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The background pass in m_7286_ passes these two values as both the drawn size and the
		// texture size, so changing them changes the size of the whole panel.
		this.f_97726_ = 199;
		this.f_97727_ = 190;
	}

	/**
	 * Only the main panel texture is a shared constant; the overlay textures in m_7286_ are built
	 * as new ResourceLocations on every frame.
	 */
	private static final ResourceLocation texture = new ResourceLocation("mivotra:textures/screens/new_cointransfergui.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Runs before super so it is painted first, and everything super draws lands on top of it;
		// the call after super paints over both.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the shader colour to plain white and turns on blending before the textures are
		// layered, so their transparent parts let the layers underneath show through.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// A second full-size 199 by 190 image is drawn over the panel, shifted up by one pixel.
		guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/newinfobookscreen185.png"), this.f_97735_ + 0, this.f_97736_ + -1, 0, 0, 199, 190, 199, 190);
		// The top tab buttons sit at offsets 24, 67, 110, one button width of 43 apart; 110 + 43 =
		// 153 is where this static 43-wide image is drawn, and no button is placed at that spot.
		guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/coinnewbutton185hovered.png"), this.f_97735_ + 153, this.f_97736_ + 3, 0, 0, 43, 16, 43, 16);
		guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/coin.png"), this.f_97735_ + 24, this.f_97736_ + 21, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/coin.png"), this.f_97735_ + 127, this.f_97736_ + 53, 0, 0, 16, 16, 16, 16);
		// The three icons at x 127, 149 and 171 sit just left of the plus and minus pairs at x
		// 137, 161 and 182.
		guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/10_tl2.png"), this.f_97735_ + 149, this.f_97736_ + 53, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/ec100.png"), this.f_97735_ + 171, this.f_97736_ + 53, 0, 0, 16, 16, 16, 16);
		// Turns blending off again so rendering after this pass is not blended.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape closes the container
		if (key == 256) {
			// Closing goes through the player, and returning true keeps super from handling Escape
			// a second time.
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// All three lines use the same colour value -12829636 and draw with the last argument set
		// to false.
		guiGraphics.m_280056_(this.f_96547_, PlayermoneyshowValueProcedure.execute(entity), 40, 24, -12829636, false);
		// Uses the same test as the three gated buttons, so the name line appears and disappears
		// together with them.
		if ((IfwithdrawmodefalseProcedure.execute(entity))) {
			guiGraphics.m_280056_(this.f_96547_, MoneysendGuiPlayerNameValueProcedure.execute(entity), 9, 57, -12829636, false);
		}
		guiGraphics.m_280056_(this.f_96547_, MoneysendsendingValueProcedure.execute(entity), 9, 46, -12829636, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The button texture is 43 by 32, twice the button height of 16, and the 16 before the
		// texture is the vertical offset to its second image; every button here follows the same
		// rule, for example 21 tall with 42, 8 tall with 16, and 17 tall with 34.
		imagebutton_newshopp = new ImageButton(this.f_97735_ + 24, this.f_97736_ + 3, 43, 16, 0, 0, 16, new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_newshopp.png"), 43, 32, e -> {
			// The send happens first, then the same index is handled on the client; the integer is
			// the only thing in the message that tells buttons apart, so renumbering a button
			// changes which action both sides run.
			MivotraMod.PACKET_HANDLER.sendToServer(new NewCointransferguiButtonMessage(0, x, y, z));
			NewCointransferguiButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:imagebutton_newshopp", imagebutton_newshopp);
		this.m_142416_(imagebutton_newshopp);
		imagebutton_newjobsbutton = new ImageButton(this.f_97735_ + 67, this.f_97736_ + 3, 43, 16, 0, 0, 16, new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_newjobsbutton.png"), 43, 32, e -> {
			MivotraMod.PACKET_HANDLER.sendToServer(new NewCointransferguiButtonMessage(1, x, y, z));
			NewCointransferguiButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_newjobsbutton", imagebutton_newjobsbutton);
		this.m_142416_(imagebutton_newjobsbutton);
		imagebutton_newprofilebutton185 = new ImageButton(this.f_97735_ + 110, this.f_97736_ + 3, 43, 16, 0, 0, 16, new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_newprofilebutton185.png"), 43, 32, e -> {
			MivotraMod.PACKET_HANDLER.sendToServer(new NewCointransferguiButtonMessage(2, x, y, z));
			NewCointransferguiButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_newprofilebutton185", imagebutton_newprofilebutton185);
		this.m_142416_(imagebutton_newprofilebutton185);
		imagebutton_mainpagebutton = new ImageButton(this.f_97735_ + 3, this.f_97736_ + 3, 21, 21, 0, 0, 21, new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_mainpagebutton.png"), 21, 42, e -> {
			MivotraMod.PACKET_HANDLER.sendToServer(new NewCointransferguiButtonMessage(3, x, y, z));
			NewCointransferguiButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:imagebutton_mainpagebutton", imagebutton_mainpagebutton);
		this.m_142416_(imagebutton_mainpagebutton);
		// Gated twice: the click lambda checks the procedure before sending, and the render
		// override skips drawing. When it returns false the button stays registered but draws
		// nothing and clicks send nothing.
		imagebutton_geributton = new ImageButton(this.f_97735_ + 8, this.f_97736_ + 69, 10, 21, 0, 0, 21, new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_geributton.png"), 10, 42, e -> {
			if ((IfwithdrawmodefalseProcedure.execute(entity))) {
				MivotraMod.PACKET_HANDLER.sendToServer(new NewCointransferguiButtonMessage(4, x, y, z));
				NewCointransferguiButtonMessage.handleButtonAction(entity, 4, x, y, z);
			}
		}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				// Checked on every frame, so the button appears as soon as the procedure's result
				// changes, without m_7856_ running again.
				if (IfwithdrawmodefalseProcedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_geributton", imagebutton_geributton);
		this.m_142416_(imagebutton_geributton);
		// Sits right after the 10-wide button at x 8 (8 + 10 = 18), and the next button at x 35
		// follows on from it (18 + 17 = 35), so the three gated buttons form one row.
		imagebutton_addplayer = new ImageButton(this.f_97735_ + 18, this.f_97736_ + 72, 17, 17, 0, 0, 17, new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_addplayer.png"), 17, 34, e -> {
			if ((IfwithdrawmodefalseProcedure.execute(entity))) {
				MivotraMod.PACKET_HANDLER.sendToServer(new NewCointransferguiButtonMessage(5, x, y, z));
				NewCointransferguiButtonMessage.handleButtonAction(entity, 5, x, y, z);
			}
		}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (IfwithdrawmodefalseProcedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_addplayer", imagebutton_addplayer);
		this.m_142416_(imagebutton_addplayer);
		imagebutton_ileributton = new ImageButton(this.f_97735_ + 35, this.f_97736_ + 69, 10, 21, 0, 0, 21, new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_ileributton.png"), 10, 42, e -> {
			if ((IfwithdrawmodefalseProcedure.execute(entity))) {
				MivotraMod.PACKET_HANDLER.sendToServer(new NewCointransferguiButtonMessage(6, x, y, z));
				NewCointransferguiButtonMessage.handleButtonAction(entity, 6, x, y, z);
			}
		}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (IfwithdrawmodefalseProcedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_ileributton", imagebutton_ileributton);
		this.m_142416_(imagebutton_ileributton);
		// Each plus and minus pair shares one column, with plus at y 51 and minus at y 62; the
		// buttons are 8 tall, so 51 + 8 = 59 leaves a 3-pixel gap between them.
		imagebutton_plus = new ImageButton(this.f_97735_ + 137, this.f_97736_ + 51, 8, 8, 0, 0, 8, new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_plus.png"), 8, 16, e -> {
			MivotraMod.PACKET_HANDLER.sendToServer(new NewCointransferguiButtonMessage(7, x, y, z));
			NewCointransferguiButtonMessage.handleButtonAction(entity, 7, x, y, z);
		});
		guistate.put("button:imagebutton_plus", imagebutton_plus);
		this.m_142416_(imagebutton_plus);
		imagebutton_minus = new ImageButton(this.f_97735_ + 137, this.f_97736_ + 62, 8, 8, 0, 0, 8, new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_minus.png"), 8, 16, e -> {
			MivotraMod.PACKET_HANDLER.sendToServer(new NewCointransferguiButtonMessage(8, x, y, z));
			NewCointransferguiButtonMessage.handleButtonAction(entity, 8, x, y, z);
		});
		guistate.put("button:imagebutton_minus", imagebutton_minus);
		this.m_142416_(imagebutton_minus);
		imagebutton_plus1 = new ImageButton(this.f_97735_ + 161, this.f_97736_ + 51, 8, 8, 0, 0, 8, new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_plus1.png"), 8, 16, e -> {
			MivotraMod.PACKET_HANDLER.sendToServer(new NewCointransferguiButtonMessage(9, x, y, z));
			NewCointransferguiButtonMessage.handleButtonAction(entity, 9, x, y, z);
		});
		guistate.put("button:imagebutton_plus1", imagebutton_plus1);
		this.m_142416_(imagebutton_plus1);
		imagebutton_minus1 = new ImageButton(this.f_97735_ + 161, this.f_97736_ + 62, 8, 8, 0, 0, 8, new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_minus1.png"), 8, 16, e -> {
			MivotraMod.PACKET_HANDLER.sendToServer(new NewCointransferguiButtonMessage(10, x, y, z));
			NewCointransferguiButtonMessage.handleButtonAction(entity, 10, x, y, z);
		});
		guistate.put("button:imagebutton_minus1", imagebutton_minus1);
		this.m_142416_(imagebutton_minus1);
		imagebutton_plus2 = new ImageButton(this.f_97735_ + 182, this.f_97736_ + 51, 8, 8, 0, 0, 8, new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_plus2.png"), 8, 16, e -> {
			MivotraMod.PACKET_HANDLER.sendToServer(new NewCointransferguiButtonMessage(11, x, y, z));
			NewCointransferguiButtonMessage.handleButtonAction(entity, 11, x, y, z);
		});
		guistate.put("button:imagebutton_plus2", imagebutton_plus2);
		this.m_142416_(imagebutton_plus2);
		imagebutton_minus2 = new ImageButton(this.f_97735_ + 182, this.f_97736_ + 62, 8, 8, 0, 0, 8, new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_minus2.png"), 8, 16, e -> {
			MivotraMod.PACKET_HANDLER.sendToServer(new NewCointransferguiButtonMessage(12, x, y, z));
			NewCointransferguiButtonMessage.handleButtonAction(entity, 12, x, y, z);
		});
		guistate.put("button:imagebutton_minus2", imagebutton_minus2);
		this.m_142416_(imagebutton_minus2);
		// Placed at x 177, y 24, level with the top-left coin icon drawn at y 21 in m_7286_.
		imagebutton_moneysendcuzdan = new ImageButton(this.f_97735_ + 177, this.f_97736_ + 24, 16, 16, 0, 0, 16, new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_moneysendcuzdan.png"), 16, 32, e -> {
			MivotraMod.PACKET_HANDLER.sendToServer(new NewCointransferguiButtonMessage(13, x, y, z));
			NewCointransferguiButtonMessage.handleButtonAction(entity, 13, x, y, z);
		});
		guistate.put("button:imagebutton_moneysendcuzdan", imagebutton_moneysendcuzdan);
		this.m_142416_(imagebutton_moneysendcuzdan);
		// Sits directly under the 21-tall button at offset 3, 3 (3 + 21 = 24), in the same left
		// column.
		imagebutton_chancebutton = new ImageButton(this.f_97735_ + 3, this.f_97736_ + 24, 21, 21, 0, 0, 21, new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_chancebutton.png"), 21, 42, e -> {
			MivotraMod.PACKET_HANDLER.sendToServer(new NewCointransferguiButtonMessage(14, x, y, z));
			NewCointransferguiButtonMessage.handleButtonAction(entity, 14, x, y, z);
		});
		guistate.put("button:imagebutton_chancebutton", imagebutton_chancebutton);
		this.m_142416_(imagebutton_chancebutton);
	}
}
