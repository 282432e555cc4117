// Stand-in for Minecraft 1.18.2's DustParticleEffect (intermediary class_2390).
package net.minecraft;

public record class_2390(class_1160 color, float scale) {
    @Override
    public String toString() { return "dust " + color.x() + " " + color.y() + " " + color.z() + " scale " + scale; }
}
