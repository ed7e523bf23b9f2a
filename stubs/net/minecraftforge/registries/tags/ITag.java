// Stand-in for Forge's ITag: the registered values a tag lists.
package net.minecraftforge.registries.tags;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraftforge.registries.IForgeRegistry;

public class ITag<V> {
	private final List<V> values = new ArrayList<>();

	ITag(IForgeRegistry<V> registry, TagKey<V> key) {
		for (ResourceLocation id : key.entries()) {
			V value = registry.getValue(id);
			// Unknown ids are skipped; the game rejects tags missing required entries.
			if (value != null)
				values.add(value);
		}
	}

	public Optional<V> getRandomElement(RandomSource random) {
		return values.isEmpty() ? Optional.empty() : Optional.of(values.get(random.m_188503_(values.size())));
	}
}
