// Stand-in for Minecraft's PaintingVariant: a registered painting (nothing is drawn, so its size is not kept).
package net.minecraft.world.entity.decoration;

public class PaintingVariant {
	public PaintingVariant(int width, int height) {
	}
}
