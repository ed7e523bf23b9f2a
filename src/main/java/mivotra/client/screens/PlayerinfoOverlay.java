/*
 * Draws a player-info panel on the client's GUI each time a RenderGuiEvent.Pre fires. The handler
 * takes the local player and sets up blended, depth-free rendering. When GorulmusseProcedure
 * allows, it layers profile backgrounds chosen by the Ifprofile procedures, then fixed icons, then
 * four text values produced by the Playerinfo procedures. Afterwards it restores the render state.
 * Every decision and every string comes from those procedures, each given the same player
 * reference.
 */
package mivotra.client.screens;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import mivotra.procedures.GorulmusseProcedure;
import mivotra.procedures.IfdiamondwayingameProcedure;
import mivotra.procedures.IfprofileSeelastapplestandingProcedure;
import mivotra.procedures.IfprofileastronomyProcedure;
import mivotra.procedures.IfprofileblockyProcedure;
import mivotra.procedures.IfprofilebluecallProcedure;
import mivotra.procedures.IfprofilecreeperProcedure;
import mivotra.procedures.IfprofiledefultProcedure;
import mivotra.procedures.IfprofileendermanProcedure;
import mivotra.procedures.IfprofilefootballProcedure;
import mivotra.procedures.IfprofilemagmaticProcedure;
import mivotra.procedures.IfprofilemoneymoneymoremoneyProcedure;
import mivotra.procedures.IfprofileoldbookProcedure;
import mivotra.procedures.IfprofilepresidentProcedure;
import mivotra.procedures.IfprofileturkeysrepublicdayProcedure;
import mivotra.procedures.PlayerinfojobValueProcedure;
import mivotra.procedures.PlayerinfomoneyValueProcedure;
import mivotra.procedures.PlayerinfonameValueProcedure;
import mivotra.procedures.PlayerinfoprogressValueProcedure;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber({Dist.CLIENT})
public class PlayerinfoOverlay {
	// The Pre variant fires before the GUI for that frame is drawn. Because this handler runs on
	// every such event, the procedures it calls are queried once per rendered frame.
	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(RenderGuiEvent.Pre event) {
		int w = event.getWindow().m_85445_();
		int h = event.getWindow().m_85446_();
		Level world = null;
		double x = 0;
		double y = 0;
		double z = 0;
		// entity stays null when there is no local player, and that null is still handed to
		// GorulmusseProcedure and the other procedures unchanged.
		Player entity = Minecraft.m_91087_().f_91074_;
		if (entity != null) {
			world = entity.m_9236_();
			x = entity.m_20185_();
			y = entity.m_20186_();
			z = entity.m_20189_();
		}
		// Depth testing and depth writes are turned off so the panel is never hidden by earlier
		// depth values. The matching calls after the panel must stay in step, or later GUI drawing
		// inherits this state.
		RenderSystem.disableDepthTest();
		RenderSystem.depthMask(false);
		RenderSystem.enableBlend();
		RenderSystem.setShader(GameRenderer::m_172817_);
		// Colour is blended by source alpha, while the alpha channel takes the source value
		// unchanged (factors ONE and ZERO). A half-transparent pixel therefore mixes 50/50 with
		// what is beneath it.
		RenderSystem.blendFuncSeparate(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
		RenderSystem.setShaderColor(1, 1, 1, 1);
		// Everything from here to the closing brace is drawn only when this procedure returns
		// true; the state setup and restore run either way.
		if (GorulmusseProcedure.execute(entity)) {
			// Each background check is a separate if, not an else-if chain. If two procedures
			// return true, both images are drawn in this order, and the later one is painted over
			// the earlier.
			if (IfdiamondwayingameProcedure.execute(entity)) {
				event.getGuiGraphics().m_280163_(new ResourceLocation("mivotra:textures/screens/sln2.png"), 2, 0, 0, 0, 200, 50, 200, 50);
			}
			if (IfprofileSeelastapplestandingProcedure.execute(entity)) {
				event.getGuiGraphics().m_280163_(new ResourceLocation("mivotra:textures/screens/lastapplestanding.png"), 2, 1, 0, 0, 200, 50, 200, 50);
			}
			if (IfprofilebluecallProcedure.execute(entity)) {
				event.getGuiGraphics().m_280163_(new ResourceLocation("mivotra:textures/screens/bluecall.png"), 2, 1, 0, 0, 200, 50, 200, 50);
			}
			if (IfprofileturkeysrepublicdayProcedure.execute(entity)) {
				event.getGuiGraphics().m_280163_(new ResourceLocation("mivotra:textures/screens/republicdayonturkey.png"), 2, 0, 0, 0, 200, 50, 200, 50);
			}
			if (IfprofilemagmaticProcedure.execute(entity)) {
				event.getGuiGraphics().m_280163_(new ResourceLocation("mivotra:textures/screens/magmatic.png"), 2, 1, 0, 0, 200, 50, 200, 50);
			}
			if (IfprofiledefultProcedure.execute(entity)) {
				event.getGuiGraphics().m_280163_(new ResourceLocation("mivotra:textures/screens/playerscrren.png"), 2, 1, 0, 0, 200, 50, 200, 50);
			}
			if (IfprofileendermanProcedure.execute(entity)) {
				event.getGuiGraphics().m_280163_(new ResourceLocation("mivotra:textures/screens/playerscreen2.png"), 2, 1, 0, 0, 200, 50, 200, 50);
			}
			if (IfprofilecreeperProcedure.execute(entity)) {
				event.getGuiGraphics().m_280163_(new ResourceLocation("mivotra:textures/screens/playerscreen3.png"), 2, 1, 0, 0, 200, 50, 200, 50);
			}
			if (IfprofileoldbookProcedure.execute(entity)) {
				event.getGuiGraphics().m_280163_(new ResourceLocation("mivotra:textures/screens/playerscreen4.png"), 2, 1, 0, 0, 200, 50, 200, 50);
			}
			if (IfprofilefootballProcedure.execute(entity)) {
				event.getGuiGraphics().m_280163_(new ResourceLocation("mivotra:textures/screens/obirpanterhayiroyemret.png"), 2, 1, 0, 0, 200, 50, 200, 50);
			}
			if (IfprofileastronomyProcedure.execute(entity)) {
				event.getGuiGraphics().m_280163_(new ResourceLocation("mivotra:textures/screens/playerscreen5.png"), 2, 1, 0, 0, 200, 50, 200, 50);
			}
			if (IfprofileblockyProcedure.execute(entity)) {
				event.getGuiGraphics().m_280163_(new ResourceLocation("mivotra:textures/screens/blocky.png"), 2, 1, 0, 0, 200, 50, 200, 50);
			}
			if (IfprofilemoneymoneymoremoneyProcedure.execute(entity)) {
				event.getGuiGraphics().m_280163_(new ResourceLocation("mivotra:textures/screens/moneymoneymoremoney.png"), 2, 1, 0, 0, 200, 50, 200, 50);
			}
			// These three icons are drawn whenever the panel is shown, whatever profile is
			// selected.
			event.getGuiGraphics().m_280163_(new ResourceLocation("mivotra:textures/screens/coin.png"), 98, 21, 0, 0, 16, 16, 16, 16);
			event.getGuiGraphics().m_280163_(new ResourceLocation("mivotra:textures/screens/ortadolukit9.png"), 99, 5, 0, 0, 16, 16, 16, 16);
			event.getGuiGraphics().m_280163_(new ResourceLocation("mivotra:textures/screens/job.png"), 4, 21, 0, 0, 17, 17, 17, 17);
			// Uses the same position and 17x17 size as job.png just above, so when this procedure
			// is true its image is painted over the job icon.
			if (IfprofilepresidentProcedure.execute(entity)) {
				event.getGuiGraphics().m_280163_(new ResourceLocation("mivotra:textures/screens/president.png"), 4, 21, 0, 0, 17, 17, 17, 17);
			}
			// The -1 argument is 0xFFFFFFFF as an int. Each string comes straight from its
			// procedure and is placed at fixed coordinates, so a long name can run into the icons
			// to its right.
			event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, PlayerinfonameValueProcedure.execute(entity), 22, 7, -1, false);
			event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, PlayerinfojobValueProcedure.execute(entity), 18, 24, -1, false);
			event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, PlayerinfoprogressValueProcedure.execute(entity), 115, 10, -1, false);
			event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, PlayerinfomoneyValueProcedure.execute(entity), 113, 25, -1, false);
		}
		// Puts back depth writes, default blending, depth testing and a white shader colour so the
		// rest of the GUI renders as if this handler had not changed anything.
		RenderSystem.depthMask(true);
		RenderSystem.defaultBlendFunc();
		RenderSystem.enableDepthTest();
		RenderSystem.disableBlend();
		RenderSystem.setShaderColor(1, 1, 1, 1);
	}
}
