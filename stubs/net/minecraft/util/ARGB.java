// Stand-in for Minecraft 26.1.
package net.minecraft.util;

public final class ARGB {
	public static int color(int alpha, int red, int green, int blue) {
		return (alpha & 0xFF) << 24 | (red & 0xFF) << 16 | (green & 0xFF) << 8 | blue & 0xFF;
	}

	public static int white(int alpha) {
		return alpha << 24 | 0xFFFFFF;
	}

	/** Swaps red and blue: the order that NativeImage keeps in memory. */
	public static int toABGR(int argb) {
		return argb & 0xFF00FF00 | (argb & 0xFF0000) >> 16 | (argb & 0xFF) << 16;
	}

	public static int fromABGR(int abgr) {
		return toABGR(abgr);
	}
}
