// Stand-in for Fabric API's ServerPlayNetworking: the server's payload receivers, and sending to this client.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3222;

public final class ServerPlayNetworking {
    private static final Map<class_2960, PlayChannelHandler> RECEIVERS = new HashMap<>();

    public static boolean registerGlobalReceiver(class_2960 channel, PlayChannelHandler handler) { return RECEIVERS.putIfAbsent(channel, handler) == null; }

    /** Reaches the client only when the player is this client's own. */
    public static void send(class_3222 player, class_2960 channel, class_2540 buf) {
        if (player.client != null) ClientPlayNetworking.receive(player.client, channel, buf);
    }

    public static void receive(Executor server, class_3222 player, class_2960 channel, class_2540 buf) {
        PlayChannelHandler handler = RECEIVERS.get(channel);
        if (handler != null) handler.receive(server, player, null, buf, null);
    }

    public interface PlayChannelHandler {
        void receive(Executor server, class_3222 player, Object handler, class_2540 buf, Object responseSender);
    }
}
