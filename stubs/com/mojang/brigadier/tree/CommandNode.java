// Stand-in for Brigadier: a small working replacement.
package com.mojang.brigadier.tree;

import java.util.*;
import java.util.concurrent.CompletableFuture;

import com.mojang.brigadier.*;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.*;

public abstract class CommandNode<S> {
	private final Map<String, CommandNode<S>> children = new LinkedHashMap<>();
	private final Command<S> command;

	protected CommandNode(Command<S> command) {
		this.command = command;
	}

	public Command<S> getCommand() { return command; }
	public Collection<CommandNode<S>> getChildren() { return children.values(); }
	public abstract String getName();

	public void addChild(CommandNode<S> node) {
		// A child whose name is already present replaces the old one with its whole subtree;
		// Brigadier instead merges the new command and children into the existing node.
		children.put(node.getName(), node);
	}

	/** A literal that is exactly the next word wins; otherwise every argument child is tried. */
	public Collection<CommandNode<S>> getRelevantNodes(StringReader input) {
		int start = input.getCursor();
		int end = input.getString().indexOf(' ', start);
		String word = input.getString().substring(start, end < 0 ? input.getString().length() : end);
		CommandNode<S> literal = children.get(word);
		if (literal instanceof LiteralCommandNode) return List.of(literal);
		return children.values().stream().filter(c -> c instanceof ArgumentCommandNode).toList();
	}

	public abstract void parse(StringReader reader, CommandContext<S> context) throws CommandSyntaxException;

	public abstract CompletableFuture<Suggestions> listSuggestions(CommandContext<S> context, SuggestionsBuilder builder);
}
