// Stand-in for Minecraft 1.18.2's AbstractClientPlayerEntity (intermediary class_742).
package net.minecraft;

import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;

public class class_742 extends class_1657 {
    public class_742(class_1937 world, String name) {
        super(world, name);
        PlayerAnimationAccess.setUp(this);
    }
}
