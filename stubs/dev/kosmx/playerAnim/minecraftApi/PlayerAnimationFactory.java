// Stand-in for playerAnimator's PlayerAnimationFactory: layers made for each client player.
package dev.kosmx.playerAnim.minecraftApi;

import java.util.ArrayList;
import java.util.List;

import dev.kosmx.playerAnim.api.layered.AnimationStack;
import dev.kosmx.playerAnim.api.layered.IAnimation;

import net.minecraft.class_2960;
import net.minecraft.class_742;

public interface PlayerAnimationFactory {
    FactoryHolder ANIMATION_DATA_FACTORY = new FactoryHolder();

    IAnimation invoke(class_742 player);

    final class FactoryHolder {
        private record Entry(class_2960 id, int priority, PlayerAnimationFactory factory) { }

        private final List<Entry> factories = new ArrayList<>();

        public void registerFactory(class_2960 id, int priority, PlayerAnimationFactory factory) { factories.add(new Entry(id, priority, factory)); }

        /** Adds each factory's layer to the player's stack and, under its id, to the player's data. */
        public void apply(class_742 player, AnimationStack stack) {
            for (Entry entry : factories) {
                IAnimation layer = entry.factory.invoke(player);
                stack.addAnimLayer(entry.priority, layer);
                PlayerAnimationAccess.getPlayerAssociatedData(player).set(entry.id, layer);
            }
        }
    }
}
