// Stand-in for Minecraft 26.1.
package net.minecraft.client.renderer.entity.state;

import net.minecraft.world.item.ItemStack;

public class WolfRenderState extends LivingEntityRenderState {
	public ItemStack bodyArmorItem = ItemStack.EMPTY;
}
