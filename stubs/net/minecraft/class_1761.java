// Stand-in for Minecraft 1.18.2's ItemGroup (intermediary class_1761).
package net.minecraft;

public class class_1761 {
    public static final class_1761 field_7916 = new class_1761();
}
