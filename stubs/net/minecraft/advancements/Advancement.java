// Stand-in for Minecraft's net.minecraft.advancements.Advancement: an id and the names of its criteria.
package net.minecraft.advancements;

import java.util.List;

import net.minecraft.resources.ResourceLocation;

public class Advancement {
	private final ResourceLocation id;
	private final List<String> criteria;

	public Advancement(ResourceLocation id, List<String> criteria) {
		this.id = id;
		this.criteria = List.copyOf(criteria);
	}

	/** Host: the criteria names, each one needed for the advancement. */
	public List<String> criteria() {
		return criteria;
	}

	/**
	 * Gives only the id, while Minecraft's toString lists more than the id.
	 */
	@Override
	public String toString() {
		return id.toString();
	}
}
