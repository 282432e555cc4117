// Stand-in for Minecraft 1.18.2's MovementType (intermediary class_1313).
package net.minecraft;

public enum class_1313 { PISTON }
