// Stand-in for Minecraft 26.1.
package net.minecraft;

import java.util.regex.Pattern;

public enum ChatFormatting {
	GREEN(0x55FF55),
	RED(0xFF5555),
	GRAY(0xAAAAAA),
	WHITE(0xFFFFFF);

	private static final Pattern FORMATTING_CODE = Pattern.compile("(?i)\u00A7[0-9A-FK-OR]");
	private final Integer color;

	ChatFormatting(Integer color) {
		this.color = color;
	}

	public Integer getColor() {
		return color;
	}

	/**
	 * Null throws here; Minecraft returns null.
	 */
	public static String stripFormatting(String text) {
		return FORMATTING_CODE.matcher(text).replaceAll("");
	}
}
