/*
 * Client-side screen for the basic vault menu. It takes the world, block position and player from
 * VaultguiMenu, draws a base texture plus a full-size overlay and one text line, and adds a single
 * unlock button. A click sends a VaultguiButtonMessage with index 0 and the position to the
 * server, and also runs the handler locally for the client's player.
 */
package mivotra.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import mivotra.MivotraMod;
import mivotra.network.VaultguiButtonMessage;
import mivotra.procedures.VaultguiMainValueProcedure;
import mivotra.world.inventory.VaultguiMenu;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class VaultguiScreen extends AbstractContainerScreen<VaultguiMenu> {
	/**
	 * Static map owned by VaultguiMenu, so all open vault screens share it.
	 */
	private final static HashMap<String, Object> guistate = VaultguiMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_unlockbutton;

	public VaultguiScreen(VaultguiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel size used as the draw size of the base texture; the overlay is hard-coded to the
		// same 176x166.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("mivotra:textures/screens/vaultgui.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Draw order matters: the backdrop goes underneath, and the tooltip goes last so it stays
		// visible.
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
		guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/vaultbasic.png"), this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 176, 166, 176, 166);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 (GLFW escape) closes the container and returns true; any other key takes
		// the default path.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Opaque black text (0xFF000000) at 19,5 relative to the panel. The procedure gets no
		// world or position.
		guiGraphics.m_280056_(this.f_96547_, VaultguiMainValueProcedure.execute(), 19, 5, -16777216, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		imagebutton_unlockbutton = new ImageButton(this.f_97735_ + 150, this.f_97736_ + 7, 18, 18, 0, 0, 18, new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_unlockbutton.png"), 18, 36, e -> {
			// Index 0 goes to the server with the position, and the same handler runs immediately
			// on the client side.
			MivotraMod.PACKET_HANDLER.sendToServer(new VaultguiButtonMessage(0, x, y, z));
			VaultguiButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		// Overwritten on every init, for example when the screen is rebuilt.
		guistate.put("button:imagebutton_unlockbutton", imagebutton_unlockbutton);
		this.m_142416_(imagebutton_unlockbutton);
	}
}
