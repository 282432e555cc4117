// Stand-in for Minecraft 1.18.2's GameOptions (intermediary class_315).
package net.minecraft;

public class class_315 {
    public final class_304 field_1886 = new class_304();
}
