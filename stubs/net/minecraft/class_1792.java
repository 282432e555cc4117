// Stand-in for Minecraft 1.18.2's Item (intermediary class_1792) and its Settings (class_1793).
package net.minecraft;

public class class_1792 {
    public class_1792(class_1793 settings) { }

    public static class class_1793 {
        public class_1793 method_7892(class_1761 group) { return this; }
        public class_1793 method_7889(int maxCount) { return this; }
    }
}
