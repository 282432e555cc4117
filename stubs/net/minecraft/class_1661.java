// Stand-in for Minecraft 1.18.2's PlayerInventory (intermediary class_1661).
package net.minecraft;

public class class_1661 {
}
