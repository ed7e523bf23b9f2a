// Stand-in for Minecraft's com.mojang.blaze3d.systems.RenderSystem: only what the mod calls.
package com.mojang.blaze3d.systems;

import com.mojang.blaze3d.platform.GlStateManager;

import java.util.function.Supplier;

/** Nothing is drawn, and nothing reads the render state, so the screens' and the HUD's settings are not kept. */
public class RenderSystem {
	public static void disableDepthTest() {
	}

	public static void enableDepthTest() {
	}

	public static void depthMask(boolean mask) {
	}

	public static void enableBlend() {
	}

	public static void disableBlend() {
	}

	/**
	 * The supplier is never called here, unlike Minecraft, which calls it to set the current
	 * shader.
	 */
	public static void setShader(Supplier<?> supplier) {
	}

	public static void blendFuncSeparate(GlStateManager.SourceFactor src, GlStateManager.DestFactor dst, GlStateManager.SourceFactor srcAlpha, GlStateManager.DestFactor dstAlpha) {
	}

	public static void defaultBlendFunc() {
	}

	public static void setShaderColor(float r, float g, float b, float a) {
	}
}
