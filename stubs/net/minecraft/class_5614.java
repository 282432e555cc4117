// Stand-in for Minecraft 1.18.2's BlockEntityRendererFactory (intermediary class_5614) and its Context (class_5615).
package net.minecraft;

public interface class_5614<T extends class_2586> {
    class_827<T> create(class_5615 context);

    class class_5615 {
    }
}
