// Stand-in for Minecraft's net.minecraft.client.particle.SpriteSet: only what the mod calls.
package net.minecraft.client.particle;

/** The sprites loaded for one particle type; with no textures, each sprite is the type itself. */
public interface SpriteSet {
	/**
	 * Minecraft's SpriteSet has get methods instead of pick.
	 */
	Object pick();
}
