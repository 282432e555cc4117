/*
 * Sends the server an empty LEFT_CLICK_ID packet once per attack-key press, but only while the
 * local player holds a SwordItem in the main hand that is not cooling down.
 */
package fr.cyviren.block_ball.client;

import fr.cyviren.block_ball.item.SwordItem;
import fr.cyviren.block_ball.server.CooldownSync;

import io.netty.buffer.Unpooled;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_1268;
import net.minecraft.class_2540;
import net.minecraft.class_2817;

public class LeftClick implements ClientModInitializer {
    private boolean wasPressed = false;
    @Override
    public void onInitializeClient() {
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            boolean pressed = client.field_1690.field_1886.method_1434();
            if (client.field_1724 != null) {
                // Only the tick where the key goes from up to down counts, so holding the key down
                // sends a single packet.
                if (pressed && !wasPressed) {
                        if (client.field_1724.method_5998(class_1268.field_5808).method_7909() instanceof SwordItem && !client.field_1724.method_7357().method_7904(client.field_1724.method_6047().method_7909())) {
                            class_2540 buf = new class_2540(Unpooled.buffer());
                            class_2817 packet = new class_2817(CooldownSync.LEFT_CLICK_ID, buf);
                            client.field_1724.field_3944.method_2883(packet);
                        }
                    }
                }
            // Updated on every tick, even when there is no player, so a key that was already held
            // down does not fire later.
            wasPressed = pressed;
        });
    }
}
