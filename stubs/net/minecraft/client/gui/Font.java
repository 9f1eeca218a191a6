// Stand-in for Minecraft 26.1.
package net.minecraft.client.gui;

import net.minecraft.ChatFormatting;

/** Every glyph is 6 pixels wide here. */
public class Font {
	public final int lineHeight = 9;

	public int width(String text) {
		return ChatFormatting.stripFormatting(text).length() * 6;
	}
}
