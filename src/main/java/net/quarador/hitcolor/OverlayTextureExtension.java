/*
 * Declares one overlay-reload hook, which implementers must provide.
 */
package net.quarador.hitcolor;

public interface OverlayTextureExtension {
    void hitcolor$reloadOverlay();
}
