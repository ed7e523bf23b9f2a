// Stand-in for Minecraft's com.mojang.blaze3d.systems.RenderSystem: only what the mod calls.
package com.mojang.blaze3d.systems;

import com.mojang.blaze3d.platform.GlStateManager;

import java.util.function.Supplier;

/** Nothing is drawn: the render state the screens and the HUD set is only held. */
public class RenderSystem {
	public static boolean depthTest = true, depthMask = true, blend;
	public static Object shader;
	public static Object[] blendFunc = defaultBlend();
	public static float[] shaderColor = {1, 1, 1, 1};

	private static Object[] defaultBlend() {
		return new Object[] {GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO};
	}

	public static void disableDepthTest() {
		depthTest = false;
	}

	public static void enableDepthTest() {
		depthTest = true;
	}

	public static void depthMask(boolean mask) {
		depthMask = mask;
	}

	public static void enableBlend() {
		blend = true;
	}

	public static void disableBlend() {
		blend = false;
	}

	public static void setShader(Supplier<?> supplier) {
		shader = supplier.get();
	}

	public static void blendFuncSeparate(GlStateManager.SourceFactor src, GlStateManager.DestFactor dst, GlStateManager.SourceFactor srcAlpha, GlStateManager.DestFactor dstAlpha) {
		blendFunc = new Object[] {src, dst, srcAlpha, dstAlpha};
	}

	public static void defaultBlendFunc() {
		blendFunc = defaultBlend();
	}

	public static void setShaderColor(float r, float g, float b, float a) {
		shaderColor = new float[] {r, g, b, a};
	}
}
