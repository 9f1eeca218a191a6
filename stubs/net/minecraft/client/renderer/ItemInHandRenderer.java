// Stand-in for Minecraft 26.1.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.item.*;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.*;

/** The first-person held item. */
public class ItemInHandRenderer {
	private final ItemModelResolver itemModelResolver = new ItemModelResolver();

	/**
	 * Submits only the main-hand item, in the right-hand first-person context, ignoring
	 * frameInterp; the game's version also draws arms, the off hand and swing and equip motion.
	 */
	public void renderHandsWithItems(float frameInterp, PoseStack poseStack, SubmitNodeCollector submitNodeCollector, LocalPlayer player, int lightCoords) {
		renderItem(player, player.getMainHandItem(), ItemDisplayContext.FIRST_PERSON_RIGHT_HAND, poseStack, submitNodeCollector, lightCoords);
	}

	public void renderItem(LivingEntity owner, ItemStack itemStack, ItemDisplayContext type, PoseStack poseStack, SubmitNodeCollector submitNodeCollector, int lightCoords) {
		if (itemStack.isEmpty()) return;
		ItemStackRenderState state = new ItemStackRenderState();
		itemModelResolver.updateForTopItem(state, itemStack, type, owner);
		state.submit(poseStack, submitNodeCollector, lightCoords, OverlayTexture.NO_OVERLAY, 0);
	}
}
