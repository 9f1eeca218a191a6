// Stand-in for Minecraft 26.1.
package net.minecraft.client.renderer.texture;

import com.mojang.blaze3d.platform.NativeImage;
import com.mojang.blaze3d.textures.GpuTextureView;

public class DynamicTexture extends AbstractTexture {
	private final NativeImage pixels;

	public DynamicTexture(String label, int width, int height, boolean zero) {
		this.pixels = new NativeImage(width, height, zero);
		upload();
	}

	public NativeImage getPixels() {
		return pixels;
	}

	/** A whole-image upload: rendering sees the pixels as they are now. */
	public void upload() {
		textureView = new GpuTextureView(pixels.getWidth(), pixels.getPixelsABGR());
	}
}
