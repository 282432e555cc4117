// Stand-in for Minecraft 1.18.2's BlockState (intermediary class_2680).
package net.minecraft;

public class class_2680 {
}
