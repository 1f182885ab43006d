// Stand-in for Brigadier's dispatcher, here also a command tree node.
package com.mojang.brigadier;

import com.mojang.brigadier.context.CommandContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Scanner;
import java.util.function.Function;
import java.util.function.ToIntFunction;

/**
 * One class serves as both dispatcher and tree node, and a failed lookup throws a plain
 * RuntimeException, where Brigadier throws CommandSyntaxException.
 */
public class CommandDispatcher<S> {
    final String name;
    final Function<Scanner, ?> type;
    final List<CommandDispatcher<S>> children = new ArrayList<>();
    ToIntFunction<CommandContext<S>> command;

    public CommandDispatcher() {
        this(null, null);
    }

    public CommandDispatcher(String name, Function<Scanner, ?> type) {
        this.name = name;
        this.type = type;
    }

    public CommandDispatcher<S> then(CommandDispatcher<S> child) {
        children.add(child);
        return this;
    }

    public CommandDispatcher<S> executes(ToIntFunction<CommandContext<S>> command) {
        this.command = command;
        return this;
    }

    public void register(CommandDispatcher<S> command) {
        then(command);
    }

    public int execute(String input, S source) {
        Scanner in = new Scanner(input);
        CommandContext<S> context = new CommandContext<>(source, new HashMap<>());
        CommandDispatcher<S> node = this;
        while (node != null && in.hasNext()) {
            node = node.child(in, context);
        }
        if (node == null || node.command == null) {
            throw new RuntimeException("Unknown or incomplete command: " + input);
        }
        return node.command.applyAsInt(context);
    }

    private CommandDispatcher<S> child(Scanner in, CommandContext<S> context) {
        for (CommandDispatcher<S> child : children) {
            // The first argument child takes the token even if a later literal sibling matches;
            // Brigadier prefers the literal.
            if (child.type != null) {
                context.arguments().put(child.name, child.type.apply(in));
                return child;
            }
            if (in.hasNext(child.name)) {
                in.next();
                return child;
            }
        }
        return null;
    }
}
