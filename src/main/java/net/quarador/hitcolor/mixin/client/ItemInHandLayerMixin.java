/*
 * Rewrites the overlay argument of the third-person held item's submit, so that routeEntityLayer
 * can give it the ITEM row from the holder's overlay coords and the item toggle.
 */
package net.quarador.hitcolor.mixin.client;

import net.quarador.hitcolor.HitColorConfig;
import net.quarador.hitcolor.HitColorRenderState;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArg;

/**
 * Held items in third person follow the hurt state of the entity holding them.
 */
@Mixin(ItemInHandLayer.class)
public class ItemInHandLayerMixin {

    /**
     * index 3 is the second of the three ints that ItemStackRenderState.submit takes, the packed
     * overlay.
     */
    @ModifyArg(
        method = "submitArmWithItem",
        at = @At(value = "INVOKE", target = "Lnet/minecraft/client/renderer/item/ItemStackRenderState;submit(Lcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/SubmitNodeCollector;III)V"),
        index = 3
    )
    private int hitcolor$routeHeldItem(int original) {
        return HitColorRenderState.routeEntityLayer(original, HitColorRenderState.entityOverlayCoords, HitColorConfig.getInstance().itemColor, HitColorRenderState.TintLayer.ITEM);
    }
}
