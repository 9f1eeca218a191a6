// Stand-in for Minecraft 26.1.
package net.minecraft.world.item;

import java.util.*;

import net.minecraft.core.component.*;

public final class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(null);
	private final Item item;
	private final Map<DataComponentType<?>, Object> components = new LinkedHashMap<>();

	public ItemStack(Item item) {
		this.item = item;
	}

	public boolean isEmpty() {
		return item == null;
	}

	public Item getItem() {
		return item;
	}

	@SuppressWarnings("unchecked")
	public <T> T get(DataComponentType<T> type) {
		return (T) components.get(type);
	}

	@SuppressWarnings("unchecked")
	public <T> T set(DataComponentType<T> type, T value) {
		return (T) components.put(type, value);
	}

	@SuppressWarnings("unchecked")
	public <T> T remove(DataComponentType<T> type) {
		return (T) components.remove(type);
	}

	/**
	 * Reads only the glint override, where Minecraft also shows foil for enchanted items when no
	 * override is set.
	 */
	public boolean hasFoil() {
		return Boolean.TRUE.equals(get(DataComponents.ENCHANTMENT_GLINT_OVERRIDE));
	}

	public ItemStack copy() {
		if (isEmpty()) return EMPTY;
		ItemStack copy = new ItemStack(item);
		copy.components.putAll(components);
		return copy;
	}

	@Override
	public String toString() {
		return isEmpty() ? "air" : item.toString();
	}
}
