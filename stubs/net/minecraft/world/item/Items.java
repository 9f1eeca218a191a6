// Stand-in for Minecraft 26.1.
package net.minecraft.world.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.equipment.Equippable;

public final class Items {
	public static final Item LEATHER_HELMET = worn("leather_helmet", EquipmentSlot.HEAD, "leather");
	public static final Item LEATHER_CHESTPLATE = worn("leather_chestplate", EquipmentSlot.CHEST, "leather");
	public static final Item LEATHER_LEGGINGS = worn("leather_leggings", EquipmentSlot.LEGS, "leather");
	public static final Item LEATHER_BOOTS = worn("leather_boots", EquipmentSlot.FEET, "leather");
	public static final Item GOLDEN_HELMET = worn("golden_helmet", EquipmentSlot.HEAD, "gold");
	public static final Item GOLDEN_CHESTPLATE = worn("golden_chestplate", EquipmentSlot.CHEST, "gold");
	public static final Item GOLDEN_LEGGINGS = worn("golden_leggings", EquipmentSlot.LEGS, "gold");
	public static final Item GOLDEN_BOOTS = worn("golden_boots", EquipmentSlot.FEET, "gold");
	public static final Item CHAINMAIL_HELMET = worn("chainmail_helmet", EquipmentSlot.HEAD, "chainmail");
	public static final Item CHAINMAIL_CHESTPLATE = worn("chainmail_chestplate", EquipmentSlot.CHEST, "chainmail");
	public static final Item CHAINMAIL_LEGGINGS = worn("chainmail_leggings", EquipmentSlot.LEGS, "chainmail");
	public static final Item CHAINMAIL_BOOTS = worn("chainmail_boots", EquipmentSlot.FEET, "chainmail");
	public static final Item IRON_HELMET = worn("iron_helmet", EquipmentSlot.HEAD, "iron");
	public static final Item IRON_CHESTPLATE = worn("iron_chestplate", EquipmentSlot.CHEST, "iron");
	public static final Item IRON_LEGGINGS = worn("iron_leggings", EquipmentSlot.LEGS, "iron");
	public static final Item IRON_BOOTS = worn("iron_boots", EquipmentSlot.FEET, "iron");
	public static final Item COPPER_HELMET = worn("copper_helmet", EquipmentSlot.HEAD, "copper");
	public static final Item COPPER_CHESTPLATE = worn("copper_chestplate", EquipmentSlot.CHEST, "copper");
	public static final Item COPPER_LEGGINGS = worn("copper_leggings", EquipmentSlot.LEGS, "copper");
	public static final Item COPPER_BOOTS = worn("copper_boots", EquipmentSlot.FEET, "copper");
	public static final Item DIAMOND_HELMET = worn("diamond_helmet", EquipmentSlot.HEAD, "diamond");
	public static final Item DIAMOND_CHESTPLATE = worn("diamond_chestplate", EquipmentSlot.CHEST, "diamond");
	public static final Item DIAMOND_LEGGINGS = worn("diamond_leggings", EquipmentSlot.LEGS, "diamond");
	public static final Item DIAMOND_BOOTS = worn("diamond_boots", EquipmentSlot.FEET, "diamond");
	public static final Item NETHERITE_HELMET = worn("netherite_helmet", EquipmentSlot.HEAD, "netherite");
	public static final Item NETHERITE_CHESTPLATE = worn("netherite_chestplate", EquipmentSlot.CHEST, "netherite");
	public static final Item NETHERITE_LEGGINGS = worn("netherite_leggings", EquipmentSlot.LEGS, "netherite");
	public static final Item NETHERITE_BOOTS = worn("netherite_boots", EquipmentSlot.FEET, "netherite");
	public static final Item WOLF_ARMOR = worn("wolf_armor", EquipmentSlot.BODY, "armadillo_scute");
	public static final Item IRON_SWORD = new Item("iron_sword", null);

	private static Item worn(String name, EquipmentSlot slot, String asset) {
		return new Item(name, new Equippable(slot, ResourceKey.create(Registries.EQUIPMENT_ASSET, Identifier.withDefaultNamespace(asset))));
	}
}
