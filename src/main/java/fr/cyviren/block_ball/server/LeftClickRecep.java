/*
 * At mod start-up, registers a server-side receiver on the LEFT_CLICK_ID channel. Each packet
 * queues a task through server.execute, so the check and the item use run on the server thread
 * rather than the networking thread. If the item in player.method_5998(class_1268.field_5808) is
 * not cooling down and is a SwordItem, the task calls useItemWithCooldown. The packet body is
 * never read.
 */
package fr.cyviren.block_ball.server;

import fr.cyviren.block_ball.item.SwordItem;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1268;

public class LeftClickRecep implements ModInitializer {
    @Override
    public void onInitialize() {
        ServerPlayNetworking.registerGlobalReceiver(
                CooldownSync.LEFT_CLICK_ID,
                (server, player, handler, buf, responseSender) ->
                        server.execute(() -> {
                            if (!player.method_7357().method_7904(player.method_5998(class_1268.field_5808).method_7909())
                                    && player.method_5998(class_1268.field_5808).method_7909() instanceof SwordItem saber) {
                                saber.useItemWithCooldown(player, player.method_5998(class_1268.field_5808));
                            }
                        })
        );
    }
}
