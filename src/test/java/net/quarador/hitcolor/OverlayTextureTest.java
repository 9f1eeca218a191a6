/*
 * Checks the overlay texture against the config. A newly built texture takes the config when it is
 * constructed. A changed config reaches the uploaded rows only after
 * OverlayReloadListener.callEvent.
 */
package net.quarador.hitcolor;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.client.renderer.texture.OverlayTexture;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class OverlayTextureTest {
    @BeforeEach
    void start() {
        TestGame.start();
    }

    @Test
    void builtTextureTakesTheConfigColour() {
        HitColorConfig cfg = HitColorConfig.getInstance();
        cfg.red = 10; cfg.green = 20; cfg.blue = 30; cfg.opacity = 200;
        // Column 15, row 7 is the last texel of the body rows; opacity 200 gives alpha 255 - 200 =
        // 55, or 0x37.
        int texel = new OverlayTexture().getTextureView().texelFetch(15, 7);
        assertEquals(0x370A141E, texel);
    }

    @Test
    void changeFollowedByCallEventReachesTheUploadedRows() {
        HitColorConfig cfg = HitColorConfig.getInstance();
        cfg.red = 0; cfg.green = 255; cfg.blue = 0; cfg.opacity = 255;
        // Not uploaded until the listener is called.
        assertEquals(0x7FFF0000, TestGame.texel(3));
        OverlayReloadListener.callEvent();
        // Opacity 255 makes alpha 0, so each tinted row reads 0x0000FF00; rows 0 to 7 are body
        // rows, and 8, 9, 11 and 12 are layer rows.
        for (int v : new int[] {0, 3, 7, 8, 9, 11, 12}) {
            assertEquals(0x0000FF00, TestGame.texel(v), "row " + v);
        }
        // The white flash row and the rows below the layers stay vanilla.
        assertEquals(0xFFFFFFFF, TestGame.texel(10));
        assertEquals(0xFFFFFFFF, TestGame.texel(13));

        cfg.bodyColor = false;
        cfg.opacity = 0;
        OverlayReloadListener.callEvent();
        assertEquals(0xB2FF0000, TestGame.texel(3));
        // Opacity 0 gives alpha 255 on the layer row, while the body row takes vanilla red
        // whatever the opacity.
        assertEquals(0xFF00FF00, TestGame.texel(8));
    }
}
