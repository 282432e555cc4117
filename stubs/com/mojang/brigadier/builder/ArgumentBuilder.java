// Stand-in for Brigadier's literal and argument builders, which here are also the nodes of the command tree.
package com.mojang.brigadier.builder;

import java.util.ArrayList;
import java.util.List;
import java.util.function.ToIntFunction;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;

public class ArgumentBuilder<S> {
    public final String name;
    /** Null for a literal. */
    public final ArgumentType<?> type;
    public final List<ArgumentBuilder<S>> children = new ArrayList<>();
    public ToIntFunction<CommandContext<S>> command;

    public ArgumentBuilder(String name, ArgumentType<?> type) {
        this.name = name;
        this.type = type;
    }

    public ArgumentBuilder<S> then(ArgumentBuilder<S> child) {
        children.add(child);
        return this;
    }

    public ArgumentBuilder<S> executes(ToIntFunction<CommandContext<S>> command) {
        this.command = command;
        return this;
    }
}
