// Stand-in for Minecraft 26.1.
package net.minecraft.client.renderer.texture;

import com.mojang.blaze3d.platform.NativeImage;
import com.mojang.blaze3d.textures.GpuTextureView;

import net.minecraft.util.ARGB;

/** Rows 0..7 are the red hurt tint, rows 8..15 white with alpha falling along u (the white flash). */
public class OverlayTexture {
	private static final int SIZE = 16;
	public static final int NO_WHITE_U = 0;
	public static final int RED_OVERLAY_V = 3;
	public static final int WHITE_OVERLAY_V = 10;
	public static final int NO_OVERLAY = pack(NO_WHITE_U, WHITE_OVERLAY_V);
	private final DynamicTexture texture = new DynamicTexture("Entity Color Overlay", SIZE, SIZE, false);

	public OverlayTexture() {
		NativeImage pixels = texture.getPixels();
		for (int y = 0; y < SIZE; y++) {
			for (int x = 0; x < SIZE; x++) {
				if (y < 8) {
					pixels.setPixel(x, y, -1291911168);
				} else {
					int alpha = (int) ((1.0F - x / 15.0F * 0.75F) * 255.0F);
					pixels.setPixel(x, y, ARGB.white(alpha));
				}
			}
		}
		texture.upload();
	}

	public GpuTextureView getTextureView() {
		return texture.getTextureView();
	}

	public static int u(float whiteOverlayProgress) {
		return (int) (whiteOverlayProgress * 15.0F);
	}

	public static int v(boolean hurt) {
		return hurt ? RED_OVERLAY_V : WHITE_OVERLAY_V;
	}

	public static int pack(int u, int v) {
		return u | v << 16;
	}
}
