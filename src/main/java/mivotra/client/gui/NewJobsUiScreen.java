/*
 * Draws a fixed-size container screen for NewJobsUiMenu that layers textures, text and image
 * buttons according to per-player procedure checks, and forwards each button press both to the
 * server and to a local handler. The constructor copies world, entity and x, y, z from the menu,
 * and every later draw test, label and button message reads those copies. m_7286_ paints two
 * background layers and then conditional overlays, m_280003_ writes procedure-supplied strings,
 * and m_7856_ builds seventeen buttons, stores each in the shared static guistate map and adds it
 * to the screen. Twelve of the buttons re-check a procedure both when drawn and when pressed, so
 * what the player sees and can trigger follows their current state on every frame.
 */
package mivotra.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import mivotra.MivotraMod;
import mivotra.network.NewJobsUiButtonMessage;
import mivotra.procedures.GlobalJobCoinAmountValueProcedure;
import mivotra.procedures.GlobalJobValueProcedure;
import mivotra.procedures.GlobalPlayerProgressValueProcedure;
import mivotra.procedures.GlobalSalaryAmountValueProcedure;
import mivotra.procedures.IffgifttakeableProcedure;
import mivotra.procedures.IffgiftuntakeableProcedure;
import mivotra.procedures.IffjobProcedure;
import mivotra.procedures.IffnotjobProcedure;
import mivotra.procedures.Iflenghtget10Procedure;
import mivotra.procedures.Iflenghtget1Procedure;
import mivotra.procedures.Iflenghtget2Procedure;
import mivotra.procedures.Iflenghtget3Procedure;
import mivotra.procedures.Iflenghtget4Procedure;
import mivotra.procedures.Iflenghtget5Procedure;
import mivotra.procedures.Iflenghtget6Procedure;
import mivotra.procedures.Iflenghtget7Procedure;
import mivotra.procedures.Iflenghtget8Procedure;
import mivotra.procedures.Iflenghtget9Procedure;
import mivotra.procedures.JustjobguiSalaryTimeu130nfoValueProcedure;
import mivotra.procedures.JustjobguiValueProcedure;
import mivotra.procedures.Kitlev10Procedure;
import mivotra.procedures.Kitlev1Procedure;
import mivotra.procedures.Kitlev2Procedure;
import mivotra.procedures.Kitlev3Procedure;
import mivotra.procedures.Kitlev4Procedure;
import mivotra.procedures.Kitlev5Procedure;
import mivotra.procedures.Kitlev6Procedure;
import mivotra.procedures.Kitlev7Procedure;
import mivotra.procedures.Kitlev8Procedure;
import mivotra.procedures.Kitlev9Procedure;
import mivotra.procedures.NewJobsUiPriceshowValueProcedure;
import mivotra.procedures.NewJobsUiu130temAndAmountValueProcedure;
import mivotra.procedures.NewjobguikutuacikProcedure;
import mivotra.procedures.NewjobguikutukapaliProcedure;
import mivotra.procedures.Nudilcloth10Procedure;
import mivotra.procedures.Nudilcloth11Procedure;
import mivotra.procedures.Nudilcloth12Procedure;
import mivotra.procedures.Nudilcloth13Procedure;
import mivotra.procedures.Nudilcloth14Procedure;
import mivotra.procedures.Nudilcloth15Procedure;
import mivotra.procedures.Nudilcloth16Procedure;
import mivotra.procedures.Nudilcloth17Procedure;
import mivotra.procedures.Nudilcloth18Procedure;
import mivotra.procedures.Nudilcloth19Procedure;
import mivotra.procedures.Nudilcloth20Procedure;
import mivotra.procedures.Nudilcloth21Procedure;
import mivotra.procedures.Nudilcloth2Procedure;
import mivotra.procedures.Nudilcloth3Procedure;
import mivotra.procedures.Nudilcloth4Procedure;
import mivotra.procedures.Nudilcloth5Procedure;
import mivotra.procedures.Nudilcloth6Procedure;
import mivotra.procedures.Nudilcloth7Procedure;
import mivotra.procedures.Nudilcloth8Procedure;
import mivotra.procedures.Nudilcloth9Procedure;
import mivotra.procedures.NudilclothProcedure;
import mivotra.procedures.PlayermoneyshowValueProcedure;
import mivotra.procedures.ShowmjostrypowerproduceProcedure;
import mivotra.world.inventory.NewJobsUiMenu;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class NewJobsUiScreen extends AbstractContainerScreen<NewJobsUiMenu> {
	/**
	 * This is the same static map object as NewJobsUiMenu.guistate, so each button m_7856_ puts
	 * here is also reachable through the menu class; keys take the form "button:" followed by the
	 * field name.
	 */
	private final static HashMap<String, Object> guistate = NewJobsUiMenu.guistate;
	/**
	 * Only read by IffnotjobProcedure, which gates the row of five 32 by 32 buttons created in
	 * m_7856_.
	 */
	private final Level world;
	/**
	 * Set once from the menu and never changed; they are passed unchanged into every
	 * NewJobsUiButtonMessage and every handleButtonAction call.
	 */
	private final int x, y, z;
	/**
	 * Passed to every procedure call in this class except
	 * JustjobguiSalaryTimeu130nfoValueProcedure, which takes no arguments.
	 */
	private final Player entity;
	/**
	 * These button fields are null until m_7856_ assigns them.
	 */
	ImageButton imagebutton_newshopp;
	ImageButton imagebutton_newprofilebutton185;
	ImageButton imagebutton_coinnewbutton185;
	ImageButton imagebutton_mainpagebutton;
	ImageButton imagebutton_minerico;
	ImageButton imagebutton_farmer;
	ImageButton imagebutton_builder;
	ImageButton imagebutton_lumberjack;
	ImageButton imagebutton_hunterselect;
	ImageButton imagebutton_hoveredjobquit;
	ImageButton imagebutton_cuzdan;
	ImageButton imagebutton_coin;
	ImageButton imagebutton_jobcoin;
	ImageButton imagebutton_geributton;
	ImageButton imagebutton_ileributton;
	ImageButton imagebutton_onay;
	ImageButton imagebutton_giftbox;

	/**
	 * f_97726_ and f_97727_ become 199 and 190; m_7286_ reuses the two fields for the first
	 * background draw, while the second background texture repeats 199 and 190 as literals, so
	 * changing the size means changing both places.
	 */
	public NewJobsUiScreen(NewJobsUiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 199;
		this.f_97727_ = 190;
	}

	/**
	 * Only the main background is held in a constant; every other texture path in m_7286_ builds a
	 * new ResourceLocation each time the method runs.
	 */
	private static final ResourceLocation texture = new ResourceLocation("mivotra:textures/screens/new_jobs_ui.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the shader colour to opaque white so no tint left by earlier drawing carries into
		// these textures, then turns on standard alpha blending so transparent pixels in each
		// overlay let the layers beneath show; blending is switched off again at the end of this
		// method.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

		// Drawn at f_97736_ - 1, one pixel above the first layer, at the same 199 by 190 size, so
		// it covers nearly all of that layer.
		guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/newinfobookscreen185.png"), this.f_97735_ + 0, this.f_97736_ - 1, 0, 0, 199, 190, 199, 190);

		// Drawn with no condition at (67, 3), 43 by 16, exactly the gap between the tab buttons
		// from m_7856_: imagebutton_newshopp ends at 24 + 43 = 67 and
		// imagebutton_newprofilebutton185 starts at 67 + 43 = 110.
		guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/newjobsbuttonhovered.png"), this.f_97735_ + 67, this.f_97736_ + 3, 0, 0, 43, 16, 43, 16);

		// Each KitlevN check draws its own image at the same spot (82, 25); drawing follows call
		// order, so when several checks hold, the image of the highest-numbered one is painted
		// last and covers the others wherever its pixels are opaque.
		if (Kitlev1Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/ortadolukit.png"), this.f_97735_ + 82, this.f_97736_ + 25, 0, 0, 16, 16, 16, 16);

		if (Kitlev2Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/ortadolukit2.png"), this.f_97735_ + 82, this.f_97736_ + 25, 0, 0, 16, 16, 16, 16);

		if (Kitlev3Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/ortadolukit3.png"), this.f_97735_ + 82, this.f_97736_ + 25, 0, 0, 16, 16, 16, 16);

		if (Kitlev4Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/ortadolkit4.png"), this.f_97735_ + 82, this.f_97736_ + 25, 0, 0, 16, 16, 16, 16);

		if (Kitlev5Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/ortadolkit5.png"), this.f_97735_ + 82, this.f_97736_ + 25, 0, 0, 16, 16, 16, 16);

		if (Kitlev6Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/ortadolkit6.png"), this.f_97735_ + 82, this.f_97736_ + 25, 0, 0, 16, 16, 16, 16);

		if (Kitlev7Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/ortadolkit7.png"), this.f_97735_ + 82, this.f_97736_ + 25, 0, 0, 16, 16, 16, 16);

		if (Kitlev8Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/ortadolkit8.png"), this.f_97735_ + 82, this.f_97736_ + 25, 0, 0, 16, 16, 16, 16);

		if (Kitlev9Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/ortadolukit9.png"), this.f_97735_ + 82, this.f_97736_ + 25, 0, 0, 16, 16, 16, 16);

		if (Kitlev10Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/ortadolukit10.png"), this.f_97735_ + 82, this.f_97736_ + 25, 0, 0, 16, 16, 16, 16);

		// This 32 by 32 image shares position (64, 108) and size with imagebutton_onay; the image
		// here depends on NewjobguikutuacikProcedure, while the button is drawn and pressable only
		// under NewjobguikutukapaliProcedure.
		if (NewjobguikutuacikProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/kapalikutu.png"), this.f_97735_ + 64, this.f_97736_ + 108, 0, 0, 32, 32, 32, 32);

		// IffgifttakeableProcedure here and IffgiftuntakeableProcedure just below each draw their
		// own 16 by 16 image at the same spot (9, 97).
		if (IffgifttakeableProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/kartopuimage.png"), this.f_97735_ + 9, this.f_97736_ + 97, 0, 0, 16, 16, 16, 16);

		if (IffgiftuntakeableProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/kartopusleeping.png"), this.f_97735_ + 9, this.f_97736_ + 97, 0, 0, 16, 16, 16, 16);

		// Shares position (20, 110) and size with imagebutton_giftbox, which m_7856_ only draws
		// under IffgifttakeableProcedure; here the opposite-named check supplies the picture for
		// that square.
		if (IffgiftuntakeableProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/giftboxopened.png"), this.f_97735_ + 20, this.f_97736_ + 110, 0, 0, 16, 16, 16, 16);

		// Base image at (51, 97); every Nudilcloth check further down draws at this same spot
		// (Nudilcloth4 one row higher, at 96), and because they come later they are painted over
		// this one.
		if (IffjobProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/nudilbasic.png"), this.f_97735_ + 51, this.f_97736_ + 97, 0, 0, 16, 16, 16, 16);

		// The IflenghtgetN checks form a row at y 97 with x = 54 + 14 × N: N = 1 gives 68, N = 2
		// gives 82, N = 8 gives 166. Only N = 1 uses talkimage.png; all others use talkdevam.png.
		if (Iflenghtget1Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/talkimage.png"), this.f_97735_ + 68, this.f_97736_ + 97, 0, 0, 16, 16, 16, 16);

		if (Iflenghtget2Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/talkdevam.png"), this.f_97735_ + 82, this.f_97736_ + 97, 0, 0, 16, 16, 16, 16);

		if (Iflenghtget3Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/talkdevam.png"), this.f_97735_ + 96, this.f_97736_ + 97, 0, 0, 16, 16, 16, 16);

		if (Iflenghtget4Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/talkdevam.png"), this.f_97735_ + 110, this.f_97736_ + 97, 0, 0, 16, 16, 16, 16);

		if (Iflenghtget5Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/talkdevam.png"), this.f_97735_ + 124, this.f_97736_ + 97, 0, 0, 16, 16, 16, 16);

		if (Iflenghtget6Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/talkdevam.png"), this.f_97735_ + 138, this.f_97736_ + 97, 0, 0, 16, 16, 16, 16);

		if (Iflenghtget7Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/talkdevam.png"), this.f_97735_ + 152, this.f_97736_ + 97, 0, 0, 16, 16, 16, 16);

		if (Iflenghtget8Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/talkdevam.png"), this.f_97735_ + 166, this.f_97736_ + 97, 0, 0, 16, 16, 16, 16);

		// Two 8 by 8 images at (24, 99) and (27, 93) under the same check that drew the images at
		// (9, 97) and (20, 110); IffgiftuntakeableProcedure is evaluated separately for each, four
		// times per frame in this method.
		if (IffgiftuntakeableProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/sleep.png"), this.f_97735_ + 24, this.f_97736_ + 99, 0, 0, 8, 8, 8, 8);

		if (IffgiftuntakeableProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/sleep.png"), this.f_97735_ + 27, this.f_97736_ + 93, 0, 0, 8, 8, 8, 8);

		// The Nudilcloth checks do not run in numeric order: Nudilcloth2 comes before
		// NudilclothProcedure, and 18 to 21 come after the Iflenghtget9 and 10 draws. Since all
		// paint (51, 97), the last check in this order that holds ends up on top, not the one with
		// the highest number.
		if (Nudilcloth2Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/nadirpadil.png"), this.f_97735_ + 51, this.f_97736_ + 97, 0, 0, 16, 16, 16, 16);

		if (NudilclothProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/maskelinudil.png"), this.f_97735_ + 51, this.f_97736_ + 97, 0, 0, 16, 16, 16, 16);

		if (Nudilcloth3Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/gozluklunudil.png"), this.f_97735_ + 51, this.f_97736_ + 97, 0, 0, 16, 16, 16, 16);

		if (Nudilcloth4Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/nudiltac.png"), this.f_97735_ + 51, this.f_97736_ + 96, 0, 0, 16, 16, 16, 16);

		if (Nudilcloth5Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/kirmizikaslinudil.png"), this.f_97735_ + 51, this.f_97736_ + 97, 0, 0, 16, 16, 16, 16);

		if (Nudilcloth6Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/astoronotnudil.png"), this.f_97735_ + 51, this.f_97736_ + 97, 0, 0, 16, 16, 16, 16);

		if (Nudilcloth7Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/applevrnudil.png"), this.f_97735_ + 51, this.f_97736_ + 97, 0, 0, 16, 16, 16, 16);

		if (Nudilcloth8Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/witchnudil.png"), this.f_97735_ + 51, this.f_97736_ + 97, 0, 0, 16, 16, 16, 16);

		if (Nudilcloth9Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/korsannudil.png"), this.f_97735_ + 51, this.f_97736_ + 97, 0, 0, 16, 16, 16, 16);

		if (Nudilcloth10Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/wtfnudil.png"), this.f_97735_ + 51, this.f_97736_ + 97, 0, 0, 16, 16, 16, 16);

		if (Nudilcloth11Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/gurescinudil.png"), this.f_97735_ + 51, this.f_97736_ + 97, 0, 0, 16, 16, 16, 16);

		if (Nudilcloth12Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/yesilgurescinudil.png"), this.f_97735_ + 51, this.f_97736_ + 97, 0, 0, 16, 16, 16, 16);

		if (Nudilcloth13Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/tarznudil.png"), this.f_97735_ + 51, this.f_97736_ + 97, 0, 0, 16, 16, 16, 16);

		if (Nudilcloth14Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/ironnudil.png"), this.f_97735_ + 51, this.f_97736_ + 97, 0, 0, 16, 16, 16, 16);

		if (Nudilcloth15Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/herobrinenudil.png"), this.f_97735_ + 51, this.f_97736_ + 97, 0, 0, 16, 16, 16, 16);

		if (Nudilcloth16Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/pembelinudil.png"), this.f_97735_ + 51, this.f_97736_ + 97, 0, 0, 16, 16, 16, 16);

		if (Nudilcloth17Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/coksakallinudil.png"), this.f_97735_ + 51, this.f_97736_ + 97, 0, 0, 16, 16, 16, 16);

		// Continues the row from Iflenghtget8 at 166: 166 + 14 = 180 for N = 9, and 180 + 14 = 194
		// for N = 10.
		if (Iflenghtget9Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/talkdevam.png"), this.f_97735_ + 180, this.f_97736_ + 97, 0, 0, 16, 16, 16, 16);

		if (Iflenghtget10Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/talkdevam.png"), this.f_97735_ + 194, this.f_97736_ + 97, 0, 0, 16, 16, 16, 16);

		if (Nudilcloth18Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/freddynudil.png"), this.f_97735_ + 51, this.f_97736_ + 97, 0, 0, 16, 16, 16, 16);

		if (Nudilcloth19Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/altinyaldizlipadil.png"), this.f_97735_ + 51, this.f_97736_ + 97, 0, 0, 16, 16, 16, 16);

		if (Nudilcloth20Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/elmir.png"), this.f_97735_ + 51, this.f_97736_ + 97, 0, 0, 16, 16, 16, 16);

		// Reuses kartopuimage.png, the image IffgifttakeableProcedure puts at (9, 97), but here at
		// the (51, 97) spot shared by the Nudilcloth checks.
		if (Nudilcloth21Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/kartopuimage.png"), this.f_97735_ + 51, this.f_97736_ + 97, 0, 0, 16, 16, 16, 16);

		// Drawn every frame with no check and after all conditional images, so nothing else in
		// this method covers it.
		guiGraphics.m_280163_(new ResourceLocation("mivotra:textures/screens/jobauragem.png"), this.f_97735_ + 135, this.f_97736_ + 25, 0, 0, 16, 16, 16, 16);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape closes the container
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280056_(this.f_96547_, GlobalJobValueProcedure.execute(entity), 9, 28, -13092808, false);
		if (IffjobProcedure.execute(entity))
			guiGraphics.m_280056_(this.f_96547_, GlobalPlayerProgressValueProcedure.execute(entity), 100, 29, -12829636, false);
		if (IffjobProcedure.execute(entity))
			guiGraphics.m_280056_(this.f_96547_, JustjobguiSalaryTimeu130nfoValueProcedure.execute(), 9, 41, -12829636, false);
		if (IffjobProcedure.execute(entity))
			guiGraphics.m_280056_(this.f_96547_, JustjobguiValueProcedure.execute(entity), 9, 52, -12829636, false);
		if (IffjobProcedure.execute(entity))
			guiGraphics.m_280056_(this.f_96547_, GlobalSalaryAmountValueProcedure.execute(entity), 26, 67, -7702254, false);
		// The money and job coin strings sit at (26, 79) and (131, 79), just past the right edges
		// of imagebutton_coin and imagebutton_jobcoin: 9 + 16 = 25 and 113 + 18 = 131.
		guiGraphics.m_280056_(this.f_96547_, PlayermoneyshowValueProcedure.execute(entity), 26, 79, -6847184, false);
		guiGraphics.m_280056_(this.f_96547_, GlobalJobCoinAmountValueProcedure.execute(entity), 131, 79, -6781895, false);
		if (IffjobProcedure.execute(entity))
			guiGraphics.m_280056_(this.f_96547_, NewJobsUiu130temAndAmountValueProcedure.execute(entity), 70, 100, -10921639, false);
		// Placed at (67, 124), inside the 32 by 32 square at (64, 108) used by imagebutton_onay
		// and the kapalikutu image, between imagebutton_geributton ending at x 64 and
		// imagebutton_ileributton starting at x 94.
		if (IffjobProcedure.execute(entity))
			guiGraphics.m_280056_(this.f_96547_, NewJobsUiPriceshowValueProcedure.execute(entity), 67, 124, -1, false);
		guiGraphics.m_280056_(this.f_96547_, ShowmjostrypowerproduceProcedure.execute(entity), 151, 29, -8051821, false);
	}

	@Override
	public void m_7856_() {
		// The superclass call comes first, and the f_97735_ and f_97736_ offsets added to every
		// button position below are read only after it returns.
		super.m_7856_();
		// Arguments are position, 43 by 16 size, texture start (0, 0), then 16 as the vertical
		// step to the hovered look in a 43 by 32 atlas, so rows 0 to 15 hold the normal look and
		// rows 16 to 31 the hovered one. Every button in this method uses an atlas exactly twice
		// its height with the step equal to its height.
		imagebutton_newshopp = new ImageButton(this.f_97735_ + 24, this.f_97736_ + 3, 43, 16, 0, 0, 16, new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_newshopp.png"), 43, 32, e -> {
			// The press sends id 0 with x, y, z to the server, then runs handleButtonAction on
			// this side with the same id and values; every button repeats this pair with its own
			// id, numbered 0 to 16 in creation order.
			MivotraMod.PACKET_HANDLER.sendToServer(new NewJobsUiButtonMessage(0, x, y, z));
			NewJobsUiButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		// The key is fixed, so running this method again replaces the earlier entry in the static
		// map rather than adding a second one.
		guistate.put("button:imagebutton_newshopp", imagebutton_newshopp);
		this.m_142416_(imagebutton_newshopp);
		imagebutton_newprofilebutton185 = new ImageButton(this.f_97735_ + 110, this.f_97736_ + 3, 43, 16, 0, 0, 16, new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_newprofilebutton185.png"), 43, 32, e -> {
			MivotraMod.PACKET_HANDLER.sendToServer(new NewJobsUiButtonMessage(1, x, y, z));
			NewJobsUiButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_newprofilebutton185", imagebutton_newprofilebutton185);
		this.m_142416_(imagebutton_newprofilebutton185);
		imagebutton_coinnewbutton185 = new ImageButton(this.f_97735_ + 153, this.f_97736_ + 3, 43, 16, 0, 0, 16, new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_coinnewbutton185.png"), 43, 32, e -> {
			MivotraMod.PACKET_HANDLER.sendToServer(new NewJobsUiButtonMessage(2, x, y, z));
			NewJobsUiButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_coinnewbutton185", imagebutton_coinnewbutton185);
		this.m_142416_(imagebutton_coinnewbutton185);
		// The only 21 by 21 button, at the corner (3, 3); its right edge 3 + 21 = 24 is where
		// imagebutton_newshopp begins.
		imagebutton_mainpagebutton = new ImageButton(this.f_97735_ + 3, this.f_97736_ + 3, 21, 21, 0, 0, 21, new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_mainpagebutton.png"), 21, 42, e -> {
			MivotraMod.PACKET_HANDLER.sendToServer(new NewJobsUiButtonMessage(3, x, y, z));
			NewJobsUiButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:imagebutton_mainpagebutton", imagebutton_mainpagebutton);
		this.m_142416_(imagebutton_mainpagebutton);
		// The five 32 by 32 buttons share y 45 at x 9, 45, 82, 119 and 156, with ids 8, 4, 5, 6, 7
		// from left to right: imagebutton_hunterselect is created last but placed first.
		imagebutton_minerico = new ImageButton(this.f_97735_ + 45, this.f_97736_ + 45, 32, 32, 0, 0, 32, new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_minerico.png"), 32, 64, e -> {
			// IffnotjobProcedure is checked again at press time because the override below only
			// skips drawing; the widget stays registered and can still be clicked while unseen,
			// and this check turns such a click into a no-op.
			if (IffnotjobProcedure.execute(world, entity)) {
				MivotraMod.PACKET_HANDLER.sendToServer(new NewJobsUiButtonMessage(4, x, y, z));
				NewJobsUiButtonMessage.handleButtonAction(entity, 4, x, y, z);
			}
		}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (IffnotjobProcedure.execute(world, entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_minerico", imagebutton_minerico);
		this.m_142416_(imagebutton_minerico);
		imagebutton_farmer = new ImageButton(this.f_97735_ + 82, this.f_97736_ + 45, 32, 32, 0, 0, 32, new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_farmer.png"), 32, 64, e -> {
			if (IffnotjobProcedure.execute(world, entity)) {
				MivotraMod.PACKET_HANDLER.sendToServer(new NewJobsUiButtonMessage(5, x, y, z));
				NewJobsUiButtonMessage.handleButtonAction(entity, 5, x, y, z);
			}
		}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (IffnotjobProcedure.execute(world, entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_farmer", imagebutton_farmer);
		this.m_142416_(imagebutton_farmer);
		imagebutton_builder = new ImageButton(this.f_97735_ + 119, this.f_97736_ + 45, 32, 32, 0, 0, 32, new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_builder.png"), 32, 64, e -> {
			if (IffnotjobProcedure.execute(world, entity)) {
				MivotraMod.PACKET_HANDLER.sendToServer(new NewJobsUiButtonMessage(6, x, y, z));
				NewJobsUiButtonMessage.handleButtonAction(entity, 6, x, y, z);
			}
		}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (IffnotjobProcedure.execute(world, entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_builder", imagebutton_builder);
		this.m_142416_(imagebutton_builder);
		imagebutton_lumberjack = new ImageButton(this.f_97735_ + 156, this.f_97736_ + 45, 32, 32, 0, 0, 32, new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_lumberjack.png"), 32, 64, e -> {
			if (IffnotjobProcedure.execute(world, entity)) {
				MivotraMod.PACKET_HANDLER.sendToServer(new NewJobsUiButtonMessage(7, x, y, z));
				NewJobsUiButtonMessage.handleButtonAction(entity, 7, x, y, z);
			}
		}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (IffnotjobProcedure.execute(world, entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_lumberjack", imagebutton_lumberjack);
		this.m_142416_(imagebutton_lumberjack);
		imagebutton_hunterselect = new ImageButton(this.f_97735_ + 9, this.f_97736_ + 45, 32, 32, 0, 0, 32, new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_hunterselect.png"), 32, 64, e -> {
			if (IffnotjobProcedure.execute(world, entity)) {
				MivotraMod.PACKET_HANDLER.sendToServer(new NewJobsUiButtonMessage(8, x, y, z));
				NewJobsUiButtonMessage.handleButtonAction(entity, 8, x, y, z);
			}
		}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (IffnotjobProcedure.execute(world, entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_hunterselect", imagebutton_hunterselect);
		this.m_142416_(imagebutton_hunterselect);
		// From here the guards switch to IffjobProcedure, the opposite-named check to the row
		// above: imagebutton_hoveredjobquit, imagebutton_cuzdan, imagebutton_jobcoin,
		// imagebutton_geributton and imagebutton_ileributton show and act only when it holds.
		imagebutton_hoveredjobquit = new ImageButton(this.f_97735_ + 176, this.f_97736_ + 23, 17, 17, 0, 0, 17, new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_hoveredjobquit.png"), 17, 34, e -> {
			if (IffjobProcedure.execute(entity)) {
				MivotraMod.PACKET_HANDLER.sendToServer(new NewJobsUiButtonMessage(9, x, y, z));
				NewJobsUiButtonMessage.handleButtonAction(entity, 9, x, y, z);
			}
		}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (IffjobProcedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_hoveredjobquit", imagebutton_hoveredjobquit);
		this.m_142416_(imagebutton_hoveredjobquit);
		imagebutton_cuzdan = new ImageButton(this.f_97735_ + 9, this.f_97736_ + 62, 16, 16, 0, 0, 16, new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_cuzdan.png"), 16, 32, e -> {
			if (IffjobProcedure.execute(entity)) {
				MivotraMod.PACKET_HANDLER.sendToServer(new NewJobsUiButtonMessage(10, x, y, z));
				NewJobsUiButtonMessage.handleButtonAction(entity, 10, x, y, z);
			}
		}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (IffjobProcedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_cuzdan", imagebutton_cuzdan);
		this.m_142416_(imagebutton_cuzdan);
		// Has no guard and no draw override, so it is drawn and sends id 11 in every state, unlike
		// imagebutton_jobcoin beside it.
		imagebutton_coin = new ImageButton(this.f_97735_ + 9, this.f_97736_ + 76, 16, 16, 0, 0, 16, new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_coin.png"), 16, 32, e -> {
			MivotraMod.PACKET_HANDLER.sendToServer(new NewJobsUiButtonMessage(11, x, y, z));
			NewJobsUiButtonMessage.handleButtonAction(entity, 11, x, y, z);
		});
		guistate.put("button:imagebutton_coin", imagebutton_coin);
		this.m_142416_(imagebutton_coin);
		imagebutton_jobcoin = new ImageButton(this.f_97735_ + 113, this.f_97736_ + 75, 18, 18, 0, 0, 18, new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_jobcoin.png"), 18, 36, e -> {
			if (IffjobProcedure.execute(entity)) {
				MivotraMod.PACKET_HANDLER.sendToServer(new NewJobsUiButtonMessage(12, x, y, z));
				NewJobsUiButtonMessage.handleButtonAction(entity, 12, x, y, z);
			}
		}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (IffjobProcedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_jobcoin", imagebutton_jobcoin);
		this.m_142416_(imagebutton_jobcoin);
		// The 10 by 21 buttons at x 54 and 94 flank the (64, 108) square; 54 + 10 = 64 puts this
		// one flush against the square's left edge.
		imagebutton_geributton = new ImageButton(this.f_97735_ + 54, this.f_97736_ + 116, 10, 21, 0, 0, 21, new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_geributton.png"), 10, 42, e -> {
			if (IffjobProcedure.execute(entity)) {
				MivotraMod.PACKET_HANDLER.sendToServer(new NewJobsUiButtonMessage(13, x, y, z));
				NewJobsUiButtonMessage.handleButtonAction(entity, 13, x, y, z);
			}
		}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (IffjobProcedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_geributton", imagebutton_geributton);
		this.m_142416_(imagebutton_geributton);
		imagebutton_ileributton = new ImageButton(this.f_97735_ + 94, this.f_97736_ + 116, 10, 21, 0, 0, 21, new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_ileributton.png"), 10, 42, e -> {
			if (IffjobProcedure.execute(entity)) {
				MivotraMod.PACKET_HANDLER.sendToServer(new NewJobsUiButtonMessage(14, x, y, z));
				NewJobsUiButtonMessage.handleButtonAction(entity, 14, x, y, z);
			}
		}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (IffjobProcedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_ileributton", imagebutton_ileributton);
		this.m_142416_(imagebutton_ileributton);
		// Uses NewjobguikutukapaliProcedure both to draw and to accept presses, while m_7286_
		// draws kapalikutu.png in this same square under NewjobguikutuacikProcedure.
		imagebutton_onay = new ImageButton(this.f_97735_ + 64, this.f_97736_ + 108, 32, 32, 0, 0, 32, new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_onay.png"), 32, 64, e -> {
			if (NewjobguikutukapaliProcedure.execute(entity)) {
				MivotraMod.PACKET_HANDLER.sendToServer(new NewJobsUiButtonMessage(15, x, y, z));
				NewJobsUiButtonMessage.handleButtonAction(entity, 15, x, y, z);
			}
		}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (NewjobguikutukapaliProcedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_onay", imagebutton_onay);
		this.m_142416_(imagebutton_onay);
		// Guarded by IffgifttakeableProcedure; m_7286_ draws giftboxopened.png in this same (20,
		// 110) square under IffgiftuntakeableProcedure, so each of the two checks brings its own
		// picture to that spot.
		imagebutton_giftbox = new ImageButton(this.f_97735_ + 20, this.f_97736_ + 110, 16, 16, 0, 0, 16, new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_giftbox.png"), 16, 32, e -> {
			if (IffgifttakeableProcedure.execute(entity)) {
				MivotraMod.PACKET_HANDLER.sendToServer(new NewJobsUiButtonMessage(16, x, y, z));
				NewJobsUiButtonMessage.handleButtonAction(entity, 16, x, y, z);
			}
		}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (IffgifttakeableProcedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_giftbox", imagebutton_giftbox);
		this.m_142416_(imagebutton_giftbox);
	}
}
