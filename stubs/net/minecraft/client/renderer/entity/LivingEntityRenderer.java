// Stand-in for Minecraft 26.1.
package net.minecraft.client.renderer.entity;

import java.util.*;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.client.renderer.item.ItemModelResolver;
import net.minecraft.client.renderer.rendertype.RenderTypes;
import net.minecraft.client.renderer.state.CameraRenderState;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity, S extends LivingEntityRenderState, M extends EntityModel<? super S>> extends EntityRenderer<T, S> {
	protected M model;
	protected final List<RenderLayer<S, M>> layers = new ArrayList<>();
	protected final ItemModelResolver itemModelResolver = new ItemModelResolver();

	protected LivingEntityRenderer(M model) {
		this.model = model;
	}

	protected final boolean addLayer(RenderLayer<S, M> layer) {
		return layers.add(layer);
	}

	public abstract Identifier getTextureLocation(S state);

	@Override
	public void extractRenderState(T entity, S state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
		state.hasRedOverlay = entity.hurtTime > 0 || entity.deathTime > 0;
		state.deathTime = entity.deathTime > 0 ? entity.deathTime + partialTicks : 0.0F;
	}

	@Override
	public void submit(S state, PoseStack poseStack, SubmitNodeCollector submitNodeCollector, CameraRenderState camera) {
		// Always uses a cutout no-cull type with no tint and no pose changes; the game's renderer
		// first sets up rotation, scale and animation, and picks the type from visibility and
		// glowing.
		submitNodeCollector.submitModel(model, state, poseStack, RenderTypes.entityCutoutNoCull(getTextureLocation(state)), state.lightCoords,
			getOverlayCoords(state, getWhiteOverlayProgress(state)), -1, null, state.outlineColor, null);
		for (RenderLayer<S, M> layer : layers) {
			layer.submit(poseStack, submitNodeCollector, state.lightCoords, state, state.yRot, state.xRot);
		}
		super.submit(state, poseStack, submitNodeCollector, camera);
	}

	public static int getOverlayCoords(LivingEntityRenderState state, float whiteOverlayProgress) {
		return OverlayTexture.pack(OverlayTexture.u(whiteOverlayProgress), OverlayTexture.v(state.hasRedOverlay));
	}

	protected float getWhiteOverlayProgress(S state) {
		return 0.0F;
	}
}
