// Stand-in for Brigadier: a small working replacement.
package com.mojang.brigadier.context;

import java.util.*;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.tree.CommandNode;

/** Also serves as the builder while the line is parsed. */
public class CommandContext<S> {
	public record ParsedNode<S>(CommandNode<S> node, int start, int end) {}

	private final S source;
	private final String input;
	private final Map<String, Object> arguments = new LinkedHashMap<>();
	private final List<ParsedNode<S>> nodes = new ArrayList<>();

	public CommandContext(S source, String input) {
		this.source = source;
		this.input = input;
	}

	public CommandContext<S> copy() {
		CommandContext<S> copy = new CommandContext<>(source, input);
		copy.arguments.putAll(arguments);
		copy.nodes.addAll(nodes);
		return copy;
	}

	public S getSource() { return source; }
	public String getInput() { return input; }
	public List<ParsedNode<S>> getNodes() { return nodes; }

	public Command<S> getCommand() {
		return nodes.isEmpty() ? null : nodes.get(nodes.size() - 1).node().getCommand();
	}

	public void addNode(CommandNode<S> node, int start, int end) {
		nodes.add(new ParsedNode<>(node, start, end));
	}

	public void withArgument(String name, Object value) {
		arguments.put(name, value);
	}

	public <V> V getArgument(String name, Class<V> clazz) {
		Object value = arguments.get(name);
		if (value == null) throw new IllegalArgumentException("No such argument '" + name + "' exists on this command");
		// A value of another type, or a primitive class such as int.class, makes Class.cast throw
		// ClassCastException; Brigadier throws IllegalArgumentException and maps primitives to
		// their wrappers.
		return clazz.cast(value);
	}
}
