// Stand-in for Minecraft 26.1.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.state.AvatarRenderState;
import net.minecraft.client.renderer.rendertype.RenderTypes;
import net.minecraft.client.renderer.texture.OverlayTexture;

public class CapeLayer extends RenderLayer<AvatarRenderState, EntityModel<AvatarRenderState>> {
	private final EntityModel<AvatarRenderState> model = new EntityModel<>("cape");

	@Override
	public void submit(PoseStack poseStack, SubmitNodeCollector submitNodeCollector, int lightCoords, AvatarRenderState state, float yRot, float xRot) {
		// Checks only the cape flag; the game's layer also skips invisible players and those
		// wearing wings.
		if (!state.showCape) return;
		submitNodeCollector.submitModel(model, state, poseStack, RenderTypes.entitySolid(state.capeTexture), lightCoords, OverlayTexture.NO_OVERLAY,
			state.outlineColor, null);
	}
}
