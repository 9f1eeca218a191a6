// Stand-in for Brigadier: a small working replacement.
package com.mojang.brigadier;

import java.util.*;
import java.util.concurrent.CompletableFuture;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.*;
import com.mojang.brigadier.tree.*;

public class CommandDispatcher<S> {
	private final RootCommandNode<S> root = new RootCommandNode<>();

	public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
		LiteralCommandNode<S> node = command.build();
		root.addChild(node);
		return node;
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		ParseResults<S> parse = parse(input, source);
		StringReader reader = parse.reader();
		CommandContext<S> context = parse.context();
		if (reader.canRead()) {
			if (parse.exceptions().size() == 1) throw parse.exceptions().values().iterator().next();
			String message = context.getNodes().isEmpty() ? "Unknown or incomplete command. See below for error" : "Incorrect argument for command";
			throw new CommandSyntaxException(message, input, reader.getCursor());
		}
		if (context.getCommand() == null) {
			throw new CommandSyntaxException("Unknown or incomplete command. See below for error", input, reader.getCursor());
		}
		return context.getCommand().run(context);
	}

	public ParseResults<S> parse(String input, S source) {
		return parseNodes(root, new StringReader(input), new CommandContext<>(source, input));
	}

	/** Walks the children that fit the next word; the first that parses is followed to the end. */
	private ParseResults<S> parseNodes(CommandNode<S> node, StringReader original, CommandContext<S> soFar) {
		Map<CommandNode<S>, CommandSyntaxException> errors = new LinkedHashMap<>();
		int cursor = original.getCursor();
		for (CommandNode<S> child : node.getRelevantNodes(original)) {
			CommandContext<S> context = soFar.copy();
			StringReader reader = new StringReader(original);
			try {
				child.parse(reader, context);
				if (reader.canRead() && reader.peek() != ' ') {
					throw new CommandSyntaxException("Expected whitespace to end one argument, but found trailing data", reader.getString(), reader.getCursor());
				}
			} catch (CommandSyntaxException e) {
				errors.put(child, e);
				continue;
			}
			context.addNode(child, cursor, reader.getCursor());
			if (reader.canRead(2)) {
				reader.skip();
				// The first child that parses is followed with no return to its siblings, even
				// when the rest of the line then fails; Brigadier parses every relevant child and
				// keeps the best result, preferring one that reads the whole line without errors.
				return parseNodes(child, reader, context);
			}
			return new ParseResults<>(context, reader, Map.of());
		}
		return new ParseResults<>(soFar, new StringReader(original), errors);
	}

	public CompletableFuture<Suggestions> getCompletionSuggestions(ParseResults<S> parse) {
		CommandContext<S> context = parse.context();
		String input = context.getInput();
		int cursor = input.length();
		CommandNode<S> parent = root;
		int start = 0;
		List<CommandContext.ParsedNode<S>> nodes = context.getNodes();
		for (CommandContext.ParsedNode<S> parsed : nodes) {
			if (parsed.start() <= cursor && cursor <= parsed.end()) break;
			parent = parsed.node();
			start = parsed.end() + 1;
		}
		List<Suggestions> all = new ArrayList<>();
		for (CommandNode<S> child : parent.getChildren()) {
			all.add(child.listSuggestions(context, new SuggestionsBuilder(input, Math.min(start, cursor))).join());
		}
		return CompletableFuture.completedFuture(Suggestions.merge(input, all));
	}
}
