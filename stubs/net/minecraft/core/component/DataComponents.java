// Stand-in for Minecraft 26.1.
package net.minecraft.core.component;

import net.minecraft.world.item.equipment.trim.ArmorTrim;

/**
 * Holds just two of Minecraft's data components.
 */
public final class DataComponents {
	public static final DataComponentType<ArmorTrim> TRIM = new DataComponentType<>("trim");
	public static final DataComponentType<Boolean> ENCHANTMENT_GLINT_OVERRIDE = new DataComponentType<>("enchantment_glint_override");

}
