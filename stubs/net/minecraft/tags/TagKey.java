// Stand-in for Minecraft's net.minecraft.tags.TagKey: a named tag, its entries read from data/<ns>/tags/<folder>/<path>.json on the classpath.
package net.minecraft.tags;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.resources.ResourceLocation;

public final class TagKey<T> {
	private static final Pattern VALUES = Pattern.compile("\"values\"\\s*:\\s*\\[([^\\]]*)\\]");
	private static final Pattern STRING = Pattern.compile("\"([^\"]*)\"");
	private static final Map<String, Set<ResourceLocation>> LOADED = new HashMap<>();
	private final String folder;
	private final ResourceLocation location;

	TagKey(String folder, ResourceLocation location) {
		this.folder = folder;
		this.location = location;
	}

	/** Host: the ids the tag's data file lists, in order (none when there is no file). */
	public Set<ResourceLocation> entries() {
		String file = "data/" + location.m_135827_() + "/tags/" + folder + "/" + location.m_135815_() + ".json";
		return LOADED.computeIfAbsent(file, f -> {
			Set<ResourceLocation> entries = new LinkedHashSet<>();
			try (InputStream in = TagKey.class.getClassLoader().getResourceAsStream(file)) {
				if (in != null) {
					Matcher values = VALUES.matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
					if (values.find())
						for (Matcher m = STRING.matcher(values.group(1)); m.find();)
							entries.add(new ResourceLocation(m.group(1)));
				}
			} catch (IOException e) {
				throw new RuntimeException(file, e);
			}
			return entries;
		});
	}

	/** Host: whether the id is listed in the tag. */
	public boolean contains(ResourceLocation id) {
		return id != null && entries().contains(id);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof TagKey<?> k && k.folder.equals(folder) && k.location.equals(location);
	}

	@Override
	public int hashCode() {
		return folder.hashCode() * 31 + location.hashCode();
	}
}
