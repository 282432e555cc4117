// Stand-in for Minecraft 1.18.2's SpawnGroup (intermediary class_1311).
package net.minecraft;

public enum class_1311 { field_17715 }
