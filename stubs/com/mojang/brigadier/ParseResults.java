// Stand-in for Brigadier: a small working replacement.
package com.mojang.brigadier;

import java.util.Map;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;

/**
 * Accessors are context(), reader() and exceptions() over a CommandContext; Brigadier's are
 * getContext(), getReader() and getExceptions() over a CommandContextBuilder.
 */
public record ParseResults<S>(CommandContext<S> context, StringReader reader, Map<CommandNode<S>, CommandSyntaxException> exceptions) {
}
