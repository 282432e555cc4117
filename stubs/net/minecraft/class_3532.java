// Stand-in for Minecraft 1.18.2's MathHelper (intermediary class_3532).
package net.minecraft;

public final class class_3532 {
    public static boolean method_20390(double a, double b) { return Math.abs(b - a) < 1.0E-5; }
}
