// Stand-in for Minecraft 26.1.
package com.mojang.blaze3d.platform;

import net.minecraft.util.ARGB;

/** Pixels kept in memory as ABGR; setPixel and getPixel take and give ARGB. */
public class NativeImage {
	private final int width;
	private final int height;
	private final int[] pixelsABGR;

	public NativeImage(int width, int height, boolean zero) {
		this.width = width;
		this.height = height;
		this.pixelsABGR = new int[width * height];
	}

	public int getWidth() {
		return width;
	}

	public void setPixel(int x, int y, int argb) {
		pixelsABGR[x + y * width] = ARGB.toABGR(argb);
	}

	public int[] getPixelsABGR() {
		return pixelsABGR.clone();
	}
}
