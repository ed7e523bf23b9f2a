// Stand-in for Brigadier's com.mojang.brigadier.tree.CommandNode: only what the mod calls.
package com.mojang.brigadier.tree;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Predicate;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

/** One word of a command: a literal (type null) or a named argument, with its children. */
public class CommandNode<S> {
	private final String name;
	private final ArgumentType<?> type;
	private final Predicate<S> requirement;
	private Command<S> command;
	private final Map<String, CommandNode<S>> children = new LinkedHashMap<>();

	public CommandNode(String name, ArgumentType<?> type, Predicate<S> requirement, Command<S> command) {
		this.name = name;
		this.type = type;
		this.requirement = requirement;
		this.command = command;
	}

	public String getName() {
		return name;
	}

	public boolean isLiteral() {
		return type == null;
	}

	public Command<S> getCommand() {
		return command;
	}

	public boolean canUse(S source) {
		return requirement.test(source);
	}

	public Collection<CommandNode<S>> getChildren() {
		return children.values();
	}

	/** Adds a child; a child of the same name is merged into the one already there. */
	public void addChild(CommandNode<S> node) {
		CommandNode<S> old = children.get(node.name);
		if (old == null) {
			children.put(node.name, node);
			return;
		}
		if (node.command != null)
			old.command = node.command;
		for (CommandNode<S> child : node.getChildren())
			old.addChild(child);
	}

	/** Reads this node's word at the reader: the parsed value of an argument, the name of a literal. */
	public Object parse(StringReader reader) throws CommandSyntaxException {
		int start = reader.getCursor();
		Object value;
		if (type == null) {
			value = reader.getRemaining().startsWith(name) ? name : null;
			if (value != null)
				reader.setCursor(start + name.length());
		} else {
			value = type.parse(reader);
		}
		if (value == null || reader.canRead() && reader.peek() != ' ') {
			reader.setCursor(start);
			throw new CommandSyntaxException("Incorrect argument for command at position " + start + ": " + reader.getRemaining());
		}
		return value;
	}
}
