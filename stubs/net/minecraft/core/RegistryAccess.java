// Stand-in for Minecraft 26.1.
package net.minecraft.core;

import java.util.*;
import java.util.function.Function;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.equipment.trim.*;

/** The data-driven registries that a level holds; here the vanilla trim patterns and materials. */
public interface RegistryAccess extends HolderLookup.Provider {
	/**
	 * Holds only the trim pattern and trim material registries, unlike a level's full
	 * RegistryAccess in Minecraft.
	 */
	static RegistryAccess vanilla() {
		Map<ResourceKey<?>, Map<ResourceKey<?>, Object>> registries = new LinkedHashMap<>();
		registries.put(Registries.TRIM_PATTERN, entries(TrimPatterns.ALL, key -> new TrimPattern(key.location(), false)));
		registries.put(Registries.TRIM_MATERIAL, entries(TrimMaterials.ALL, key -> new TrimMaterial(key.location().getPath())));
		return new RegistryAccess() {
			@Override
			@SuppressWarnings("unchecked")
			public <T> HolderLookup.RegistryLookup<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> registryKey) {
				Map<ResourceKey<?>, Object> entries = registries.get(registryKey);
				if (entries == null) throw new IllegalStateException("Missing registry: " + registryKey);
				// Makes a new Holder.Reference on each lookup, where Minecraft returns the stored
				// one.
				return key -> {
					Object value = entries.get(key);
					if (value == null) throw new IllegalStateException("Missing element " + key);
					return new Holder.Reference<>(key, (T) value);
				};
			}
		};
	}

	private static <T> Map<ResourceKey<?>, Object> entries(Iterable<ResourceKey<T>> keys, Function<ResourceKey<T>, T> factory) {
		Map<ResourceKey<?>, Object> entries = new LinkedHashMap<>();
		for (ResourceKey<T> key : keys) entries.put(key, factory.apply(key));
		return entries;
	}
}
