// Stand-in for Minecraft 1.18.2's ItemStack (intermediary class_1799); an empty hand holds a null item.
package net.minecraft;

public record class_1799(class_1792 item) {
    public class_1792 method_7909() { return item; }
}
