/*
 * Draws the control screen for a gold-selling machine at a block position and forwards its five
 * image buttons to the game logic. Each frame, the background pass stacks two full-panel textures
 * and then picks indicator overlays by querying procedures with the stored world and position. The
 * label pass prints five values that the procedures compute on every frame. Each button press
 * sends an indexed message to the server and also runs the same handler locally. The buttons are
 * stored in a static map that this screen shares with its menu.
 */
package mivotra.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import mivotra.MivotraMod;
import mivotra.network.GoldSellerGuiButtonMessage;
import mivotra.procedures.GValuelobalgoldpriceProcedure;
import mivotra.procedures.GoldSellerGuiCuttedMoneyValueProcedure;
import mivotra.procedures.GoldSellerGuiWantedMoneyValueProcedure;
import mivotra.procedures.GoldSellerGuiblockenergyValueProcedure;
import mivotra.procedures.GoldSellerGuicollectedmoneyValueProcedure;
import mivotra.procedures.IfaddingmodeminusProcedure;
import mivotra.procedures.IfaddingmodeplusProcedure;
import mivotra.procedures.Ifsellingtime0Procedure;
import mivotra.procedures.Ifsellingtime1Procedure;
import mivotra.procedures.Ifsellingtime2Procedure;
import mivotra.procedures.Ifsellingtime3Procedure;
import mivotra.procedures.Ifsellingtime4Procedure;
import mivotra.procedures.Ifsellingtime5Procedure;
import mivotra.procedures.Ifsellingtime6Procedure;
import mivotra.procedures.Ifsellingtime7Procedure;
import mivotra.procedures.Ifsellingtime8Procedure;
import mivotra.procedures.Ifsellingtime9Procedure;
import mivotra.world.inventory.GoldSellerGuiMenu;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class GoldSellerGuiScreen extends AbstractContainerScreen<GoldSellerGuiMenu> {
	/**
	 * This is the menu class's static map, so every open screen of this type and the menu all see
	 * one map; init puts each button under a "button:" key and replaces the old entry each time it
	 * runs.
	 */
	private final static HashMap<String, Object> guistate = GoldSellerGuiMenu.guistate;
	private final Level world;
	/**
	 * Block position copied from the menu; every procedure check and every button message is keyed
	 * on it.
	 */
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_cuzdan;
	ImageButton imagebutton_10_tl2;
	ImageButton imagebutton_ec100;
	ImageButton imagebutton_blankbase;
	ImageButton imagebutton_button1;

	public GoldSellerGuiScreen(GoldSellerGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The panel is 176 by 166 pixels, the same size as both full-panel textures drawn in the
		// background pass.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("mivotra:textures/screens/gold_seller_gui.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Order matters: backdrop first, then the superclass draws the background pass, slots and
		// widgets, and tooltips come last so they sit on top.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Reset any tint and enable alpha blending so the transparent parts of the overlays show
		// what lies beneath.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_,
				this.f_97727_);
		// Drawn at the panel origin at full size over the first texture, so wherever it is opaque
		// it hides that texture.
		guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/newgoldsellergui.png"),
				this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 176, 166, 176, 166);
		guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/powericon.png"), this.f_97735_ + 42, this.f_97736_ + 69, 0,
				0, 10, 10, 10, 10);
		// This default indicator is always drawn; each of the ten checks below that returns true
		// draws its frame on the same 16x16 spot, so when several are true the last one wins, e.g.
		// checks 2 and 5 both true leaves connecting6 visible.
		guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/connecting0.png"), this.f_97735_ + 25, this.f_97736_ + 35, 0,
				0, 16, 16, 16, 16);
		if (Ifsellingtime0Procedure.execute(world, x, y, z)) {
			guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/connecting1.png"), this.f_97735_ + 25, this.f_97736_ + 35,
					0, 0, 16, 16, 16, 16);
		}
		if (Ifsellingtime1Procedure.execute(world, x, y, z)) {
			guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/connecting2.png"), this.f_97735_ + 25, this.f_97736_ + 35,
					0, 0, 16, 16, 16, 16);
		}
		if (Ifsellingtime2Procedure.execute(world, x, y, z)) {
			guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/connecting3.png"), this.f_97735_ + 25, this.f_97736_ + 35,
					0, 0, 16, 16, 16, 16);
		}
		if (Ifsellingtime3Procedure.execute(world, x, y, z)) {
			guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/connecting4.png"), this.f_97735_ + 25, this.f_97736_ + 35,
					0, 0, 16, 16, 16, 16);
		}
		if (Ifsellingtime4Procedure.execute(world, x, y, z)) {
			guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/connecting5.png"), this.f_97735_ + 25, this.f_97736_ + 35,
					0, 0, 16, 16, 16, 16);
		}
		if (Ifsellingtime5Procedure.execute(world, x, y, z)) {
			guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/connecting6.png"), this.f_97735_ + 25, this.f_97736_ + 35,
					0, 0, 16, 16, 16, 16);
		}
		if (Ifsellingtime6Procedure.execute(world, x, y, z)) {
			guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/connecting7.png"), this.f_97735_ + 25, this.f_97736_ + 35,
					0, 0, 16, 16, 16, 16);
		}
		if (Ifsellingtime7Procedure.execute(world, x, y, z)) {
			guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/connecting8.png"), this.f_97735_ + 25, this.f_97736_ + 35,
					0, 0, 16, 16, 16, 16);
		}
		if (Ifsellingtime8Procedure.execute(world, x, y, z)) {
			guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/connecting9.png"), this.f_97735_ + 25, this.f_97736_ + 35,
					0, 0, 16, 16, 16, 16);
		}
		if (Ifsellingtime9Procedure.execute(world, x, y, z)) {
			guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/connecting10.png"), this.f_97735_ + 25, this.f_97736_ + 35,
					0, 0, 16, 16, 16, 16);
		}
		// These overlays use the same spot and size as the index 3 button made in init; if both
		// checks are true, the minus image is drawn last and covers the plus one.
		if (IfaddingmodeplusProcedure.execute(world, x, y, z)) {
			guiGraphics.m_280163_(
					new ResourceLocation("mivotra:textures/screens/goldsellerbuttonuphovered.png"),
					this.f_97735_ + 151, this.f_97736_ + 8, 0, 0, 16, 16, 16, 16);
		}
		if (IfaddingmodeminusProcedure.execute(world, x, y, z)) {
			guiGraphics.m_280163_(
					new ResourceLocation("mivotra:textures/screens/goldsellerbuttondownhovered.png"),
					this.f_97735_ + 151, this.f_97736_ + 8, 0, 0, 16, 16, 16, 16);
		}
		// Turn blending off again so the state does not carry into later rendering.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the GLFW escape key; it closes the player's container directly and returns true
		// to consume the key, while all other keys go to the superclass.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Coordinates here are relative to the panel's top-left corner, unlike the background
		// pass, which adds f_97735_ and f_97736_. The int is a packed colour and false turns off
		// the shadow. Because super is never called, the default title and inventory labels are
		// not drawn.
		guiGraphics.m_280056_(this.f_96547_,
				GoldSellerGuicollectedmoneyValueProcedure.execute(world, x, y, z), 62, 50, -16066734,
				false);
		guiGraphics.m_280056_(this.f_96547_,
				GoldSellerGuiWantedMoneyValueProcedure.execute(world, x, y, z), 61, 8, -3407872, false);
		guiGraphics.m_280056_(this.f_96547_,
				GoldSellerGuiblockenergyValueProcedure.execute(world, x, y, z), 47, 70, -25600, false);
		// The price query takes only the world, not the block position, so it is the same for
		// every machine.
		guiGraphics.m_280056_(this.f_96547_, GValuelobalgoldpriceProcedure.execute(world), 21, 8, -9726, false);
		guiGraphics.m_280056_(this.f_96547_,
				GoldSellerGuiCuttedMoneyValueProcedure.execute(world, x, y, z), 62, 59, -5042931, false);
	}

	@Override
	public void m_7856_() {
		// Super must run first because it computes f_97735_ and f_97736_, which set the button
		// positions; init runs again on resize, so the buttons are rebuilt at the new place.
		super.m_7856_();
		// ImageButton arguments: position, size, texture start 0,0, hover offset 16 and a 16x32
		// atlas, so the normal sprite is the top half and the hovered sprite is the bottom half.
		this.imagebutton_cuzdan = new ImageButton(this.f_97735_ + 45, this.f_97736_ + 52, 16, 16, 0, 0, 16,
				new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_cuzdan.png"), 16, 32, e -> {
					// Sends index 0 and the block position to the server, then runs the same
					// handler on the client with this screen's player; the buttons use indices 0
					// to 4 in the order they are created.
					MivotraMod.PACKET_HANDLER.sendToServer(new GoldSellerGuiButtonMessage(0, x, y, z));
					GoldSellerGuiButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		guistate.put("button:imagebutton_cuzdan", imagebutton_cuzdan);
		// Registering the button is what makes it drawn and clickable; without this it would exist
		// only in guistate.
		this.m_142416_(imagebutton_cuzdan);
		this.imagebutton_10_tl2 = new ImageButton(this.f_97735_ + 93, this.f_97736_ + 19, 17, 16, 0, 0, 16,
				new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_10_tl2.png"), 17, 32, e -> {
					MivotraMod.PACKET_HANDLER.sendToServer(new GoldSellerGuiButtonMessage(1, x, y, z));
					GoldSellerGuiButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_10_tl2", imagebutton_10_tl2);
		this.m_142416_(imagebutton_10_tl2);
		this.imagebutton_ec100 = new ImageButton(this.f_97735_ + 110, this.f_97736_ + 19, 17, 16, 0, 0, 16,
				new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_ec100.png"), 17, 32, e -> {
					MivotraMod.PACKET_HANDLER.sendToServer(new GoldSellerGuiButtonMessage(2, x, y, z));
					GoldSellerGuiButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:imagebutton_ec100", imagebutton_ec100);
		this.m_142416_(imagebutton_ec100);
		this.imagebutton_blankbase = new ImageButton(this.f_97735_ + 151, this.f_97736_ + 8, 16, 16, 0, 0, 16,
				new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_blankbase.png"), 16, 32, e -> {
					MivotraMod.PACKET_HANDLER.sendToServer(new GoldSellerGuiButtonMessage(3, x, y, z));
					GoldSellerGuiButtonMessage.handleButtonAction(entity, 3, x, y, z);
				});
		guistate.put("button:imagebutton_blankbase", imagebutton_blankbase);
		this.m_142416_(imagebutton_blankbase);
		// At 9 pixels wide, it sits just left of the index 1 button at x 93.
		this.imagebutton_button1 = new ImageButton(this.f_97735_ + 84, this.f_97736_ + 19, 9, 16, 0, 0, 16,
				new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_button1.png"), 9, 32, e -> {
					MivotraMod.PACKET_HANDLER.sendToServer(new GoldSellerGuiButtonMessage(4, x, y, z));
					GoldSellerGuiButtonMessage.handleButtonAction(entity, 4, x, y, z);
				});
		guistate.put("button:imagebutton_button1", imagebutton_button1);
		this.m_142416_(imagebutton_button1);
	}
}
