// Stand-in for Minecraft 26.1.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
	public int hurtTime;
	public int hurtDuration;
	public int deathTime;
	private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
	}

	public ItemStack getItemBySlot(EquipmentSlot slot) {
		return equipment.getOrDefault(slot, ItemStack.EMPTY);
	}

	public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
		equipment.put(slot, stack);
	}

	public ItemStack getMainHandItem() {
		return getItemBySlot(EquipmentSlot.MAINHAND);
	}

	/** The client's side of a hit: the red tint for ten ticks. */
	public void animateHurt(float yaw) {
		hurtDuration = 10;
		hurtTime = hurtDuration;
	}

	@Override
	public void baseTick() {
		if (hurtTime > 0) hurtTime--;
	}
}
