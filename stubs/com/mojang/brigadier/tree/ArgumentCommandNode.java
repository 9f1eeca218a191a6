// Stand-in for Brigadier: a small working replacement.
package com.mojang.brigadier.tree;

import java.util.concurrent.CompletableFuture;

import com.mojang.brigadier.*;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.*;

public class ArgumentCommandNode<S, T> extends CommandNode<S> {
	private final String name;
	private final ArgumentType<T> type;
	private final SuggestionProvider<S> customSuggestions;

	public ArgumentCommandNode(String name, ArgumentType<T> type, Command<S> command, SuggestionProvider<S> customSuggestions) {
		super(command);
		this.name = name;
		this.type = type;
		this.customSuggestions = customSuggestions;
	}

	@Override public String getName() { return name; }

	@Override
	public void parse(StringReader reader, CommandContext<S> context) throws CommandSyntaxException {
		context.withArgument(name, type.parse(reader));
	}

	@Override
	public CompletableFuture<Suggestions> listSuggestions(CommandContext<S> context, SuggestionsBuilder builder) {
		if (customSuggestions == null) return type.listSuggestions(context, builder);
		try {
			return customSuggestions.getSuggestions(context, builder);
		} catch (CommandSyntaxException e) {
			// A provider that throws yields whatever it had already suggested to the builder;
			// Brigadier's dispatcher gives such a node no suggestions.
			return builder.buildFuture();
		}
	}
}
