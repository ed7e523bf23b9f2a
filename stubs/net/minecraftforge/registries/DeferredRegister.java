// Stand-in for Forge's DeferredRegister: collects suppliers, fills them when the host registers.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;

import standin.Registration;

public class DeferredRegister<T> {
	public final IForgeRegistry<T> registry;
	private final String modid;
	private final Map<RegistryObject<T>, Supplier<? extends T>> entries = new LinkedHashMap<>();

	private DeferredRegister(IForgeRegistry<T> registry, String modid) {
		this.registry = registry;
		this.modid = modid;
	}

	public static <B> DeferredRegister<B> create(IForgeRegistry<B> registry, String modid) {
		return new DeferredRegister<>(registry, modid);
	}

	@SuppressWarnings("unchecked")
	public static <B> DeferredRegister<B> create(ResourceKey<? extends net.minecraft.core.Registry<B>> key, String modid) {
		return new DeferredRegister<>((IForgeRegistry<B>) Registration.byKey(key), modid);
	}

	public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> sup) {
		@SuppressWarnings("unchecked")
		RegistryObject<T> obj = (RegistryObject<T>) new RegistryObject<I>(new ResourceLocation(modid, name));
		// A repeated name is kept twice here; Forge's throws IllegalArgumentException for it.
		entries.put(obj, sup);
		@SuppressWarnings("unchecked")
		RegistryObject<I> result = (RegistryObject<I>) obj;
		return result;
	}

	public void register(IEventBus bus) {
		// The bus is unused; Forge listens on it for RegisterEvent.
		Registration.attach(this);
	}

	/** Host only: builds every entry in order and puts it into the registry. */
	public List<T> fill() {
		List<T> made = new ArrayList<>();
		entries.forEach((obj, sup) -> {
			T value = sup.get();
			obj.value = value;
			registry.register(obj.getId(), value);
			made.add(value);
		});
		return made;
	}
}
