// Stand-in for Minecraft's net.minecraft.world.item.SwordItem: the mod only tests for this kind of tool.
package net.minecraft.world.item;

public class SwordItem extends Item {
	/**
	 * Takes no tier, attack damage or speed, unlike the game's.
	 */
	public SwordItem(Item.Properties properties) {
		super(properties);
	}
}
