// Stand-in for Minecraft 1.18.2's ClientPlayPacketListener (intermediary class_2602).
package net.minecraft;

public interface class_2602 {
}
