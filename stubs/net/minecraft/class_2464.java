// Stand-in for Minecraft 1.18.2's BlockRenderType (intermediary class_2464).
package net.minecraft;

public enum class_2464 { INVISIBLE, field_11458 }
