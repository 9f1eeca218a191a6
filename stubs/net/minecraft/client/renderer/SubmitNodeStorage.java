// Stand-in for Minecraft 26.1.
// Records each submitted part with its overlay coords, in place of drawing it.
package net.minecraft.client.renderer;

import java.util.*;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.Model;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.feature.ModelFeatureRenderer;
import net.minecraft.client.renderer.item.ItemStackRenderState;
import net.minecraft.client.renderer.rendertype.RenderType;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.world.item.ItemDisplayContext;

public class SubmitNodeStorage implements SubmitNodeCollector {
	public record Submit(String part, int overlayCoords) {
	}

	private final List<Submit> submits = new ArrayList<>();

	public List<Submit> getSubmits() {
		return submits;
	}

	@Override
	public OrderedSubmitNodeCollector order(int order) {
		// Every order shares this one storage, so submits stay in call order, where Minecraft
		// keeps a separate collection for each order.
		return this;
	}

	@Override
	public <S> void submitModel(Model<? super S> model, S state, PoseStack poseStack, RenderType renderType, int lightCoords, int overlayCoords,
		int tintedColor, TextureAtlasSprite sprite, int outlineColor, ModelFeatureRenderer.CrumblingOverlay crumblingOverlay) {
		submits.add(new Submit(model + " " + renderType + (sprite != null ? " " + sprite : ""), overlayCoords));
	}

	@Override
	public void submitItem(PoseStack poseStack, ItemDisplayContext displayContext, int lightCoords, int overlayCoords, int outlineColor,
		int[] tintLayers, List<BakedQuad> quads, ItemStackRenderState.FoilType foilType) {
		for (BakedQuad quad : quads) submits.add(new Submit("item " + quad.sprite() + " " + displayContext.name().toLowerCase(), overlayCoords));
	}
}
