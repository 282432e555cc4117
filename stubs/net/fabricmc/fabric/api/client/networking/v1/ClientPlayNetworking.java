// Stand-in for Fabric API's ClientPlayNetworking: the client's payload receivers.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_310;

public final class ClientPlayNetworking {
    private static final Map<class_2960, PlayChannelHandler> RECEIVERS = new HashMap<>();

    public static boolean registerGlobalReceiver(class_2960 channel, PlayChannelHandler handler) { return RECEIVERS.putIfAbsent(channel, handler) == null; }

    public static void receive(class_310 client, class_2960 channel, class_2540 buf) {
        PlayChannelHandler handler = RECEIVERS.get(channel);
        // Passes null for the handler and the response sender, where Fabric API passes the network
        // handler and a packet sender.
        if (handler != null) handler.receive(client, null, buf, null);
    }

    public interface PlayChannelHandler {
        void receive(class_310 client, Object handler, class_2540 buf, Object responseSender);
    }
}
