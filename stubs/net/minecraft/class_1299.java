// Stand-in for Minecraft 1.18.2's EntityType (intermediary class_1299).
package net.minecraft;

public class class_1299<T extends class_1297> {
    private final Factory<T> factory;
    public final class_4048 dimensions;

    public class_1299(Factory<T> factory, class_4048 dimensions) {
        this.factory = factory;
        this.dimensions = dimensions;
    }

    public T method_5883(class_1937 world) { return factory.create(this, world); }

    public interface Factory<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }
}
