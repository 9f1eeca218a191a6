// Stand-in for Brigadier: a small working replacement.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;

public class StringArgumentType implements ArgumentType<String> {
	private final boolean greedy;

	private StringArgumentType(boolean greedy) {
		this.greedy = greedy;
	}

	/** One unquoted word: letters, digits and _ - . + */
	public static StringArgumentType word() {
		return new StringArgumentType(false);
	}

	/** The rest of the line. */
	public static StringArgumentType greedyString() {
		return new StringArgumentType(true);
	}

	public static String getString(CommandContext<?> context, String name) {
		return context.getArgument(name, String.class);
	}

	@Override
	public String parse(StringReader reader) {
		if (!greedy) return reader.readUnquotedString();
		String text = reader.getRemaining();
		reader.setToEnd();
		return text;
	}
}
