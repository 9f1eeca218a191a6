// Stand-in for Minecraft 26.1.
package net.minecraft.world.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.equipment.Equippable;

import static net.minecraft.world.entity.EquipmentSlot.*;

/**
 * A small subset of Minecraft's items, each built here with only a name and an optional Equippable
 * and never registered.
 */
public final class Items {
	public static final Item LEATHER_HELMET = worn("leather", HEAD, "leather");
	public static final Item LEATHER_CHESTPLATE = worn("leather", CHEST, "leather");
	public static final Item LEATHER_LEGGINGS = worn("leather", LEGS, "leather");
	public static final Item LEATHER_BOOTS = worn("leather", FEET, "leather");
	public static final Item GOLDEN_HELMET = worn("golden", HEAD, "gold");
	public static final Item GOLDEN_CHESTPLATE = worn("golden", CHEST, "gold");
	public static final Item GOLDEN_LEGGINGS = worn("golden", LEGS, "gold");
	public static final Item GOLDEN_BOOTS = worn("golden", FEET, "gold");
	public static final Item CHAINMAIL_HELMET = worn("chainmail", HEAD, "chainmail");
	public static final Item CHAINMAIL_CHESTPLATE = worn("chainmail", CHEST, "chainmail");
	public static final Item CHAINMAIL_LEGGINGS = worn("chainmail", LEGS, "chainmail");
	public static final Item CHAINMAIL_BOOTS = worn("chainmail", FEET, "chainmail");
	public static final Item IRON_HELMET = worn("iron", HEAD, "iron");
	public static final Item IRON_CHESTPLATE = worn("iron", CHEST, "iron");
	public static final Item IRON_LEGGINGS = worn("iron", LEGS, "iron");
	public static final Item IRON_BOOTS = worn("iron", FEET, "iron");
	public static final Item COPPER_HELMET = worn("copper", HEAD, "copper");
	public static final Item COPPER_CHESTPLATE = worn("copper", CHEST, "copper");
	public static final Item COPPER_LEGGINGS = worn("copper", LEGS, "copper");
	public static final Item COPPER_BOOTS = worn("copper", FEET, "copper");
	public static final Item DIAMOND_HELMET = worn("diamond", HEAD, "diamond");
	public static final Item DIAMOND_CHESTPLATE = worn("diamond", CHEST, "diamond");
	public static final Item DIAMOND_LEGGINGS = worn("diamond", LEGS, "diamond");
	public static final Item DIAMOND_BOOTS = worn("diamond", FEET, "diamond");
	public static final Item NETHERITE_HELMET = worn("netherite", HEAD, "netherite");
	public static final Item NETHERITE_CHESTPLATE = worn("netherite", CHEST, "netherite");
	public static final Item NETHERITE_LEGGINGS = worn("netherite", LEGS, "netherite");
	public static final Item NETHERITE_BOOTS = worn("netherite", FEET, "netherite");
	public static final Item WOLF_ARMOR = new Item("wolf_armor", equippable(BODY, "armadillo_scute"));
	public static final Item IRON_SWORD = new Item("iron_sword", null);

	private static Item worn(String material, EquipmentSlot slot, String asset) {
		String piece = switch (slot) {
			case HEAD -> "helmet";
			case CHEST -> "chestplate";
			case LEGS -> "leggings";
			default -> "boots";
		};
		return new Item(material + "_" + piece, equippable(slot, asset));
	}

	/**
	 * The Equippable carries only slot and asset, with none of Minecraft's equip sound, allowed
	 * entities or other fields.
	 */
	private static Equippable equippable(EquipmentSlot slot, String asset) {
		return new Equippable(slot, ResourceKey.create(Registries.EQUIPMENT_ASSET, Identifier.withDefaultNamespace(asset)));
	}
}
