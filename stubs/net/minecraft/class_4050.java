// Stand-in for Minecraft 1.18.2's EntityPose (intermediary class_4050).
package net.minecraft;

public enum class_4050 { STANDING }
