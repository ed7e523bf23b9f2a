// Stand-in for Minecraft's net.minecraft.world.item.PickaxeItem: the mod only tests for this kind of tool.
package net.minecraft.world.item;

public class PickaxeItem extends Item {
	/**
	 * Takes no tier, attack damage or speed, unlike the game's.
	 */
	public PickaxeItem(Item.Properties properties) {
		super(properties);
	}
}
