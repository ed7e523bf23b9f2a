// Stand-in for Minecraft's net.minecraft.world.Container: only what slots and the mod call.
package net.minecraft.world;

import net.minecraft.world.item.ItemStack;

public interface Container {
	/** getContainerSize */
	int m_6643_();

	/** getItem */
	ItemStack m_8020_(int index);

	/** setItem */
	void m_6836_(int index, ItemStack stack);

	/** removeItem: splits up to count off the stack in that slot. */
	ItemStack m_7407_(int index, int count);

	/** setChanged */
	void m_6596_();

	/** getMaxStackSize */
	default int m_6893_() {
		return 64;
	}
}
