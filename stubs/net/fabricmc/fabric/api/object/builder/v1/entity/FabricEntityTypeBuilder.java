// Stand-in for Fabric API's FabricEntityTypeBuilder.
package net.fabricmc.fabric.api.object.builder.v1.entity;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_4048;

public final class FabricEntityTypeBuilder<T extends class_1297> {
    private final class_1299.Factory<T> factory;
    private class_4048 dimensions;

    private FabricEntityTypeBuilder(class_1299.Factory<T> factory) { this.factory = factory; }

    public static <T extends class_1297> FabricEntityTypeBuilder<T> create(class_1311 group, class_1299.Factory<T> factory) {
        // Ignores the spawn group, which Fabric API's builder keeps for the built type.
        return new FabricEntityTypeBuilder<>(factory);
    }

    public FabricEntityTypeBuilder<T> dimensions(class_4048 dimensions) {
        this.dimensions = dimensions;
        return this;
    }

    public class_1299<T> build() { return new class_1299<>(factory, dimensions); }
}
