// Stand-in for Minecraft 26.1.
package net.minecraft.network.chat;

import java.util.*;
import java.util.function.UnaryOperator;

import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
	private final String text;
	private final List<Component> siblings = new ArrayList<>();
	private Style style = Style.EMPTY;

	MutableComponent(String text) {
		this.text = text;
	}

	public MutableComponent append(Component sibling) {
		siblings.add(sibling);
		return this;
	}

	public MutableComponent withStyle(UnaryOperator<Style> updater) {
		style = updater.apply(style);
		return this;
	}

	/**
	 * Sets only the colour, unlike Minecraft, which also applies bold, italic and the other
	 * formats.
	 */
	public MutableComponent withStyle(ChatFormatting format) {
		return withStyle(s -> s.withColor(TextColor.fromRgb(format.getColor())));
	}

	@Override
	public String getString() {
		StringBuilder out = new StringBuilder(text);
		for (Component sibling : siblings) out.append(sibling.getString());
		return out.toString();
	}

	@Override
	public MutableComponent copy() {
		MutableComponent copy = new MutableComponent(text);
		copy.style = style;
		copy.siblings.addAll(siblings);
		return copy;
	}
}
