// Stand-in for Minecraft's ServerAdvancementManager: the advancements of the game's data, read from data/<namespace>/advancements/<path>.json on the classpath (their criteria names only).
package net.minecraft.server;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;

public class ServerAdvancementManager {
	private final Map<ResourceLocation, Advancement> loaded = new HashMap<>();

	/**
	 * Reads the file the first time an id is asked for, not at data reload as Minecraft does; a
	 * missing file gives null, as an unknown id does in Minecraft.
	 */
	public Advancement m_136041_(ResourceLocation id) {
		return loaded.computeIfAbsent(id, ServerAdvancementManager::read);
	}

	private static Advancement read(ResourceLocation id) {
		String path = "data/" + id.m_135827_() + "/advancements/" + id.m_135815_() + ".json";
		try (InputStream in = ServerAdvancementManager.class.getClassLoader().getResourceAsStream(path)) {
			if (in == null)
				return null;
			String json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
			int at = json.indexOf("\"criteria\"");
			List<String> names = new ArrayList<>();
			if (at >= 0) {
				// the criteria object's own keys: the names at depth one inside it
				int depth = 0;
				Matcher m = Pattern.compile("\"([^\"]*)\"\\s*:|[{}]").matcher(json.substring(json.indexOf('{', at)));
				while (m.find()) {
					String t = m.group();
					if (t.equals("{"))
						depth++;
					else if (t.equals("}")) {
						if (--depth == 0)
							break;
					} else if (depth == 1)
						names.add(m.group(1));
				}
			}
			return new Advancement(id, names);
		} catch (IOException e) {
			return null;
		}
	}
}
