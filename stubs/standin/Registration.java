// The host's registration step: the registers the mod attached, filled in the game's order.
package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

public class Registration {
	public static final IForgeRegistry<CreativeModeTab> CREATIVE_MODE_TABS = new ForgeRegistries.Simple<>("creative_mode_tab");
	private static final List<DeferredRegister<?>> attached = new ArrayList<>();

	public static IForgeRegistry<?> byKey(ResourceKey<?> key) {
		if (key == Registries.f_279569_)
			return CREATIVE_MODE_TABS;
		throw new IllegalArgumentException("no registry " + key);
	}

	public static void attach(DeferredRegister<?> register) {
		attached.add(register);
	}

	/** Fills blocks, then items, then the rest; returns each registry's name and the count the mod put there. */
	public static Map<String, Integer> fillAll() {
		List<IForgeRegistry<?>> order = List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS);
		Map<String, Integer> counts = new LinkedHashMap<>();
		List<DeferredRegister<?>> sorted = new ArrayList<>();
		for (IForgeRegistry<?> r : order)
			for (DeferredRegister<?> d : attached)
				if (d.registry == r)
					sorted.add(d);
		for (DeferredRegister<?> d : attached)
			if (!sorted.contains(d))
				sorted.add(d);
		for (DeferredRegister<?> d : sorted) {
			// Forge has no ForgeRegistries.Simple, and its DeferredRegister exposes no registry
			// field or fill(); there, entries are registered through RegisterEvent instead.
			String name = ((ForgeRegistries.Simple<?>) d.registry).name;
			counts.merge(name, d.fill().size(), Integer::sum);
		}
		return counts;
	}
}
