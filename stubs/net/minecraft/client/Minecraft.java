// Stand-in for Minecraft's net.minecraft.client.Minecraft: only what the mod calls.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractButton;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.common.MinecraftForge;

import java.util.Map;

/**
 * The client: its own player copy and level, its font, the open screen, the HUD and particles.
 * Nothing is drawn; a frame is a GuiGraphics that records what was drawn.
 */
public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();

	public Player f_91074_;
	public ClientLevel f_91073_;
	public final Font f_91062_ = new Font();
	public final GameRenderer f_91063_ = new GameRenderer();
	public final ParticleEngine f_91061_ = new ParticleEngine();
	public Screen f_91080_;
	/**
	 * The GUI size is fixed here; Minecraft's follows the real window size and its GUI scale.
	 */
	private final Window window = new Window(427, 240);

	public static Minecraft m_91087_() {
		return INSTANCE;
	}

	/** Opens a screen (null closes the open one); a new screen is laid out for the window. */
	public void m_91152_(Screen screen) {
		// Unlike Minecraft's setScreen, this does not call removed() on the old screen, and null
		// always leaves no screen open, where Minecraft opens the title screen when no level is
		// loaded.
		this.f_91080_ = screen;
		if (screen != null)
			screen.m_6575_(this, window.m_85445_(), window.m_85446_());
	}

	/** One frame of the open screen, or null when none is open. The mouse is off the screen. */
	public GuiGraphics renderScreen() {
		if (f_91080_ == null)
			return null;
		GuiGraphics guiGraphics = new GuiGraphics();
		f_91080_.m_88315_(guiGraphics, -1, -1, 0);
		return guiGraphics;
	}

	/** One frame of the in-game HUD: the mods draw theirs on RenderGuiEvent.Pre. */
	public GuiGraphics renderHud() {
		GuiGraphics guiGraphics = new GuiGraphics();
		MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Pre(window, guiGraphics));
		return guiGraphics;
	}

	/** The open container screen's buttons by their guistate key (the menu's static map). */
	@SuppressWarnings("unchecked")
	public Map<String, Object> guistate() {
		if (!(f_91080_ instanceof AbstractContainerScreen<?> screen))
			return Map.of();
		try {
			return (Map<String, Object>) screen.m_6262_().getClass().getField("guistate").get(null);
		} catch (ReflectiveOperationException e) {
			return Map.of();
		}
	}

	/** Clicks the open screen's button with this guistate key ("button:" may be left out); false if there is none. */
	public boolean click(String key) {
		if (f_91080_ == null)
			return false;
		Map<String, Object> guistate = guistate();
		Object widget = guistate.containsKey(key) ? guistate.get(key) : guistate.get("button:" + key);
		if (!(widget instanceof AbstractButton button) || !f_91080_.renderables.contains(widget))
			return false;
		button.onPress();
		closeIfContainerClosed();
		return true;
	}

	/** Presses Escape on the open screen. */
	public void pressEscape() {
		if (f_91080_ == null)
			return;
		f_91080_.m_7933_(256, 0, 0);
		closeIfContainerClosed();
	}

	/** A container screen stays open only while its menu is the player's open container. */
	public void closeIfContainerClosed() {
		if (f_91080_ instanceof AbstractContainerScreen<?> screen && f_91074_ != null && f_91074_.f_36096_ != screen.m_6262_())
			m_91152_(null);
	}

	/** The client's own tick step: particles move and age; a container screen whose menu was closed goes. */
	public void tick() {
		f_91061_.tick();
		closeIfContainerClosed();
	}

	/** What the open screen shows: title, texts and textures in draw order, then each button. */
	public String screenReport() {
		GuiGraphics frame = renderScreen();
		if (frame == null)
			return "No screen open.\n";
		StringBuilder out = new StringBuilder("Screen: " + f_91080_.m_96636_().getString() + " (" + f_91080_.getClass().getSimpleName() + ")\n");
		out.append(drawnReport(frame));
		for (Map.Entry<String, Object> entry : new java.util.TreeMap<>(guistate()).entrySet()) {
			if (entry.getValue() instanceof AbstractWidget widget && f_91080_.renderables.contains(widget))
				out.append("  button ").append(entry.getKey().replaceFirst("^button:", "")).append(" at ").append(widget.m_252754_()).append(",").append(widget.m_252907_()).append(" ")
						.append(widget.m_5711_()).append("x").append(widget.m_93694_()).append(frame.widgets.contains(widget) ? " shown" : " hidden").append("\n");
		}
		return out.toString();
	}

	/** What the HUD drew this frame. */
	public String hudReport() {
		GuiGraphics frame = renderHud();
		return frame.drawn.isEmpty() ? "HUD: nothing drawn.\n" : "HUD:\n" + drawnReport(frame);
	}

	private static String drawnReport(GuiGraphics frame) {
		StringBuilder out = new StringBuilder();
		for (GuiGraphics.Drawn d : frame.drawn) {
			if (d.kind().equals("text"))
				out.append(String.format("  text \"%s\" at %d,%d colour #%06X%n", d.value(), d.x(), d.y(), d.colour() & 0xFFFFFF));
			else
				out.append(String.format("  texture %s at %d,%d %dx%d%n", d.value(), d.x(), d.y(), d.width(), d.height()));
		}
		return out.toString();
	}
}
