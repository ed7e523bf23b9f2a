/*
 * Client-side screen for Adminbookgui1Menu that draws two stacked background images, five text
 * rows and eight small image buttons. The constructor copies the world, block position and player
 * from the menu. m_280003_ re-runs four value procedures against that world on every call and
 * prints their strings beside the buttons. m_7856_ builds the buttons, stores each one in the
 * menu's static guistate map and registers it. A click sends an Adminbookgui1ButtonMessage tagged
 * with the button's index, 0 to 7, to the server and also runs handleButtonAction locally with the
 * same arguments.
 */
package mivotra.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import mivotra.MivotraMod;
import mivotra.network.Adminbookgui1ButtonMessage;
import mivotra.procedures.AdminbookguiGlobalSalaryAmountValueProcedure;
import mivotra.procedures.AdminbookguiGoldPriceValueProcedure;
import mivotra.procedures.AdminbookguiMeslekResetValueProcedure;
import mivotra.procedures.AdminbookguiPotionValueProcedure;
import mivotra.world.inventory.Adminbookgui1Menu;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Adminbookgui1Screen extends AbstractContainerScreen<Adminbookgui1Menu> {
	/**
	 * This map is static and taken from the menu class, so all instances of this screen share it
	 * with the menu; each run of m_7856_ overwrites the same "button:" keys.
	 */
	private final static HashMap<String, Object> guistate = Adminbookgui1Menu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_profilebut1;
	ImageButton imagebutton_profilebut2;
	ImageButton imagebutton_upbutton;
	ImageButton imagebutton_downbutton;
	ImageButton imagebutton_upbutton1;
	ImageButton imagebutton_downbutton1;
	ImageButton imagebutton_upbutton2;
	ImageButton imagebutton_downbutton2;

	public Adminbookgui1Screen(Adminbookgui1Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The panel is 220 by 190; m_7286_ reads these two fields back as both the draw size and
		// the texture size of the first image.
		this.f_97726_ = 220;
		this.f_97727_ = 190;
	}

	private static final ResourceLocation texture = new ResourceLocation("mivotra:textures/screens/adminbookgui_1.png");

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
		// The second image is drawn over the first, shifted one pixel left and one pixel down; its
		// size is fixed at 220 by 190 rather than read from the panel fields, so changing those
		// fields does not resize it.
		guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/adminbook.png"), this.f_97735_ - 1, this.f_97736_ + 1, 0, 0, 220, 190, 220, 190);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is handled here: m_6915_ is called on the client player and true is
		// returned, so super never sees that key; every other key falls through to super.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Each row calls its procedure on every pass instead of caching, so the text follows
		// current world state. The rows at y 14, 32 and 50 line up with the up/down button pairs
		// at y 12/21, 30/39 and 47/57.
		guiGraphics.m_280056_(this.f_96547_, AdminbookguiGlobalSalaryAmountValueProcedure.execute(world), 17, 14, -3011315, false);
		guiGraphics.m_280056_(this.f_96547_, AdminbookguiGoldPriceValueProcedure.execute(world), 17, 32, -2686462, false);
		guiGraphics.m_280056_(this.f_96547_, AdminbookguiPotionValueProcedure.execute(world), 17, 50, -3407872, false);
		// These rows start at x 28 instead of 17, leaving room for the 16-pixel profile buttons at
		// x 10 (10 + 16 = 26). Their y values of 73 and 91 match those buttons' offsets.
		guiGraphics.m_280056_(this.f_96547_, AdminbookguiMeslekResetValueProcedure.execute(world), 28, 73, -3407872, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.mivotra.adminbookgui_1.label_get_admin_key"), 28, 91, -3407872, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The button sits at panel offset (10, 91) and is 16 by 16. Its 16 by 32 atlas holds two
		// 16-pixel frames stacked vertically, and the second frame is reached by the vertical
		// offset of 16.
		imagebutton_profilebut1 = new ImageButton(this.f_97735_ + 10, this.f_97736_ + 91, 16, 16, 0, 0, 16, new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_profilebut1.png"), 16, 32, e -> {
			// The message goes to the server, and handleButtonAction is also called on the client
			// with identical arguments, so the handler runs on both sides. The index literal must
			// match in both calls, because it alone tells the handler which button was pressed.
			MivotraMod.PACKET_HANDLER.sendToServer(new Adminbookgui1ButtonMessage(0, x, y, z));
			Adminbookgui1ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:imagebutton_profilebut1", imagebutton_profilebut1);
		this.m_142416_(imagebutton_profilebut1);
		imagebutton_profilebut2 = new ImageButton(this.f_97735_ + 10, this.f_97736_ + 73, 16, 16, 0, 0, 16, new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_profilebut2.png"), 16, 32, e -> {
			MivotraMod.PACKET_HANDLER.sendToServer(new Adminbookgui1ButtonMessage(1, x, y, z));
			Adminbookgui1ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_profilebut2", imagebutton_profilebut2);
		this.m_142416_(imagebutton_profilebut2);
		// Arrow buttons are 8 by 8 with an 8 by 16 atlas. Indices 2 to 7 form up/down pairs for
		// three rows: 6/7 at y 12/21, 4/5 at 30/39, and 2/3 at 47/57. Creation order therefore
		// starts with the bottom row.
		imagebutton_upbutton = new ImageButton(this.f_97735_ + 9, this.f_97736_ + 47, 8, 8, 0, 0, 8, new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_upbutton.png"), 8, 16, e -> {
			MivotraMod.PACKET_HANDLER.sendToServer(new Adminbookgui1ButtonMessage(2, x, y, z));
			Adminbookgui1ButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_upbutton", imagebutton_upbutton);
		this.m_142416_(imagebutton_upbutton);
		imagebutton_downbutton = new ImageButton(this.f_97735_ + 9, this.f_97736_ + 57, 8, 8, 0, 0, 8, new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_downbutton.png"), 8, 16, e -> {
			MivotraMod.PACKET_HANDLER.sendToServer(new Adminbookgui1ButtonMessage(3, x, y, z));
			Adminbookgui1ButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:imagebutton_downbutton", imagebutton_downbutton);
		this.m_142416_(imagebutton_downbutton);
		imagebutton_upbutton1 = new ImageButton(this.f_97735_ + 9, this.f_97736_ + 30, 8, 8, 0, 0, 8, new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_upbutton1.png"), 8, 16, e -> {
			MivotraMod.PACKET_HANDLER.sendToServer(new Adminbookgui1ButtonMessage(4, x, y, z));
			Adminbookgui1ButtonMessage.handleButtonAction(entity, 4, x, y, z);
		});
		guistate.put("button:imagebutton_upbutton1", imagebutton_upbutton1);
		this.m_142416_(imagebutton_upbutton1);
		imagebutton_downbutton1 = new ImageButton(this.f_97735_ + 9, this.f_97736_ + 39, 8, 8, 0, 0, 8, new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_downbutton1.png"), 8, 16, e -> {
			MivotraMod.PACKET_HANDLER.sendToServer(new Adminbookgui1ButtonMessage(5, x, y, z));
			Adminbookgui1ButtonMessage.handleButtonAction(entity, 5, x, y, z);
		});
		guistate.put("button:imagebutton_downbutton1", imagebutton_downbutton1);
		this.m_142416_(imagebutton_downbutton1);
		imagebutton_upbutton2 = new ImageButton(this.f_97735_ + 9, this.f_97736_ + 12, 8, 8, 0, 0, 8, new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_upbutton2.png"), 8, 16, e -> {
			MivotraMod.PACKET_HANDLER.sendToServer(new Adminbookgui1ButtonMessage(6, x, y, z));
			Adminbookgui1ButtonMessage.handleButtonAction(entity, 6, x, y, z);
		});
		guistate.put("button:imagebutton_upbutton2", imagebutton_upbutton2);
		this.m_142416_(imagebutton_upbutton2);
		imagebutton_downbutton2 = new ImageButton(this.f_97735_ + 9, this.f_97736_ + 21, 8, 8, 0, 0, 8, new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_downbutton2.png"), 8, 16, e -> {
			MivotraMod.PACKET_HANDLER.sendToServer(new Adminbookgui1ButtonMessage(7, x, y, z));
			Adminbookgui1ButtonMessage.handleButtonAction(entity, 7, x, y, z);
		});
		guistate.put("button:imagebutton_downbutton2", imagebutton_downbutton2);
		this.m_142416_(imagebutton_downbutton2);
	}
}
