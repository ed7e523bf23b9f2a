/*
 * Draws a 199x190 panel with two lines of text for the player that opened it, plus five image
 * buttons along its top edge, and overlays small icons above the top edge when the gift procedures
 * return true. The constructor copies the world, position and player from the menu. The base
 * container screen then calls the init override to place the buttons and calls the render
 * overrides every frame. Each button sends its index and the menu position to the server and also
 * passes them to the same handler locally. Every button is also stored in the static map shared
 * with the menu.
 */
package mivotra.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import mivotra.MivotraMod;
import mivotra.network.NewvotingscreenguiButtonMessage;
import mivotra.procedures.IffgifttakeableProcedure;
import mivotra.procedures.IffgiftuntakeableProcedure;
import mivotra.procedures.MyvotesProcedure;
import mivotra.procedures.VotedplayerProcedure;
import mivotra.world.inventory.NewvotingscreenguiMenu;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class NewvotingscreenguiScreen extends AbstractContainerScreen<NewvotingscreenguiMenu> {
	/**
	 * Static map owned by the menu class and shared by every open instance of this screen, so each
	 * init overwrites the same "button:..." keys.
	 */
	private static final HashMap<String, Object> guistate = NewvotingscreenguiMenu.guistate;
	private final Level world;
	/**
	 * Block position copied from the menu; it is sent unchanged in every button message.
	 */
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_newshopp;
	ImageButton imagebutton_newjobsbutton;
	ImageButton imagebutton_newprofilebutton185;
	ImageButton imagebutton_coinnewbutton185;
	ImageButton imagebutton_mainpagebutton;

	public NewvotingscreenguiScreen(NewvotingscreenguiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Width and height are set here, before init, because the base class centres the panel
		// from them; on a 427-wide window the left edge becomes (427 - 199) / 2 = 114.
		this.f_97726_ = 199;
		this.f_97727_ = 190;
	}

	private static final ResourceLocation texture = new ResourceLocation("mivotra:textures/screens/newvotingscreengui.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the colour tint and turns on alpha blending so the textures' transparent pixels
		// show through; blending is turned off again at the end so it does not affect later
		// drawing.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// The gift procedures are run again on every frame, so the icons follow the player's state
		// live; one true result draws both sleep icons, at offsets (77, -6) and (82, -11) above
		// the panel's top edge.
		if (IffgiftuntakeableProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/sleep.png"), this.f_97735_ + 77, this.f_97736_ - 6, 0, 0, 8, 8, 8, 8);
		if (IffgiftuntakeableProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/sleep.png"), this.f_97735_ + 82, this.f_97736_ - 11, 0, 0, 8, 8, 8, 8);
		if (IffgifttakeableProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/giftalert.png"), this.f_97735_ + 78, this.f_97736_ - 8, 0, 0, 8, 8, 8, 8);
		// This frame is drawn after the icons, so it paints over any rows they share with it; for
		// example, the icon at top-6 spans rows -6 to +1 and overlaps this frame from row -1.
		guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/newinfobookscreen185.png"), this.f_97735_ + 0, this.f_97736_ - 1, 0, 0, 199, 190, 199, 190);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is the GLFW Escape key; it closes the container through the player and
		// returns true so no other handler sees it, and every other key is passed to the base
		// class.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label coordinates are relative to the panel's top-left corner, and both strings are
		// fetched from the procedures again on each frame.
		guiGraphics.m_280056_(this.f_96547_, MyvotesProcedure.execute(entity), 9, 26, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, VotedplayerProcedure.execute(entity), 9, 38, -12829636, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Arguments are x, y, width, height, texture u, v, the v step to the hovered frame, atlas,
		// atlas width and height; the 43x32 atlas holds the normal frame at v 0 and the hovered
		// frame at v 16. The tabs at 24, 67, 110 and 153 are each 43 wide, so they touch edge to
		// edge and end at 196, inside the 199 panel.
		imagebutton_newshopp = new ImageButton(this.f_97735_ + 24, this.f_97736_ + 3, 43, 16, 0, 0, 16, new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_newshopp.png"), 43, 32, e -> {
			// The server is told of the click first, then the same index and position go to the
			// local handler so the client reacts without waiting.
			MivotraMod.PACKET_HANDLER.sendToServer(new NewvotingscreenguiButtonMessage(0, x, y, z));
			NewvotingscreenguiButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:imagebutton_newshopp", imagebutton_newshopp);
		this.m_142416_(imagebutton_newshopp);
		imagebutton_newjobsbutton = new ImageButton(this.f_97735_ + 67, this.f_97736_ + 3, 43, 16, 0, 0, 16, new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_newjobsbutton.png"), 43, 32, e -> {
			MivotraMod.PACKET_HANDLER.sendToServer(new NewvotingscreenguiButtonMessage(1, x, y, z));
			NewvotingscreenguiButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_newjobsbutton", imagebutton_newjobsbutton);
		this.m_142416_(imagebutton_newjobsbutton);
		imagebutton_newprofilebutton185 = new ImageButton(this.f_97735_ + 110, this.f_97736_ + 3, 43, 16, 0, 0, 16, new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_newprofilebutton185.png"), 43, 32, e -> {
			MivotraMod.PACKET_HANDLER.sendToServer(new NewvotingscreenguiButtonMessage(2, x, y, z));
			NewvotingscreenguiButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_newprofilebutton185", imagebutton_newprofilebutton185);
		this.m_142416_(imagebutton_newprofilebutton185);
		imagebutton_coinnewbutton185 = new ImageButton(this.f_97735_ + 153, this.f_97736_ + 3, 43, 16, 0, 0, 16, new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_coinnewbutton185.png"), 43, 32, e -> {
			MivotraMod.PACKET_HANDLER.sendToServer(new NewvotingscreenguiButtonMessage(3, x, y, z));
			NewvotingscreenguiButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:imagebutton_coinnewbutton185", imagebutton_coinnewbutton185);
		this.m_142416_(imagebutton_coinnewbutton185);
		// This 21x21 button at (3, 3) ends at x 24, where the first tab starts; its 21x42 atlas
		// stacks the hovered frame 21 pixels below the normal one.
		imagebutton_mainpagebutton = new ImageButton(this.f_97735_ + 3, this.f_97736_ + 3, 21, 21, 0, 0, 21, new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_mainpagebutton.png"), 21, 42, e -> {
			MivotraMod.PACKET_HANDLER.sendToServer(new NewvotingscreenguiButtonMessage(4, x, y, z));
			NewvotingscreenguiButtonMessage.handleButtonAction(entity, 4, x, y, z);
		});
		guistate.put("button:imagebutton_mainpagebutton", imagebutton_mainpagebutton);
		this.m_142416_(imagebutton_mainpagebutton);
	}
}
