// Stand-in for Minecraft 1.18.2's TrackedData (intermediary class_2940): a key of a DataTracker.
package net.minecraft;

public final class class_2940<T> {
}
