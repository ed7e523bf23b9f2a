/*
 * Client-side screen for DonateguiMenu with a zero-size panel, so every image and button is placed
 * at negative or small offsets from the origin f_97735_, f_97736_. It draws one 176 by 166 image,
 * three text rows from value procedures, and six image buttons. m_7856_ stores each button in the
 * menu's static guistate map and registers it. A click sends a DonateguiButtonMessage carrying the
 * button's index (0 to 5) and the block position to the server, and also runs handleButtonAction
 * locally.
 */
package mivotra.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import mivotra.MivotraMod;
import mivotra.network.DonateguiButtonMessage;
import mivotra.procedures.DonateguiText1ValueProcedure;
import mivotra.procedures.DonateguiText2ValueProcedure;
import mivotra.procedures.DonateguiValueProcedure;
import mivotra.world.inventory.DonateguiMenu;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class DonateguiScreen extends AbstractContainerScreen<DonateguiMenu> {
	private final static HashMap<String, Object> guistate = DonateguiMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_coin;
	ImageButton imagebutton_5_tl;
	ImageButton imagebutton_ec20;
	ImageButton imagebutton_ec50;
	ImageButton imagebutton_ec100;
	ImageButton imagebutton_10_tl2;

	public DonateguiScreen(DonateguiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Width and height are 0, so the first texture draw in m_7286_ covers no area, and all
		// positions in this class are offsets from this zero-size origin.
		this.f_97726_ = 0;
		this.f_97727_ = 0;
	}

	private static final ResourceLocation texture = new ResourceLocation("mivotra:textures/screens/donategui.png");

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
		// The visible panel is this fixed 176 by 166 image, placed 91 pixels left of and 83 pixels
		// above the origin. The buttons at x -26 and 2 (up to 2 + 16 = 18 < -91 + 176 = 85) fall
		// inside it.
		guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/newdonatescreen.png"), this.f_97735_ - 91, this.f_97736_ - 83, 0, 0, 176, 166, 176, 166);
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
		// Text rows start at x -36 and step down by 10 (y 3, 13, 23). The first two procedures
		// take no arguments; only the third reads the world and block position.
		guiGraphics.m_280056_(this.f_96547_, DonateguiText1ValueProcedure.execute(), -36, 3, -794097, false);
		guiGraphics.m_280056_(this.f_96547_, DonateguiText2ValueProcedure.execute(), -36, 13, -1125103, false);
		guiGraphics.m_280056_(this.f_96547_, DonateguiValueProcedure.execute(world, x, y, z), -36, 23, -1452022, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The buttons are 16 by 16 with a 16 by 32 two-frame atlas, laid out in two columns at x
		// -26 and 2. The message index follows creation order, not grid position: the left column
		// reads 0, 5, 3 from top to bottom, and the right column reads 1, 2, 4.
		imagebutton_coin = new ImageButton(this.f_97735_ - 26, this.f_97736_ - 56, 16, 16, 0, 0, 16, new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_coin.png"), 16, 32, e -> {
			// The message is sent to the server and also handled locally with the same index and
			// position, so the handler's effect runs on both sides. A new button needs an unused
			// index, written the same way in both calls.
			MivotraMod.PACKET_HANDLER.sendToServer(new DonateguiButtonMessage(0, x, y, z));
			DonateguiButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:imagebutton_coin", imagebutton_coin);
		this.m_142416_(imagebutton_coin);
		imagebutton_5_tl = new ImageButton(this.f_97735_ + 2, this.f_97736_ - 57, 16, 16, 0, 0, 16, new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_5_tl.png"), 16, 32, e -> {
			MivotraMod.PACKET_HANDLER.sendToServer(new DonateguiButtonMessage(1, x, y, z));
			DonateguiButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_5_tl", imagebutton_5_tl);
		this.m_142416_(imagebutton_5_tl);
		imagebutton_ec20 = new ImageButton(this.f_97735_ + 2, this.f_97736_ - 40, 16, 16, 0, 0, 16, new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_ec20.png"), 16, 32, e -> {
			MivotraMod.PACKET_HANDLER.sendToServer(new DonateguiButtonMessage(2, x, y, z));
			DonateguiButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_ec20", imagebutton_ec20);
		this.m_142416_(imagebutton_ec20);
		imagebutton_ec50 = new ImageButton(this.f_97735_ - 26, this.f_97736_ - 21, 16, 16, 0, 0, 16, new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_ec50.png"), 16, 32, e -> {
			MivotraMod.PACKET_HANDLER.sendToServer(new DonateguiButtonMessage(3, x, y, z));
			DonateguiButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:imagebutton_ec50", imagebutton_ec50);
		this.m_142416_(imagebutton_ec50);
		imagebutton_ec100 = new ImageButton(this.f_97735_ + 2, this.f_97736_ - 21, 16, 16, 0, 0, 16, new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_ec100.png"), 16, 32, e -> {
			MivotraMod.PACKET_HANDLER.sendToServer(new DonateguiButtonMessage(4, x, y, z));
			DonateguiButtonMessage.handleButtonAction(entity, 4, x, y, z);
		});
		guistate.put("button:imagebutton_ec100", imagebutton_ec100);
		this.m_142416_(imagebutton_ec100);
		// This button is created last, so it carries index 5 even though it sits in the left
		// column between the coin and ec50 buttons. Its y offset of -39 is one pixel off from its
		// right-hand neighbour at -40.
		imagebutton_10_tl2 = new ImageButton(this.f_97735_ - 26, this.f_97736_ - 39, 16, 16, 0, 0, 16, new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_10_tl2.png"), 16, 32, e -> {
			MivotraMod.PACKET_HANDLER.sendToServer(new DonateguiButtonMessage(5, x, y, z));
			DonateguiButtonMessage.handleButtonAction(entity, 5, x, y, z);
		});
		guistate.put("button:imagebutton_10_tl2", imagebutton_10_tl2);
		this.m_142416_(imagebutton_10_tl2);
	}
}
