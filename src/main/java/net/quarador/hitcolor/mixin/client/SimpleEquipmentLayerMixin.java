/*
 * Gives the simple equipment layer the same OverlayRendered relay as the armor layer, so overlay
 * coords reach the equipment renderer it draws with.
 */
package net.quarador.hitcolor.mixin.client;

import net.quarador.hitcolor.OverlayRendered;
import net.minecraft.client.renderer.entity.layers.EquipmentLayerRenderer;
import net.minecraft.client.renderer.entity.layers.SimpleEquipmentLayer;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(SimpleEquipmentLayer.class)
public class SimpleEquipmentLayerMixin implements OverlayRendered {

    @Shadow @Final private EquipmentLayerRenderer equipmentRenderer;

    @Override
    public void hitcolor$setOverlayCoords(int overlayCoords) {
        // Pass the overlay coords on to the equipment renderer that draws this layer
        ((OverlayRendered) this.equipmentRenderer).hitcolor$setOverlayCoords(overlayCoords);
    }
}
