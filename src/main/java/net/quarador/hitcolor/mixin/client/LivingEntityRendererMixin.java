/*
 * At the head of every living entity submit, computes the entity's packed overlay coords once and
 * publishes them two ways. The first is the static HitColorRenderState.entityOverlayCoords, which
 * the cape and held-item hooks read. The second is each of this renderer's layers that implements
 * OverlayRendered. Both are set before vanilla's body runs, so layers drawn later in the same
 * submit see this entity's values.
 */
package net.quarador.hitcolor.mixin.client;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.List;

import net.quarador.hitcolor.HitColorRenderState;
import net.quarador.hitcolor.OverlayRendered;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.client.renderer.state.CameraRenderState;
import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Before the layers run, hands them the entity's own overlay coords, so layers that vanilla draws
 * without an overlay can follow the entity's hurt state.
 */
@Mixin(LivingEntityRenderer.class)
public abstract class LivingEntityRendererMixin<T extends LivingEntity, S extends LivingEntityRenderState, M extends EntityModel<? super S>> {

    @Shadow @Final protected List<RenderLayer<S, M>> layers;

    @Shadow protected abstract float getWhiteOverlayProgress(S state);

    @Inject(
        method = "submit(Lnet/minecraft/client/renderer/entity/state/LivingEntityRenderState;Lcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/SubmitNodeCollector;Lnet/minecraft/client/renderer/state/CameraRenderState;)V",
        at = @At("HEAD")
    )
    private void hitcolor$shareOverlayCoords(S state, PoseStack poseStack, SubmitNodeCollector submitNodeCollector, CameraRenderState camera, CallbackInfo ci) {
        // This is the vanilla helper the body itself uses; in RenderTest a hurt entity gets row 3
        // and an unhurt one row 10, the no-overlay row.
        int overlayCoords = LivingEntityRenderer.getOverlayCoords(state, getWhiteOverlayProgress(state));
        HitColorRenderState.entityOverlayCoords = overlayCoords;
        for (RenderLayer<S, M> layer : this.layers) {
            // Layers without the interface are skipped; a layer keeps its value until the next
            // entity drawn by a renderer that lists it.
            if (layer instanceof OverlayRendered overlayRendered) {
                overlayRendered.hitcolor$setOverlayCoords(overlayCoords);
            }
        }
    }
}
