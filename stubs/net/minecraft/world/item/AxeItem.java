// Stand-in for Minecraft's net.minecraft.world.item.AxeItem: the mod only tests for this kind of tool.
package net.minecraft.world.item;

public class AxeItem extends Item {
	public AxeItem(Item.Properties properties) {
		super(properties);
	}
}
