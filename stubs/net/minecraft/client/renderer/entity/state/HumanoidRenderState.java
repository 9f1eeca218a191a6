// Stand-in for Minecraft 26.1.
package net.minecraft.client.renderer.entity.state;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;

public class HumanoidRenderState extends ArmedEntityRenderState {
	public ItemStack headEquipment = ItemStack.EMPTY;
	public ItemStack chestEquipment = ItemStack.EMPTY;
	public ItemStack legsEquipment = ItemStack.EMPTY;
	public ItemStack feetEquipment = ItemStack.EMPTY;

	public void extractEquipment(LivingEntity entity) {
		headEquipment = entity.getItemBySlot(EquipmentSlot.HEAD).copy();
		chestEquipment = entity.getItemBySlot(EquipmentSlot.CHEST).copy();
		legsEquipment = entity.getItemBySlot(EquipmentSlot.LEGS).copy();
		feetEquipment = entity.getItemBySlot(EquipmentSlot.FEET).copy();
	}
}
