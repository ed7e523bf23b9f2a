// Stand-in for Minecraft's net.minecraft.world.item.UseAnim: how an item in use is held.
package net.minecraft.world.item;

public enum UseAnim {
	/**
	 * The game has more, such as BOW and BLOCK.
	 */
	NONE, EAT, DRINK
}
