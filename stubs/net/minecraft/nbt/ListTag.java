// Stand-in for Minecraft's net.minecraft.nbt.ListTag: an ordered list of compounds or values.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class ListTag implements Tag {
	final List<Object> items = new ArrayList<>();

	public boolean add(Tag tag) {
		return items.add(tag);
	}

	public int size() {
		return items.size();
	}

	public CompoundTag m_128728_(int index) {
		// An index out of range throws here, unlike Minecraft, which gives an empty compound.
		return items.get(index) instanceof CompoundTag c ? c : new CompoundTag();
	}

	@Override
	public ListTag m_6426_() {
		ListTag copy = new ListTag();
		for (Object o : items)
			copy.items.add(o instanceof Tag t ? t.m_6426_() : o);
		return copy;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof ListTag l && l.items.equals(items);
	}

	@Override
	public int hashCode() {
		return items.hashCode();
	}

	@Override
	public String toString() {
		return items.toString();
	}
}
