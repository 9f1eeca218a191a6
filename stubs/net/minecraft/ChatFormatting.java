// Stand-in for Minecraft 26.1.
package net.minecraft;

import java.util.regex.Pattern;

public enum ChatFormatting {
	GREEN('a', 0x55FF55),
	RED('c', 0xFF5555),
	GRAY('7', 0xAAAAAA),
	WHITE('f', 0xFFFFFF);

	private static final Pattern FORMATTING_CODE = Pattern.compile("(?i)\u00A7[0-9A-FK-OR]");
	private final char code;
	private final Integer color;

	ChatFormatting(char code, Integer color) {
		this.code = code;
		this.color = color;
	}

	public Integer getColor() {
		return color;
	}

	public static String stripFormatting(String text) {
		return FORMATTING_CODE.matcher(text).replaceAll("");
	}

	@Override
	public String toString() {
		return "\u00A7" + code;
	}
}
