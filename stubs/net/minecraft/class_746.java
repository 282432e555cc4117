// Stand-in for Minecraft 1.18.2's ClientPlayerEntity (intermediary class_746): this client's own player.
package net.minecraft;

public class class_746 extends class_742 {
    public final class_634 field_3944;

    public class_746(class_1937 world, String name, class_634 networkHandler) {
        super(world, name);
        field_3944 = networkHandler;
    }
}
