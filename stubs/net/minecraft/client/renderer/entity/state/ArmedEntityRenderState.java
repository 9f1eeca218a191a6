// Stand-in for Minecraft 26.1.
package net.minecraft.client.renderer.entity.state;

import net.minecraft.client.renderer.item.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.*;

public class ArmedEntityRenderState extends LivingEntityRenderState {
	public final ItemStackRenderState rightHandItemState = new ItemStackRenderState();
	public ItemStack rightHandItemStack = ItemStack.EMPTY;

	public static void extractArmedEntityRenderState(LivingEntity entity, ArmedEntityRenderState state, ItemModelResolver itemModelResolver) {
		// The main hand always goes to the right hand; the game maps hands by the main arm.
		state.rightHandItemStack = entity.getMainHandItem().copy();
		itemModelResolver.updateForTopItem(state.rightHandItemState, state.rightHandItemStack, ItemDisplayContext.THIRD_PERSON_RIGHT_HAND, entity);
	}
}
