// Stand-in for Minecraft 1.18.2's ServerPlayerEntity (intermediary class_3222).
package net.minecraft;

public class class_3222 extends class_1657 {
    /** The client that plays as this player when it is this client's own, else null. */
    public class_310 client;

    public class_3222(class_1937 world, String name) { super(world, name); }
}
