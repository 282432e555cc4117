// Stand-in for Minecraft 1.18.2's VoxelShape (intermediary class_265): here a single box.
package net.minecraft;

public record class_265(class_238 box) {
}
