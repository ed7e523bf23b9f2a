// Stand-in for Minecraft's net.minecraft.world.level.block.state.properties.IntegerProperty: a whole-number property in a range.
package net.minecraft.world.level.block.state.properties;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class IntegerProperty extends Property<Integer> {
	private final List<Integer> values = new ArrayList<>();

	/**
	 * Min and max go unchecked here; Minecraft throws when min is below zero or max is not above
	 * min.
	 */
	protected IntegerProperty(String name, int min, int max) {
		super(name);
		for (int i = min; i <= max; i++)
			values.add(i);
	}

	@Override
	public Collection<Integer> m_6908_() {
		return values;
	}
}
