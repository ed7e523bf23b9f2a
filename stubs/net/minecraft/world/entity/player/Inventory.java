// Stand-in for Minecraft's net.minecraft.world.entity.player.Inventory: 36 main slots (0-8 the hotbar), 4 armour slots and the off hand.
package net.minecraft.world.entity.player;

import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
	public final List<ItemStack> f_35974_ = slots(36);
	public final List<ItemStack> f_35975_ = slots(4);
	public final List<ItemStack> f_35976_ = slots(1);
	private final List<List<ItemStack>> compartments = List.of(f_35974_, f_35975_, f_35976_);
	/** selected hotbar slot */
	public int f_35977_;
	public final Player f_35978_;

	public Inventory(Player player) {
		this.f_35978_ = player;
	}

	private static List<ItemStack> slots(int size) {
		ItemStack[] stacks = new ItemStack[size];
		Arrays.fill(stacks, ItemStack.f_41583_);
		return Arrays.asList(stacks);
	}

	/** getSelected */
	public ItemStack m_36056_() {
		return f_35974_.get(f_35977_);
	}

	@Override
	public int m_6643_() {
		return 41;
	}

	@Override
	public ItemStack m_8020_(int index) {
		for (List<ItemStack> part : compartments) {
			if (index < part.size())
				return part.get(index);
			index -= part.size();
		}
		return ItemStack.f_41583_;
	}

	@Override
	public void m_6836_(int index, ItemStack stack) {
		for (List<ItemStack> part : compartments) {
			if (index < part.size()) {
				part.set(index, stack);
				return;
			}
			index -= part.size();
		}
	}

	@Override
	public ItemStack m_7407_(int index, int count) {
		ItemStack stack = m_8020_(index);
		return stack.m_41619_() ? ItemStack.f_41583_ : stack.m_41620_(count);
	}

	/**
	 * The body is empty here, unlike Minecraft's inventory, which counts each change.
	 */
	@Override
	public void m_6596_() {
	}

	/** add: fills stacks of the same item first, then free main slots; false when some is left over. */
	public boolean m_36054_(ItemStack stack) {
		// Only the 36 main slots are searched, in index order, unlike Minecraft, which first tops
		// up the selected slot and the off hand.
		for (int pass = 0; pass < 2 && !stack.m_41619_(); pass++) {
			for (int i = 0; i < f_35974_.size() && !stack.m_41619_(); i++) {
				ItemStack here = f_35974_.get(i);
				if (pass == 0 && !here.m_41619_() && ItemStack.m_150942_(here, stack)) {
					int moved = Math.min(stack.m_41613_(), here.m_41741_() - here.m_41613_());
					if (moved > 0) {
						here.m_41769_(moved);
						stack.m_41774_(moved);
					}
				} else if (pass == 1 && here.m_41619_()) {
					f_35974_.set(i, stack.m_41620_(stack.m_41741_()));
				}
			}
		}
		return stack.m_41619_();
	}

	/**
	 * clearOrCountMatchingItems: takes up to max matching items from these slots and the given
	 * crafting grid (all of them for -1, none for 0), returning how many matched.
	 */
	public int m_36022_(Predicate<ItemStack> match, int max, Container craftSlots) {
		// Unlike Minecraft, the stack held on the menu cursor is never counted or taken.
		int found = 0;
		for (Container container : new Container[] { this, craftSlots }) {
			for (int i = 0; i < container.m_6643_(); i++) {
				ItemStack stack = container.m_8020_(i);
				if (stack.m_41619_() || !match.test(stack))
					continue;
				int take = max < 0 ? stack.m_41613_() : Math.min(max - found, stack.m_41613_());
				found += max == 0 ? stack.m_41613_() : take;
				if (max != 0)
					stack.m_41774_(take);
				if (max > 0 && found >= max)
					return found;
			}
		}
		return found;
	}

	/** contains: whether any slot holds this item with the same tags. */
	public boolean m_36063_(ItemStack stack) {
		for (List<ItemStack> part : compartments)
			for (ItemStack here : part)
				if (!here.m_41619_() && ItemStack.m_150942_(here, stack))
					return true;
		return false;
	}

	/** tick: each stack's inventory tick, the selected hotbar stack told it is selected. */
	public void m_36068_() {
		for (List<ItemStack> part : compartments)
			for (int i = 0; i < part.size(); i++)
				part.get(i).m_41666_(f_35978_.m_9236_(), f_35978_, i, part == f_35974_ && i == f_35977_);
	}

	/** save: every non-empty slot with its index. */
	public ListTag m_36026_(ListTag list) {
		for (int i = 0; i < m_6643_(); i++) {
			if (!m_8020_(i).m_41619_()) {
				CompoundTag nbt = m_8020_(i).m_41739_(new CompoundTag());
				// Slot holds the flat index from 0 to 40 here, whereas Minecraft saves armour as
				// 100 to 103 and the off hand as 150.
				nbt.m_128405_("Slot", i);
				list.add(nbt);
			}
		}
		return list;
	}

	/** load */
	public void m_36035_(ListTag list) {
		for (int i = 0; i < m_6643_(); i++)
			m_6836_(i, ItemStack.f_41583_);
		for (int i = 0; i < list.size(); i++)
			m_6836_(list.m_128728_(i).m_128451_("Slot"), ItemStack.m_41712_(list.m_128728_(i)));
	}
}
