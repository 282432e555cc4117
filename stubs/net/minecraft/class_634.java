// Stand-in for Minecraft 1.18.2's ClientPlayNetworkHandler (intermediary class_634): sends to the server.
package net.minecraft;

import java.util.concurrent.Executor;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;

public class class_634 {
    private final Executor server;
    private final class_3222 player;

    /** Connects this client to the server's copy of its player. */
    public class_634(Executor server, class_3222 player) {
        this.server = server;
        this.player = player;
    }

    public void method_2883(class_2596<?> packet) {
        if (packet instanceof class_2817 payload) ServerPlayNetworking.receive(server, player, payload.channel(), payload.buf());
    }
}
