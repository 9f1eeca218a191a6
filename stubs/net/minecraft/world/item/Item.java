// Stand-in for Minecraft 26.1.
package net.minecraft.world.item;

import net.minecraft.world.item.equipment.Equippable;

public class Item {
	private final String name;
	private final Equippable equippable;

	public Item(String name, Equippable equippable) {
		this.name = name;
		this.equippable = equippable;
	}

	/** Null when the item is not worn. */
	public Equippable equippable() {
		return equippable;
	}

	@Override
	public String toString() {
		return name;
	}
}
