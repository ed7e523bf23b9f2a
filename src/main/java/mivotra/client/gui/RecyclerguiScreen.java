/*
 * Draws a 176x166 panel for a block at a fixed position, with a base frame, an extra frame when
 * the block is upgraded, and a 20x30 gauge built from stacked textures. The gauge layers and a
 * timer icon depend on procedures that read the world at that position. Two labels show values
 * that are also computed from the block position. A text button and an image button each send
 * their index and the position to the server and pass them to the local handler. Each button is
 * also stored in the static map that the menu owns.
 */
package mivotra.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import mivotra.MivotraMod;
import mivotra.network.RecyclerguiButtonMessage;
import mivotra.procedures.IfacelatorProcedure;
import mivotra.procedures.Ifblock1Procedure;
import mivotra.procedures.Ifblock2Procedure;
import mivotra.procedures.Ifblock3Procedure;
import mivotra.procedures.Ifblock4Procedure;
import mivotra.procedures.Ifblock5Procedure;
import mivotra.procedures.Ifblock6Procedure;
import mivotra.procedures.Ifblock7Procedure;
import mivotra.procedures.Ifblock8Procedure;
import mivotra.procedures.IfblockupgradedProcedure;
import mivotra.procedures.RecyclerguienergyValueProcedure;
import mivotra.procedures.RedstonesignalguicollectedmoneyValueProcedure;
import mivotra.world.inventory.RecyclerguiMenu;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class RecyclerguiScreen extends AbstractContainerScreen<RecyclerguiMenu> {
	/**
	 * Static map shared with the menu; each call to init replaces the entries for both buttons, so
	 * the map holds the latest widgets.
	 */
	private static final HashMap<String, Object> guistate = RecyclerguiMenu.guistate;
	private final Level world;
	/**
	 * Position of the block this screen reads from; every procedure and button message receives it
	 * unchanged.
	 */
	private final int x, y, z;
	private final Player entity;
	Button button_empty;
	ImageButton imagebutton_unlockbutton;

	public RecyclerguiScreen(RecyclerguiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These must be set before init runs, because the base class centres the panel from them,
		// for example (400 - 176) / 2 = 112 on a 400-wide window.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("mivotra:textures/screens/recyclergui.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Background first, then the base class draws the panel, slots and labels through the
		// overrides below, then tooltips on top.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// White tint and alpha blending are enabled so the transparent parts of the layered
		// textures let the layers beneath show; blending is switched off again after the last
		// layer.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/coolrecycle.png"), this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 176, 166, 176, 166);
		// The upgraded frame has the same 176x166 size and origin as the base frame, so when the
		// procedure returns true it is drawn over the whole base frame.
		if (IfblockupgradedProcedure.execute(world, x, y, z))
			guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/newrecyclergui.png"), this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 176, 166, 176, 166);
		// Empty gauge drawn first, at (42, 36) to (62, 66); each depo texture below uses the same
		// rectangle, so any layer whose procedure is true is painted over it.
		guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/bosdepo.png"), this.f_97735_ + 42, this.f_97736_ + 36, 0, 0, 20, 30, 20, 30);
		// The eight checks are independent and run in order 1 to 8, so if more than one is true,
		// the higher-numbered layer is drawn last and sits on top.
		if (Ifblock1Procedure.execute(world, x, y, z))
			guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/depo1.png"), this.f_97735_ + 42, this.f_97736_ + 36, 0, 0, 20, 30, 20, 30);
		if (Ifblock2Procedure.execute(world, x, y, z))
			guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/depo2.png"), this.f_97735_ + 42, this.f_97736_ + 36, 0, 0, 20, 30, 20, 30);
		if (Ifblock3Procedure.execute(world, x, y, z))
			guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/depo3.png"), this.f_97735_ + 42, this.f_97736_ + 36, 0, 0, 20, 30, 20, 30);
		if (Ifblock4Procedure.execute(world, x, y, z))
			guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/depo4.png"), this.f_97735_ + 42, this.f_97736_ + 36, 0, 0, 20, 30, 20, 30);
		if (Ifblock5Procedure.execute(world, x, y, z))
			guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/depo5.png"), this.f_97735_ + 42, this.f_97736_ + 36, 0, 0, 20, 30, 20, 30);
		if (Ifblock6Procedure.execute(world, x, y, z))
			guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/depo6.png"), this.f_97735_ + 42, this.f_97736_ + 36, 0, 0, 20, 30, 20, 30);
		if (Ifblock7Procedure.execute(world, x, y, z))
			guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/depo7.png"), this.f_97735_ + 42, this.f_97736_ + 36, 0, 0, 20, 30, 20, 30);
		if (Ifblock8Procedure.execute(world, x, y, z))
			guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/depo8.png"), this.f_97735_ + 42, this.f_97736_ + 36, 0, 0, 20, 30, 20, 30);
		// The 16x16 timer icon at (44, 42) lies inside the gauge, 2 pixels in from the left and 6
		// down from its top, and is drawn after every layer.
		if (IfacelatorProcedure.execute(world, x, y, z))
			guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/time.png"), this.f_97735_ + 44, this.f_97736_ + 42, 0, 0, 16, 16, 16, 16);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is the GLFW Escape key; it closes the container via the player and returns
		// true to consume the event, and all other keys go to the base class.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Reuses the value procedure from the redstone signal screen with this block's position;
		// both strings are recomputed on every frame and placed relative to the panel.
		guiGraphics.m_280056_(this.f_96547_, RedstonesignalguicollectedmoneyValueProcedure.execute(world, x, y, z), 42, 7, -2633966, false);
		guiGraphics.m_280056_(this.f_96547_, RecyclerguienergyValueProcedure.execute(world, x, y, z), 83, 65, -2526964, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// A translatable label lets a language file supply the caption; index 0 is sent to the
		// server and then to the local handler.
		button_empty = Button.m_253074_(Component.m_237115_("gui.mivotra.recyclergui.button_empty"), e -> {
			MivotraMod.PACKET_HANDLER.sendToServer(new RecyclerguiButtonMessage(0, x, y, z));
			RecyclerguiButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 42, this.f_97736_ + 18, 20, 20).m_253136_();
		guistate.put("button:button_empty", button_empty);
		this.m_142416_(button_empty);
		// An 18x18 button near the lower-right corner; its 18x36 atlas places the hovered frame 18
		// pixels below the normal one, and it sends index 1.
		imagebutton_unlockbutton = new ImageButton(this.f_97735_ + 150, this.f_97736_ + 58, 18, 18, 0, 0, 18, new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_unlockbutton.png"), 18, 36, e -> {
			MivotraMod.PACKET_HANDLER.sendToServer(new RecyclerguiButtonMessage(1, x, y, z));
			RecyclerguiButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_unlockbutton", imagebutton_unlockbutton);
		this.m_142416_(imagebutton_unlockbutton);
	}
}
