/*
 * Rewrites the overlay argument of the first-person item's submit in renderItem through
 * routeFirstPersonItem, which receives the client instance instead of entity coords.
 */
package net.quarador.hitcolor.mixin.client;

import net.quarador.hitcolor.HitColorConfig;
import net.quarador.hitcolor.HitColorRenderState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.ItemInHandRenderer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArg;

/**
 * The first-person held item follows the local player's hurt state.
 */
@Mixin(ItemInHandRenderer.class)
public class ItemInHandRendererMixin {

    @ModifyArg(
        method = "renderItem",
        at = @At(value = "INVOKE", target = "Lnet/minecraft/client/renderer/item/ItemStackRenderState;submit(Lcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/SubmitNodeCollector;III)V"),
        index = 3
    )
    private int hitcolor$routeFirstPersonItem(int original) {
        // entityOverlayCoords holds whichever entity was submitted last, so the client instance is
        // passed instead; RenderTest expects row 9 while hurtTime or deathTime is above zero and
        // the item toggle is on.
        return HitColorRenderState.routeFirstPersonItem(original, HitColorConfig.getInstance().itemColor, Minecraft.getInstance());
    }
}
