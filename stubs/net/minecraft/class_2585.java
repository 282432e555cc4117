// Stand-in for Minecraft 1.18.2's LiteralText (intermediary class_2585).
package net.minecraft;

public record class_2585(String string) implements class_2561 {
    @Override
    public String toString() { return string; }
}
