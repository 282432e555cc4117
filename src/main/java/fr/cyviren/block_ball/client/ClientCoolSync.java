/*
 * Listens for four server packets and applies them on the client: it sets or clears an item
 * cooldown for the local player, or starts the swing or hit animation on a given player's layer.
 * Each handler reads its payload at once, then defers the work to the client thread with execute,
 * and skips it when there is no local player.
 */
package fr.cyviren.block_ball.client;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.api.layered.modifier.AbstractFadeModifier;
import dev.kosmx.playerAnim.core.util.Ease;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import fr.cyviren.block_ball.server.CooldownSync;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_742;

public class ClientCoolSync {
    public static void register() {
        ClientPlayNetworking.registerGlobalReceiver(CooldownSync.COOLDOWN_SYNC, (client, handler, buf, responseSender) -> {
            // The payload is an item identifier followed by a tick count; both are read here,
            // before execute, because the buffer is no longer valid once the handler returns.
            class_1792 item = class_2378.field_11142.method_10223(buf.method_10810());
            int ticks = buf.readInt();
            client.execute(() -> {
                if (client.field_1724 != null) {
                    client.field_1724.method_7357().method_7906(item, ticks);
                }
            });
        });
        ClientPlayNetworking.registerGlobalReceiver(CooldownSync.ALL_COOLDOWN_SYNC, (client, handler, buf, responseSender) -> {
            int id = buf.readInt();
            client.execute(() -> {
                if (client.field_1724 != null) {
                    // The int is an entity ID, looked up in the client world and cast to a client
                    // player, so it must name a player loaded on this client. The layer is the one
                    // BlockBallClient stored under SWING_LAYER_ID.
                    var swingLayer = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData((class_742) client.field_1687.method_8469(id)).get(BlockBallClient.SWING_LAYER_ID);
                    var newSwingAnimation = new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(BlockBallClient.SWING_ANIM_ID));
                    // A new animation player is built for each packet, so the swing restarts from
                    // its first frame and fades in linearly over 5 ticks.
                    swingLayer.replaceAnimationWithFade(AbstractFadeModifier.standardFadeIn(5, Ease.LINEAR), newSwingAnimation);
                }
            });
        });
        ClientPlayNetworking.registerGlobalReceiver(CooldownSync.ALL_HIT_SYNC, (client, handler, buf, responseSender) -> {
            int id = buf.readInt();
            client.execute(() -> {
                if (client.field_1724 != null) {
                    var hitLayer = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData((class_742) client.field_1687.method_8469(id)).get(BlockBallClient.HIT_LAYER_ID);
                    var newHitAnimation = new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(BlockBallClient.HIT_ANIM_ID));
                    hitLayer.replaceAnimationWithFade(AbstractFadeModifier.standardFadeIn(5, Ease.LINEAR), newHitAnimation);
                }
            });
        });
        ClientPlayNetworking.registerGlobalReceiver(CooldownSync.COOLDOWN_DELL, (client, handler, buf, responseSender) -> {
            class_1792 item = class_2378.field_11142.method_10223(buf.method_10810());
            client.execute(() -> {
                if (client.field_1724 != null) {
                    // Removes the cooldown on that item, so it can be used again at once.
                    client.field_1724.method_7357().method_7900(item);
                }
            });
        });
    }
}
