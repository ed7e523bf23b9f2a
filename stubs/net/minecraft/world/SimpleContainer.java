// Stand-in for Minecraft's net.minecraft.world.SimpleContainer: a fixed list of stacks.
package net.minecraft.world;

import net.minecraft.world.item.ItemStack;

public class SimpleContainer implements Container {
	private final ItemStack[] items;

	public SimpleContainer(int size) {
		this.items = new ItemStack[size];
		java.util.Arrays.fill(this.items, ItemStack.f_41583_);
	}

	@Override
	public int m_6643_() {
		return items.length;
	}

	@Override
	public ItemStack m_8020_(int index) {
		return index >= 0 && index < items.length ? items[index] : ItemStack.f_41583_;
	}

	@Override
	public void m_6836_(int index, ItemStack stack) {
		// This stub only stores the stack, unlike Minecraft, which also caps its count at the
		// maximum stack size and calls setChanged.
		items[index] = stack;
	}

	@Override
	public ItemStack m_7407_(int index, int count) {
		return count <= 0 ? ItemStack.f_41583_ : m_8020_(index).m_41620_(count);
	}

	@Override
	public void m_6596_() {
	}
}
