// Stand-in for Brigadier's FloatArgumentType.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public record FloatArgumentType(float min, float max) implements ArgumentType<Float> {
    public static FloatArgumentType floatArg(float min, float max) { return new FloatArgumentType(min, max); }

    public static float getFloat(CommandContext<?> context, String name) { return context.getArgument(name, Float.class); }

    /**
     * Float.valueOf also accepts forms like 1e3, which Brigadier's reader refuses.
     */
    @Override
    public Float parse(String word) throws CommandSyntaxException { return ArgumentType.number("Float", word, Float::valueOf, min, max); }
}
