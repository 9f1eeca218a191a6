// Stand-in for Minecraft 26.1.
// The GPU copy of a texture: what rendering samples, as the entity shader's texelFetch reads it.
package com.mojang.blaze3d.textures;

import net.minecraft.util.ARGB;

public record GpuTextureView(int width, int[] pixelsABGR) {
	/** The ARGB texel at (u, v). */
	public int texelFetch(int u, int v) {
		return ARGB.fromABGR(pixelsABGR[u + v * width]);
	}
}
