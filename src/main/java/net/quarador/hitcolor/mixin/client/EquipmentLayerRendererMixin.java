/*
 * Holds the overlay coords of the entity whose equipment is being drawn, and rewrites the overlay
 * argument of two submitModel calls in renderLayers through routeEntityLayer: the armour layer and
 * the trim. The coords arrive through the OverlayRendered setter before the layers draw. Each hook
 * pairs them with its own config toggle and TintLayer. The glint submit between the two hooks
 * keeps vanilla's value.
 */
package net.quarador.hitcolor.mixin.client;

import net.quarador.hitcolor.HitColorConfig;
import net.quarador.hitcolor.HitColorRenderState;
import net.quarador.hitcolor.OverlayRendered;
import net.minecraft.client.renderer.entity.layers.EquipmentLayerRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArg;

/**
 * Keeps the overlay coords of the entity being drawn, and sends its armour layers and its trim to
 * their own overlay rows while the entity is hurt.
 */
@Mixin(EquipmentLayerRenderer.class)
public class EquipmentLayerRendererMixin implements OverlayRendered {

    /**
     * Per-instance copy of the entity's packed overlay coords; until hitcolor$setOverlayCoords is
     * first called, the hooks pass NO_OVERLAY to routeEntityLayer.
     */
    @Unique
    private int hitcolor$overlayCoords = OverlayTexture.NO_OVERLAY;

    /**
     * Receives the packed coords of the entity about to be drawn; the value stays until the next
     * call replaces it.
     */
    @Override
    public void hitcolor$setOverlayCoords(int overlayCoords) {
        this.hitcolor$overlayCoords = overlayCoords;
    }

    /**
     * Submit 0 is the armour layer, 1 the glint (left alone) and 2 the trim.
     */
    @ModifyArg(
        method = "renderLayers(Lnet/minecraft/client/resources/model/EquipmentClientInfo$LayerType;Lnet/minecraft/resources/ResourceKey;Lnet/minecraft/client/model/Model;Ljava/lang/Object;Lnet/minecraft/world/item/ItemStack;Lcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/SubmitNodeCollector;ILnet/minecraft/resources/Identifier;II)V",
        at = @At(value = "INVOKE", target = "Lnet/minecraft/client/renderer/OrderedSubmitNodeCollector;submitModel(Lnet/minecraft/client/model/Model;Ljava/lang/Object;Lcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/rendertype/RenderType;IIILnet/minecraft/client/renderer/texture/TextureAtlasSprite;ILnet/minecraft/client/renderer/feature/ModelFeatureRenderer$CrumblingOverlay;)V", ordinal = 0),
        index = 5
    )
    private int hitcolor$routeArmor(int original) {
        // Uses this instance's field, not the static entityOverlayCoords that the cape and
        // held-item hooks read.
        return HitColorRenderState.routeEntityLayer(original, this.hitcolor$overlayCoords, HitColorConfig.getInstance().armorColor, HitColorRenderState.TintLayer.ARMOR);
    }

    /**
     * ordinal 2 selects the third submitModel call in renderLayers, the trim; index 5 is the
     * second of the three ints in that call, the packed overlay.
     */
    @ModifyArg(
        method = "renderLayers(Lnet/minecraft/client/resources/model/EquipmentClientInfo$LayerType;Lnet/minecraft/resources/ResourceKey;Lnet/minecraft/client/model/Model;Ljava/lang/Object;Lnet/minecraft/world/item/ItemStack;Lcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/SubmitNodeCollector;ILnet/minecraft/resources/Identifier;II)V",
        at = @At(value = "INVOKE", target = "Lnet/minecraft/client/renderer/OrderedSubmitNodeCollector;submitModel(Lnet/minecraft/client/model/Model;Ljava/lang/Object;Lcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/rendertype/RenderType;IIILnet/minecraft/client/renderer/texture/TextureAtlasSprite;ILnet/minecraft/client/renderer/feature/ModelFeatureRenderer$CrumblingOverlay;)V", ordinal = 2),
        index = 5
    )
    private int hitcolor$routeTrim(int original) {
        return HitColorRenderState.routeEntityLayer(original, this.hitcolor$overlayCoords, HitColorConfig.getInstance().trimColor, HitColorRenderState.TintLayer.TRIM);
    }
}
