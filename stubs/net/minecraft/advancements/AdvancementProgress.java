// Stand-in for Minecraft's net.minecraft.advancements.AdvancementProgress: which criteria a player has met.
package net.minecraft.advancements;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AdvancementProgress {
	private final Map<String, Boolean> met = new LinkedHashMap<>();

	public AdvancementProgress(List<String> criteria) {
		criteria.forEach(c -> met.put(c, false));
	}

	/** isDone: every criterion met. */
	public boolean m_8193_() {
		// With no criteria this gives true, while Minecraft's isDone gives false when there are no
		// requirements.
		return !met.containsValue(false);
	}

	/** getRemainingCriteria */
	public Iterable<String> m_8219_() {
		List<String> left = new ArrayList<>();
		met.forEach((c, done) -> {
			if (!done)
				left.add(c);
		});
		return left;
	}

	/** grantProgress: true when the criterion was newly met. */
	public boolean m_8196_(String criterion) {
		return met.replace(criterion, false, true);
	}

	@Override
	public String toString() {
		return met.toString();
	}
}
