// Stand-in for Minecraft 26.1.
package net.minecraft.client.renderer.texture;

import com.mojang.blaze3d.textures.GpuTextureView;

public abstract class AbstractTexture {
	protected GpuTextureView textureView;

	public GpuTextureView getTextureView() {
		// Gives null until a view is set, where Minecraft's texture throws instead.
		return textureView;
	}
}
