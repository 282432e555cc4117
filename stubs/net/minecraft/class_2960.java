// Stand-in for Minecraft 1.18.2's Identifier (intermediary class_2960): namespace:path.
package net.minecraft;

public record class_2960(String namespace, String path) {
    @Override
    public String toString() { return namespace + ":" + path; }
}
