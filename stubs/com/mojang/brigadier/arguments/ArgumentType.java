// Stand-in for Brigadier's ArgumentType: parses one word of a command.
package com.mojang.brigadier.arguments;

import java.util.function.Function;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public interface ArgumentType<T> {
    T parse(String word) throws CommandSyntaxException;

    /** The number in the word when it lies within min and max, else the error that Brigadier gives. */
    static <N extends Number & Comparable<N>> N number(String kind, String word, Function<String, N> parser, N min, N max) throws CommandSyntaxException {
        N value;
        try {
            value = parser.apply(word);
        } catch (NumberFormatException e) {
            throw new CommandSyntaxException("Invalid " + kind.toLowerCase() + " '" + word + "'");
        }
        if (value.compareTo(min) < 0) throw new CommandSyntaxException(kind + " must not be less than " + min + ", found " + value);
        if (value.compareTo(max) > 0) throw new CommandSyntaxException(kind + " must not be more than " + max + ", found " + value);
        return value;
    }
}
