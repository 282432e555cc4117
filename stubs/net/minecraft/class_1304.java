// Stand-in for Minecraft 1.18.2's EquipmentSlot (intermediary class_1304).
package net.minecraft;

public enum class_1304 { }
