/*
 * Sets up the client side at startup: it registers the ball entity renderer, GeckoLib renderers
 * for three sword items, the cooldown and animation packet receivers, and block render settings,
 * then prepares two player animation layers, swing and hit. For each layer, it looks up a keyframe
 * animation by ID and registers a per-player data factory that yields a mirrored modifier layer.
 * It also adds a layer to each player's animation stack when that stack is created, and stores the
 * layer in that player's data under the same ID. ClientCoolSync later reads those layers back by
 * ID to start the swing and hit animations.
 */
package fr.cyviren.block_ball.client;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.api.layered.modifier.MirrorModifier;
import dev.kosmx.playerAnim.core.data.KeyframeAnimation;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationFactory;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import fr.cyviren.block_ball.block.ModBlocks;
import fr.cyviren.block_ball.entity.ModEntitys;
import fr.cyviren.block_ball.entity.ball.BallRenderer;
import fr.cyviren.block_ball.item.ModItems;
import fr.cyviren.block_ball.item.SaxoSword.SaxoSwordRenderer;
import fr.cyviren.block_ball.item.SecondSword.SecondSwordRenderer;
import fr.cyviren.block_ball.item.firstsword.FirstSwordRenderer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_2960;

import software.bernie.geckolib3.renderers.geo.GeoItemRenderer;

public class BlockBallClient implements ClientModInitializer {
    /**
     * Key under which the swing layer is stored in each player's associated animation data; the
     * same key names the factory registered below.
     */
    public static final class_2960 SWING_LAYER_ID = new class_2960("block_ball", "swing_layer");
    public static final class_2960 SWING_ANIM_ID =  new class_2960("block_ball", "swing");
    /**
     * Assigned from the animation registry in onInitializeClient, so it is null before that method
     * runs.
     */
    public static KeyframeAnimation CUSTOM_SWING_ANIM;
    public static final class_2960 HIT_LAYER_ID = new class_2960("block_ball", "hit_layer");
    public static final class_2960 HIT_ANIM_ID =  new class_2960("block_ball", "hit");
    public static KeyframeAnimation CUSTOM_HIT_ANIM;

    @Override
    public void onInitializeClient() {
        EntityRendererRegistry.register(ModEntitys.BLOCK_BALL, BallRenderer::new);
        GeoItemRenderer.registerItemRenderer(ModItems.FIRST_SWORD, new FirstSwordRenderer());
        GeoItemRenderer.registerItemRenderer(ModItems.SECOND_SWORD, new SecondSwordRenderer());
        GeoItemRenderer.registerItemRenderer(ModItems.SAXO_SWORD, new SaxoSwordRenderer());
        ClientCoolSync.register();
        ModBlocks.registerBlocksRenderer();

        CUSTOM_SWING_ANIM = PlayerAnimationRegistry.getAnimation(SWING_ANIM_ID);
        PlayerAnimationFactory.ANIMATION_DATA_FACTORY.registerFactory(
                SWING_LAYER_ID,
                42,
                player -> {
                    var mirroredLayer = new ModifierLayer<IAnimation>();
                    // The mirror modifier flips any animation played through this layer left to
                    // right.
                    mirroredLayer.addModifierBefore(new MirrorModifier(true));
                    return mirroredLayer;
                }
        );
        PlayerAnimationAccess.REGISTER_ANIMATION_EVENT.register(
                (player, animationStack) -> {
                    var swingLayer = new ModifierLayer<IAnimation>();
                    // Priority 69 puts this layer directly below the hit layer, which is added at
                    // 70.
                    animationStack.addAnimLayer(69, swingLayer);
                    PlayerAnimationAccess.getPlayerAssociatedData(player).set(SWING_LAYER_ID, swingLayer);
                }
        );
        CUSTOM_HIT_ANIM = PlayerAnimationRegistry.getAnimation(HIT_ANIM_ID);
        PlayerAnimationFactory.ANIMATION_DATA_FACTORY.registerFactory(
                HIT_LAYER_ID,
                43,
                player -> {
                    var mirroredLayer = new ModifierLayer<IAnimation>();
                    mirroredLayer.addModifierBefore(new MirrorModifier(true));
                    return mirroredLayer;
                }
        );
        PlayerAnimationAccess.REGISTER_ANIMATION_EVENT.register(
                (player, animationStack) -> {
                    var hitLayer = new ModifierLayer<IAnimation>();
                    // Stored under HIT_LAYER_ID so the ALL_HIT_SYNC handler in ClientCoolSync can
                    // fetch this exact layer for the player.
                    animationStack.addAnimLayer(70, hitLayer);
                    PlayerAnimationAccess.getPlayerAssociatedData(player).set(HIT_LAYER_ID, hitLayer);
                }
        );
    }
}
