// Stand-in for Minecraft's net.minecraft.world.item.HoeItem: the mod only tests for this kind of tool.
package net.minecraft.world.item;

public class HoeItem extends Item {
	public HoeItem(Item.Properties properties) {
		super(properties);
	}
}
