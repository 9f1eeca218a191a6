// Stand-in for Minecraft 26.1.
package net.minecraft.network.chat;

public record TextColor(int value) {
	public static TextColor fromRgb(int rgb) {
		return new TextColor(rgb & 0xFFFFFF);
	}
}
