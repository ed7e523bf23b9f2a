// Stand-in for Minecraft's net.minecraft.world.InteractionHand: the main or the off hand.
package net.minecraft.world;

public enum InteractionHand {
	MAIN_HAND, OFF_HAND
}
