/*
 * Builds server-to-client packets and sends them over Fabric's ServerPlayNetworking, each kind on
 * its own block_ball channel id. sendCooldown and dellCooldown write the registry id of the
 * stack's item; sendCooldown follows it with an int. sendAllCooldown and sendAllHit each write a
 * single int. Every call wraps a fresh unpooled Netty buffer in a class_2540. LEFT_CLICK_ID is the
 * channel LeftClickRecep listens on for packets coming from clients.
 */
package fr.cyviren.block_ball.server;

import io.netty.buffer.Unpooled;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3222;

public class CooldownSync {
    public static final class_2960 COOLDOWN_SYNC = new class_2960("block_ball", "cooldown_sync");
    public static final class_2960 ALL_COOLDOWN_SYNC = new class_2960("block_ball", "all_cooldown_sync");
    public static final class_2960 ALL_HIT_SYNC = new class_2960("block_ball", "all_hit_sync");
    public static final class_2960 COOLDOWN_DELL = new class_2960("block_ball", "cooldown_dell");

    public static final class_2960 LEFT_CLICK_ID = new class_2960("block_ball", "left_click");

    /**
     * The receiver has to read the item id first and then the int, matching this write order.
     */
    public static void sendCooldown(class_3222 player, class_1799 stack, int cooldownTicks) {
        class_2540 buf = new class_2540(Unpooled.buffer());
        // Looks up the item's id in class_2378.field_11142, the same registry ModItems registers
        // the swords in.
        buf.method_10812(class_2378.field_11142.method_10221(stack.method_7909()));
        buf.writeInt(cooldownTicks);
        ServerPlayNetworking.send(player, COOLDOWN_SYNC, buf);
    }

    public static void sendAllCooldown(class_3222 player, int id){
        class_2540 buf = new class_2540(Unpooled.buffer());
        buf.writeInt(id);
        ServerPlayNetworking.send(player, ALL_COOLDOWN_SYNC, buf);
    }

    public static void sendAllHit(class_3222 player, int id){
        class_2540 buf = new class_2540(Unpooled.buffer());
        buf.writeInt(id);
        ServerPlayNetworking.send(player, ALL_HIT_SYNC, buf);
    }

    public static void dellCooldown(class_3222 player, class_1799 stack){
        class_2540 buf = new class_2540(Unpooled.buffer());
        buf.method_10812(class_2378.field_11142.method_10221(stack.method_7909()));
        ServerPlayNetworking.send(player, COOLDOWN_DELL, buf);
    }
}
