// Stand-in for Minecraft 1.18.2's NbtCompound (intermediary class_2487): named values, 0 when absent.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2487 {
    private final Map<String, Number> values = new LinkedHashMap<>();

    public void method_10569(String key, int value) { values.put(key, value); }
    public void method_10548(String key, float value) { values.put(key, value); }
    /**
     * In this stub, getInt on a stored float and getFloat on a stored int both give 0, while
     * Minecraft's NbtCompound converts any stored number.
     */
    public int method_10550(String key) { return values.get(key) instanceof Integer i ? i : 0; }
    public float method_10583(String key) { return values.get(key) instanceof Float f ? f : 0; }

    public boolean isEmpty() { return values.isEmpty(); }
    @Override
    public String toString() { return values.toString(); }
}
