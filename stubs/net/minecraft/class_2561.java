// Stand-in for Minecraft 1.18.2's Text (intermediary class_2561): its toString is the text shown.
package net.minecraft;

public interface class_2561 {
}
