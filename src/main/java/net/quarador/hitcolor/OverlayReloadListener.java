package net.quarador.hitcolor;

import net.minecraft.client.Minecraft;

/**
 * Rewrites the overlay texture from the config, so a change shows on the next frame.
 */
public class OverlayReloadListener {
    public static void callEvent() {
        Minecraft minecraft = Minecraft.getInstance();
        // Before the game has started there is no texture yet; the OverlayTexture mixin reads the
        // config when the texture is built.
        if (minecraft == null) return;
        ((OverlayTextureExtension) minecraft.gameRenderer.overlayTexture()).hitcolor$reloadOverlay();
    }
}
