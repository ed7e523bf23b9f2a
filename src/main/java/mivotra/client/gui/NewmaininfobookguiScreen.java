/*
 * Draws a book-style page with a row of tab buttons, two lines of text computed from the player,
 * and a fixed highlight in the top-left corner. The constructor copies the block position and the
 * player from the menu, and the buttons and text procedures then use them. A button click sends
 * the button's index and that position to the server and also passes the same index to the local
 * handler. Each button is also stored in the guistate map that is shared with the menu.
 */
package mivotra.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import mivotra.MivotraMod;
import mivotra.network.NewmaininfobookguiButtonMessage;
import mivotra.procedures.Tipinfonewmainpagevalue2Procedure;
import mivotra.procedures.Tipu130nfoNewmainpageValueProcedure;
import mivotra.world.inventory.NewmaininfobookguiMenu;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class NewmaininfobookguiScreen extends AbstractContainerScreen<NewmaininfobookguiMenu> {
	/**
	 * This is the same map object as NewmaininfobookguiMenu.guistate, so buttons put here in
	 * m_7856_ can be reached through the menu class too. Each button has a fixed key, so running
	 * m_7856_ again replaces the earlier entry instead of adding a new one.
	 */
	private final static HashMap<String, Object> guistate = NewmaininfobookguiMenu.guistate;
	private final Level world;
	/**
	 * The position is taken from the menu and never changed here; it goes unchanged into every
	 * button message.
	 */
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_newshopp;
	ImageButton imagebutton_newjobsbutton;
	ImageButton imagebutton_newprofilebutton185;
	ImageButton imagebutton_coinnewbutton185;
	ImageButton imagebutton_votebutton;

	public NewmaininfobookguiScreen(NewmaininfobookguiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// 199 by 190 is also the size at which m_7286_ draws the main texture, because it passes
		// f_97726_ and f_97727_ as both the draw size and the texture size.
		this.f_97726_ = 199;
		this.f_97727_ = 190;
	}

	private static final ResourceLocation texture = new ResourceLocation("mivotra:textures/screens/newmaininfobookgui.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The order matters: the m_280273_ pass is drawn first and the m_280072_ pass last, so the
		// last one appears over everything the superclass draws.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the shader tint to opaque white and turns on standard alpha blending, so
		// transparent parts of the overlaid images show the layers beneath. Blending is turned off
		// again at the end so the state does not carry into later drawing.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// Drawn after the main texture at the same 199x190 size but shifted one pixel up, so it
		// covers almost all of it.
		guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/newinfobookscreen185.png"), this.f_97735_ + 0, this.f_97736_ + -1, 0, 0, 199, 190, 199, 190);
		// A fixed 21x21 highlight in the top-left corner. This screen has no button there, while
		// the profile screen puts a 21x21 page button at nearly the same spot.
		guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/mainpagebuttonhovered.png"), this.f_97735_ + 3, this.f_97736_ + 3, 0, 0, 21, 21, 21, 21);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the GLFW code for Escape. It is consumed here by returning true after m_6915_ is
		// called on f_96541_.f_91074_, and every other key goes to the superclass.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// These coordinates are not offset by f_97735_ and f_97736_, unlike the draws and the
		// buttons. Both procedures run on every label pass, so the text follows the player's
		// current state.
		guiGraphics.m_280056_(this.f_96547_, Tipu130nfoNewmainpageValueProcedure.execute(entity), 8, 26, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, Tipinfonewmainpagevalue2Procedure.execute(entity), 8, 40, -12829636, false);
	}

	@Override
	public void m_7856_() {
		// Must run first, because every button position below is built from f_97735_ and f_97736_
		// as they stand once it returns.
		super.m_7856_();
		// The top tabs are 43 wide and placed edge to edge at x 24, 67, 110 and 153, so the row
		// ends at 196, inside the 199-wide panel. The 43x32 atlas with a 16-pixel step holds two
		// 16-high states stacked one above the other.
		this.imagebutton_newshopp = new ImageButton(this.f_97735_ + 24, this.f_97736_ + 3, 43, 16, 0, 0, 16, new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_newshopp.png"), 43, 32, e -> {
			// The same index goes to the server message and to the local handleButtonAction call.
			// Indexes run from 0 to 4 in creation order, and both places must stay in step.
			MivotraMod.PACKET_HANDLER.sendToServer(new NewmaininfobookguiButtonMessage(0, x, y, z));
			NewmaininfobookguiButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:imagebutton_newshopp", this.imagebutton_newshopp);
		this.m_142416_(this.imagebutton_newshopp);
		this.imagebutton_newjobsbutton = new ImageButton(this.f_97735_ + 67, this.f_97736_ + 3, 43, 16, 0, 0, 16, new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_newjobsbutton.png"), 43, 32, e -> {
			MivotraMod.PACKET_HANDLER.sendToServer(new NewmaininfobookguiButtonMessage(1, x, y, z));
			NewmaininfobookguiButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_newjobsbutton", this.imagebutton_newjobsbutton);
		this.m_142416_(this.imagebutton_newjobsbutton);
		this.imagebutton_newprofilebutton185 = new ImageButton(this.f_97735_ + 110, this.f_97736_ + 3, 43, 16, 0, 0, 16, new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_newprofilebutton185.png"), 43, 32, e -> {
			MivotraMod.PACKET_HANDLER.sendToServer(new NewmaininfobookguiButtonMessage(2, x, y, z));
			NewmaininfobookguiButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_newprofilebutton185", this.imagebutton_newprofilebutton185);
		this.m_142416_(this.imagebutton_newprofilebutton185);
		this.imagebutton_coinnewbutton185 = new ImageButton(this.f_97735_ + 153, this.f_97736_ + 3, 43, 16, 0, 0, 16, new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_coinnewbutton185.png"), 43, 32, e -> {
			MivotraMod.PACKET_HANDLER.sendToServer(new NewmaininfobookguiButtonMessage(3, x, y, z));
			NewmaininfobookguiButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:imagebutton_coinnewbutton185", this.imagebutton_coinnewbutton185);
		this.m_142416_(this.imagebutton_coinnewbutton185);
		// Index 4 is the only button outside the top row: 32x16, near the bottom-left corner at
		// (7,171).
		this.imagebutton_votebutton = new ImageButton(this.f_97735_ + 7, this.f_97736_ + 171, 32, 16, 0, 0, 16, new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_votebutton.png"), 32, 32, e -> {
			MivotraMod.PACKET_HANDLER.sendToServer(new NewmaininfobookguiButtonMessage(4, x, y, z));
			NewmaininfobookguiButtonMessage.handleButtonAction(entity, 4, x, y, z);
		});
		guistate.put("button:imagebutton_votebutton", this.imagebutton_votebutton);
		this.m_142416_(this.imagebutton_votebutton);
	}
}
