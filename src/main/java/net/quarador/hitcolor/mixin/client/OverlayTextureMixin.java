package net.quarador.hitcolor.mixin.client;

import com.mojang.blaze3d.platform.NativeImage;

import net.quarador.hitcolor.HitColorConfig;
import net.quarador.hitcolor.HitColorRenderState;
import net.quarador.hitcolor.OverlayTextureExtension;
import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.util.ARGB;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Writes the config colour into the overlay texture: the red rows used by hurt bodies, and one row
 * for each tinted layer. Row 10, the white flash that means no overlay, stays as it is.
 */
@Mixin(OverlayTexture.class)
public class OverlayTextureMixin implements OverlayTextureExtension {

    @Shadow @Final private DynamicTexture texture;

    @Inject(method = "<init>", at = @At("RETURN"))
    private void hitcolor$applyConfig(CallbackInfo ci) {
        hitcolor$reloadOverlay();
    }

    @Override
    public void hitcolor$reloadOverlay() {
        HitColorConfig cfg = HitColorConfig.getInstance();
        // The shader keeps the model's own colour by the overlay's alpha, so full opacity is alpha 0.
        int tint = ARGB.color(255 - cfg.opacity, cfg.red, cfg.green, cfg.blue);
        NativeImage pixels = this.texture.getPixels();
        for (int x = 0; x < 16; x++) {
            // With Body off, the body rows go back to vanilla red.
            for (int y = 0; y < 8; y++) {
                pixels.setPixel(x, y, cfg.bodyColor ? tint : 0xB2FF0000);
            }
            for (HitColorRenderState.TintLayer layer : HitColorRenderState.TintLayer.values()) {
                if (layer.overlayRow() >= 0) pixels.setPixel(x, layer.overlayRow(), tint);
            }
        }
        this.texture.upload();
    }
}
