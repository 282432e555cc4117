// Stand-in for Minecraft 1.18.2's Vec3f (intermediary class_1160): a float vector, here a colour.
package net.minecraft;

public record class_1160(float x, float y, float z) {
}
