// Stand-in for Minecraft 1.18.2's DataTracker (intermediary class_2945): an entity's synced values.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2945 {
    /** The values by key; the launcher copies them from a server entity to its client copy. */
    public final Map<class_2940<?>, Object> values = new HashMap<>();

    public static <T> class_2940<T> method_12791(Class<? extends class_1297> entityClass, class_2943<T> handler) { return new class_2940<>(); }

    public <T> void method_12784(class_2940<T> key, T value) { values.put(key, value); }

    public <T> void method_12778(class_2940<T> key, T value) {
        if (!values.containsKey(key)) throw new IllegalArgumentException("untracked data");
        values.put(key, value);
    }

    @SuppressWarnings("unchecked")
    public <T> T method_12789(class_2940<T> key) { return (T) values.get(key); }
}
