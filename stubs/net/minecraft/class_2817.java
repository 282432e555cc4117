// Stand-in for Minecraft 1.18.2's CustomPayloadC2SPacket (intermediary class_2817).
package net.minecraft;

public record class_2817(class_2960 channel, class_2540 buf) implements class_2596<Void> {
}
