// Stand-in for Minecraft 1.18.2's AbstractBlock (intermediary class_4970) and its Settings (class_2251).
package net.minecraft;

public abstract class class_4970 {
    protected class_4970(class_2251 settings) { }

    public static class class_2251 {
    }
}
