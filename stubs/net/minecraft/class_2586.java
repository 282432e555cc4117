// Stand-in for Minecraft 1.18.2's BlockEntity (intermediary class_2586).
package net.minecraft;

public class class_2586 {
    public final class_2591<?> type;
    private final class_2338 pos;
    public class_1937 field_11863;

    public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) {
        this.type = type;
        // The state is dropped here, while Minecraft's BlockEntity keeps it as its cached state.
        this.pos = pos;
    }

    public class_2338 method_11016() { return pos; }
    public class_1937 method_10997() { return field_11863; }
}
