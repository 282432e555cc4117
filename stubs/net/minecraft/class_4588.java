// Stand-in for Minecraft 1.18.2's VertexConsumer (intermediary class_4588): takes a description of what is drawn.
package net.minecraft;

public interface class_4588 {
    void draw(String shape);
}
