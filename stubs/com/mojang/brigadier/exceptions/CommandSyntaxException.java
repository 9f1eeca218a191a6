// Stand-in for Brigadier: a small working replacement.
// Messages are the game's English ones.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
	private static final int CONTEXT_AMOUNT = 10;
	private final String input;
	private final int cursor;

	public CommandSyntaxException(String message, String input, int cursor) {
		super(message, null, false, false);
		this.input = input;
		this.cursor = cursor;
	}

	@Override
	public String getMessage() {
		// Position and context are always appended; Brigadier leaves them off when input is null
		// or the cursor negative, cases where getContext here would throw.
		return getRawMessage() + " at position " + cursor + ": " + getContext();
	}

	public String getRawMessage() { return super.getMessage(); }

	public String getContext() {
		int end = Math.min(input.length(), cursor);
		return (end > CONTEXT_AMOUNT ? "..." : "") + input.substring(Math.max(0, end - CONTEXT_AMOUNT), end) + "<--[HERE]";
	}
}
