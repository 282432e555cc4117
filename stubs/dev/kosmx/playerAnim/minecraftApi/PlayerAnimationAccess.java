// Stand-in for playerAnimator's PlayerAnimationAccess: each client player's animation stack and layers by id.
package dev.kosmx.playerAnim.minecraftApi;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;

import dev.kosmx.playerAnim.api.layered.AnimationStack;
import dev.kosmx.playerAnim.api.layered.IAnimation;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_2960;
import net.minecraft.class_742;

public final class PlayerAnimationAccess {
    public static final Event<AnimationRegister> REGISTER_ANIMATION_EVENT = new Event<>();
    private static final Map<class_742, PlayerAssociatedAnimationData> DATA = new WeakHashMap<>();

    public static PlayerAssociatedAnimationData getPlayerAssociatedData(class_742 player) {
        // Here the data lives in a weak map keyed by player, while playerAnimator keeps each
        // player's animation data on the player object itself.
        return DATA.computeIfAbsent(player, p -> new PlayerAssociatedAnimationData());
    }

    /** Gives a new client player its layers: the registered factories, then REGISTER_ANIMATION_EVENT. */
    public static void setUp(class_742 player) {
        AnimationStack stack = getPlayerAssociatedData(player).stack;
        PlayerAnimationFactory.ANIMATION_DATA_FACTORY.apply(player, stack);
        REGISTER_ANIMATION_EVENT.listeners().forEach(listener -> listener.registerAnimation(player, stack));
    }

    public interface AnimationRegister {
        void registerAnimation(class_742 player, AnimationStack animationStack);
    }

    public static class PlayerAssociatedAnimationData {
        public final AnimationStack stack = new AnimationStack();
        public final Map<class_2960, IAnimation> layers = new LinkedHashMap<>();

        public IAnimation get(class_2960 id) { return layers.get(id); }

        public void set(class_2960 id, IAnimation layer) { layers.put(id, layer); }
    }
}
