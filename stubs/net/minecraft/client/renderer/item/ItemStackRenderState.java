// Stand-in for Minecraft 26.1.
package net.minecraft.client.renderer.item;

import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.world.item.ItemDisplayContext;

/** A plain item: its quads go to submitItem (the item shader, which has no overlay). */
public class ItemStackRenderState {
	ItemDisplayContext displayContext = ItemDisplayContext.THIRD_PERSON_RIGHT_HAND;
	List<BakedQuad> quads = List.of();
	FoilType foilType = FoilType.NONE;

	public boolean isEmpty() {
		return quads.isEmpty();
	}

	public void submit(PoseStack poseStack, SubmitNodeCollector submitNodeCollector, int lightCoords, int overlayCoords, int outlineColor) {
		submitNodeCollector.submitItem(poseStack, displayContext, lightCoords, overlayCoords, outlineColor, new int[0], quads, foilType);
	}

	public enum FoilType {
		NONE,
		STANDARD
	}
}
