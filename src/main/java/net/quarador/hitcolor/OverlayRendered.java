/*
 * The default setter throws IllegalStateException unless an implementing class overrides it.
 */
package net.quarador.hitcolor;

public interface OverlayRendered {
    default void hitcolor$setOverlayCoords(int overlayCoords) {
        throw new IllegalStateException("Extension has not been applied");
    }
}
