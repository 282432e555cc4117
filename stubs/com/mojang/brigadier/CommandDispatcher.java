// Stand-in for Brigadier's CommandDispatcher: registers command trees and runs a command line.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class CommandDispatcher<S> {
    private final ArgumentBuilder<S> root = new ArgumentBuilder<>("", null);

    public void register(ArgumentBuilder<S> command) { root.then(command); }

    public int execute(String input, S source) throws CommandSyntaxException {
        CommandContext<S> context = new CommandContext<>(source);
        ArgumentBuilder<S> node = root;
        for (String word : input.trim().split(" +")) {
            // Any argument child wins over a later matching literal, with no retry; Brigadier
            // prefers the literal.
            ArgumentBuilder<S> match = node.children.stream().filter(c -> c.type != null || c.name.equals(word)).findFirst()
                    .orElseThrow(() -> new CommandSyntaxException("Unknown or incomplete command: " + input));
            if (match.type != null) context.arguments.put(match.name, match.type.parse(word));
            node = match;
        }
        if (node.command == null) throw new CommandSyntaxException("Unknown or incomplete command: " + input);
        return node.command.applyAsInt(context);
    }
}
