// Stand-in for Minecraft 1.18.2's Blocks (intermediary class_2246).
package net.minecraft;

public final class class_2246 {
    public static final class_2248 field_10085 = new class_2248(new class_4970.class_2251());
}
