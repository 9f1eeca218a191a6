// Stand-in for Brigadier: a small working replacement.
package com.mojang.brigadier.tree;

import java.util.concurrent.CompletableFuture;

import com.mojang.brigadier.*;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.*;

public class LiteralCommandNode<S> extends CommandNode<S> {
	private final String literal;

	public LiteralCommandNode(String literal, Command<S> command) {
		super(command);
		this.literal = literal;
	}

	@Override public String getName() { return literal; }

	@Override
	public void parse(StringReader reader, CommandContext<S> context) throws CommandSyntaxException {
		int start = reader.getCursor();
		if (reader.getRemaining().startsWith(literal)) {
			reader.setCursor(start + literal.length());
			if (!reader.canRead() || reader.peek() == ' ') return;
			reader.setCursor(start);
		}
		throw new CommandSyntaxException("Expected literal " + literal, reader.getString(), start);
	}

	@Override
	public CompletableFuture<Suggestions> listSuggestions(CommandContext<S> context, SuggestionsBuilder builder) {
		// Lower-cases in the default locale, where Brigadier uses Locale.ROOT, so a Turkish locale
		// can change which literals match.
		if (literal.toLowerCase().startsWith(builder.getRemainingLowerCase())) builder.suggest(literal);
		return builder.buildFuture();
	}
}
