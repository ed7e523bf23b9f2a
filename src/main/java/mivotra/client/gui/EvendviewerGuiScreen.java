/*
 * Builds a client-side viewer panel for a menu that carries a world, a block position and a
 * player. Each frame it layers two full-size textures and a 10 by 10 status icon, and may swap
 * that icon depending on two file-related checks on the block. It shows two text lines read from
 * the block, and has one image button that sends an EvendviewerGuiButtonMessage with id 0 and the
 * position to the server and also runs the same action locally.
 */
package mivotra.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import mivotra.MivotraMod;
import mivotra.network.EvendviewerGuiButtonMessage;
import mivotra.procedures.EvendGuiYourVendingLinkValueProcedure;
import mivotra.procedures.EvendviewerGuiConnectionPriceValueProcedure;
import mivotra.procedures.IffilecordtrueProcedure;
import mivotra.procedures.IffilenottrueProcedure;
import mivotra.world.inventory.EvendviewerGuiMenu;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class EvendviewerGuiScreen extends AbstractContainerScreen<EvendviewerGuiMenu> {
	/**
	 * Static map shared with the menu; init stores the search button under
	 * "button:imagebutton_searchbutton", replacing any earlier one.
	 */
	private final static HashMap<String, Object> guistate = EvendviewerGuiMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_searchbutton;

	public EvendviewerGuiScreen(EvendviewerGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Also used as region and texture size for the base texture, mapping it one to one.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("mivotra:textures/screens/evendviewer_gui.png");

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

		guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/evendnewui.png"), this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 176, 166, 176, 166);

		guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/fastgui.png"), this.f_97735_ + 6, this.f_97736_ + 6, 0, 0, 10, 10, 10, 10);

		// The two checks are separate calls, not an if-else, so this code places both icons if
		// both return true, with showfalse last and on top.
		if (IffilecordtrueProcedure.execute(world, x, y, z))
			guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/showvtrue.png"), this.f_97735_ + 6, this.f_97736_ + 6, 0, 0, 10, 10, 10, 10);

		if (IffilenottrueProcedure.execute(world, x, y, z))
			guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/showfalse.png"), this.f_97735_ + 6, this.f_97736_ + 6, 0, 0, 10, 10, 10, 10);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed here; other keys go to the superclass.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280056_(this.f_96547_, EvendGuiYourVendingLinkValueProcedure.execute(world, x, y, z), 36, 11, -4276546, false);
		guiGraphics.m_280056_(this.f_96547_, EvendviewerGuiConnectionPriceValueProcedure.execute(world, x, y, z), 36, 22, -4408132, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		imagebutton_searchbutton = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 16, 10, 16, 0, 0, 16, new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_searchbutton.png"),
				10, 32, e -> {
					// Sends id 0 with the position to the server first, then runs the same action
					// locally.
					MivotraMod.PACKET_HANDLER.sendToServer(new EvendviewerGuiButtonMessage(0, x, y, z));
					EvendviewerGuiButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		guistate.put("button:imagebutton_searchbutton", imagebutton_searchbutton);
		this.m_142416_(imagebutton_searchbutton);
	}
}
