// Stand-in for Minecraft 1.18.2's ScreenHandler (intermediary class_1703).
package net.minecraft;

public class class_1703 {
}
