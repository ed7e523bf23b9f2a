// Stand-in for Minecraft's net.minecraft.world.level.GameRules: named int and boolean rules.
package net.minecraft.world.level;

import java.util.LinkedHashMap;
import java.util.Map;

public class GameRules {
	private static final Map<Key<?>, Type<?>> TYPES = new LinkedHashMap<>();
	private final Map<Key<?>, Value<?>> rules = new LinkedHashMap<>();

	public static <T extends Value<T>> Key<T> m_46189_(String name, Category category, Type<T> type) {
		// The name and category are dropped and a repeated name is not refused, where the game
		// throws on a duplicate rule.
		Key<T> key = new Key<>();
		TYPES.put(key, type);
		return key;
	}

	@SuppressWarnings("unchecked")
	public <T extends Value<T>> T m_46170_(Key<T> key) {
		return (T) rules.computeIfAbsent(key, k -> TYPES.get(k).make());
	}

	public int m_46215_(Key<IntegerValue> key) {
		return m_46170_(key).value;
	}

	public enum Category {
		PLAYER, UPDATES, MISC
	}

	public static final class Key<T extends Value<T>> {
	}

	public static class Type<T extends Value<T>> {
		private final java.util.function.Supplier<T> factory;

		Type(java.util.function.Supplier<T> factory) {
			this.factory = factory;
		}

		T make() {
			return factory.get();
		}
	}

	public abstract static class Value<T extends Value<T>> {
		/** Sets the rule from its text (the host's tests set rules this way). */
		public abstract void set(String text);
	}

	public static class IntegerValue extends Value<IntegerValue> {
		int value;

		IntegerValue(int value) {
			this.value = value;
		}

		public static Type<IntegerValue> m_46312_(int def) {
			return new Type<>(() -> new IntegerValue(def));
		}

		public void m_151489_(int value, net.minecraft.server.MinecraftServer server) {
			// The server is ignored, so no change callback runs, unlike the game.
			this.value = value;
		}

		@Override
		public void set(String text) {
			value = Integer.parseInt(text);
		}
	}

	public static class BooleanValue extends Value<BooleanValue> {
		boolean value;

		BooleanValue(boolean value) {
			this.value = value;
		}

		public static Type<BooleanValue> m_46250_(boolean def) {
			return new Type<>(() -> new BooleanValue(def));
		}

		@Override
		public void set(String text) {
			value = Boolean.parseBoolean(text);
		}
	}
}
