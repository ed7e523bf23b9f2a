// Stand-in for Brigadier's com.mojang.brigadier.CommandDispatcher: only what the mod calls.
package com.mojang.brigadier;

import java.util.HashMap;
import java.util.Map;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;

/** Holds the command tree; runs a line by walking it word by word to a node that executes. */
public class CommandDispatcher<S> {
	private final CommandNode<S> root = new CommandNode<>("", null, s -> true, null);

	public CommandNode<S> register(LiteralArgumentBuilder<S> command) {
		CommandNode<S> node = command.build();
		root.addChild(node);
		return node;
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		StringReader reader = new StringReader(input);
		Map<String, Object> arguments = new HashMap<>();
		CommandNode<S> node = root;
		while (true) {
			CommandNode<S> next = null;
			CommandSyntaxException error = null;
			for (CommandNode<S> child : node.getChildren()) {
				if (!child.canUse(source))
					continue;
				try {
					Object value = child.parse(reader);
					if (!child.isLiteral())
						arguments.put(child.getName(), value);
					// The first usable child that parses is kept and never revisited, so a later
					// failure does not try its siblings; Brigadier parses every relevant child and
					// keeps the best result.
					next = child;
					break;
				} catch (CommandSyntaxException e) {
					error = e;
				}
			}
			if (next == null)
				throw node == root || error == null ? new CommandSyntaxException("Unknown or incomplete command: " + input) : error;
			node = next;
			// A child is entered only when a separator and at least one more character follow.
			if (!reader.canRead(2))
				break;
			reader.skip();
		}
		// Input left unread, a lone trailing space too, fails the command.
		if (reader.canRead() || node.getCommand() == null)
			throw new CommandSyntaxException("Unknown or incomplete command: " + input);
		return node.getCommand().run(new CommandContext<>(source, arguments));
	}
}
