// Stand-in for Minecraft 1.18.2's CommandManager (intermediary class_2170): Brigadier builders.
package net.minecraft;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.ArgumentBuilder;

public final class class_2170 {
    public static ArgumentBuilder<class_2168> method_9247(String literal) { return new ArgumentBuilder<>(literal, null); }

    public static <T> ArgumentBuilder<class_2168> method_9244(String name, ArgumentType<T> type) { return new ArgumentBuilder<>(name, type); }
}
