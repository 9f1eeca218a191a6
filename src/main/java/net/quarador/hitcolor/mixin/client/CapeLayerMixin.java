/*
 * Replaces the overlay value the cape layer passes to submitModel with the one routeEntityLayer
 * picks from the wearer's overlay coords, the cape toggle and the CAPE layer, so a hurt wearer's
 * cape can take its own overlay row.
 */
package net.quarador.hitcolor.mixin.client;

import net.quarador.hitcolor.HitColorConfig;
import net.quarador.hitcolor.HitColorRenderState;
import net.minecraft.client.renderer.entity.layers.CapeLayer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArg;

/**
 * The cape follows the hurt state of the player wearing it.
 */
@Mixin(CapeLayer.class)
public class CapeLayerMixin {

    @ModifyArg(
        method = "submit(Lcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/SubmitNodeCollector;ILnet/minecraft/client/renderer/entity/state/AvatarRenderState;FF)V",
        at = @At(value = "INVOKE", target = "Lnet/minecraft/client/renderer/SubmitNodeCollector;submitModel(Lnet/minecraft/client/model/Model;Ljava/lang/Object;Lcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/rendertype/RenderType;IIILnet/minecraft/client/renderer/feature/ModelFeatureRenderer$CrumblingOverlay;)V"),
        index = 5
    )
    private int hitcolor$routeCape(int original) {
        // Reads the static entityOverlayCoords, which is written at the head of each living
        // entity's submit, so it holds the coords of the entity whose layers are running.
        return HitColorRenderState.routeEntityLayer(original, HitColorRenderState.entityOverlayCoords, HitColorConfig.getInstance().capeColor, HitColorRenderState.TintLayer.CAPE);
    }
}
