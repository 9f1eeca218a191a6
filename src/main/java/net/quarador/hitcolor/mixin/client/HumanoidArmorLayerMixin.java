/*
 * Mixes into the humanoid armor layer so it implements OverlayRendered; the layer stores no
 * overlay value itself and only relays each set call to its equipment renderer.
 */
package net.quarador.hitcolor.mixin.client;

import net.quarador.hitcolor.OverlayRendered;
import net.minecraft.client.renderer.entity.layers.EquipmentLayerRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(HumanoidArmorLayer.class)
public class HumanoidArmorLayerMixin implements OverlayRendered {

    @Shadow @Final private EquipmentLayerRenderer equipmentRenderer;

    /**
     * The cast throws ClassCastException unless the renderer's runtime class also implements
     * OverlayRendered.
     */
    @Override
    public void hitcolor$setOverlayCoords(int overlayCoords) {
        // Pass the overlay coords on to the equipment renderer that draws this layer
        ((OverlayRendered) this.equipmentRenderer).hitcolor$setOverlayCoords(overlayCoords);
    }
}
