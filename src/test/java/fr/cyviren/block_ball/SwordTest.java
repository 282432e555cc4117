/*
 * Tests the sword swing. A click while holding a sword puts it on cooldown on both the server and
 * this client, and plays the swing layer. A second click during the cooldown restarts it. Clearing
 * the cooldown on the server reaches the client a tick later. A swing made just before the ball
 * arrives blocks the hit, while one made 12 ticks earlier does not.
 */
package fr.cyviren.block_ball;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;

import fr.cyviren.block_ball.client.BlockBallClient;
import fr.cyviren.block_ball.entity.ball.Ball;
import fr.cyviren.block_ball.item.ModItems;
import fr.cyviren.block_ball.server.CooldownSync;

import net.minecraft.class_1268;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_746;

import org.junit.jupiter.api.Test;

class SwordTest extends HostTest {

    /** The animation that this client's player plays on the layer, or null. */
    private static String playing(class_2960 layer) {
        var modifierLayer = (ModifierLayer<?>) PlayerAnimationAccess.getPlayerAssociatedData(class_310.method_1551().field_1724).get(layer);
        // Only a layer playing a keyframe animation has a name; any other state gives null.
        return modifierLayer.getAnimation() instanceof KeyframeAnimationPlayer player ? player.getData().name() : null;
    }

    @Test
    void swingPutsTheSwordOnCooldownOnBothSidesAndPlaysTheSwing() {
        // A click with an empty hand must start no swing.
        run("join Alice 0 60 0", "join Bob 3 60 0", "click", "tick 1");
        assertNull(playing(BlockBallClient.SWING_LAYER_ID));

        run("hold Alice block_ball:first_sword", "click", "tick 1");
        class_3222 alice = host.player("Alice");
        class_746 own = class_310.method_1551().field_1724;
        assertTrue(alice.method_7357().method_7904(ModItems.FIRST_SWORD));
        assertTrue(own.method_7357().method_7904(ModItems.FIRST_SWORD));
        assertEquals("swing", playing(BlockBallClient.SWING_LAYER_ID));

        float progress = alice.method_7357().method_7905(ModItems.FIRST_SWORD, 0);
        run("click", "tick 1");
        // The second click restarts the cooldown, so the value method_7905 gives falls.
        assertTrue(alice.method_7357().method_7905(ModItems.FIRST_SWORD, 0) < progress);

        // The cooldown is cleared on the server only; the next tick must carry that to the
        // client's own player.
        CooldownSync.dellCooldown(alice, alice.method_5998(class_1268.field_5808));
        run("tick 1");
        assertFalse(own.method_7357().method_7904(ModItems.FIRST_SWORD));
    }

    /** Makes the player the ball's target and keeps it right under the ball until the ball hits it and leaves. */
    private void bringBallTo(Ball ball, class_3222 player) {
        ball.SetTarget(player.method_5628());
        // Stops once the ball has passed to another player, or after 20 ticks.
        for (int tick = 0; tick < 20 && ball.GetTargetId() == player.method_5628(); tick++) {
            // Standing 0.9 below the ball puts the player's middle, which is the ball's aim point,
            // on the ball.
            player.method_20620(ball.method_23317(), ball.method_23318() - 0.9, ball.method_23321());
            run("tick 1");
        }
    }

    @Test
    void recentSwingBlocksTheBallAndAnOlderOneDoesNot() {
        startGame("Alice", "Bob");
        run("hold Alice block_ball:first_sword", "click");
        Ball ball = ball();
        class_3222 alice = host.player("Alice");
        bringBallTo(ball, alice);
        // The blocked hit costs no health, ends the sword's cooldown, plays the hit layer and
        // sends the ball on.
        assertEquals(20, alice.health);
        assertFalse(alice.method_7357().method_7904(ModItems.FIRST_SWORD));
        assertEquals("hit", playing(BlockBallClient.HIT_LAYER_ID));
        assertNotEquals(alice.method_5628(), ball.GetTargetId());

        // The click comes 12 ticks before the ball is brought back, so that swing is too old to
        // block.
        run("tick 20", "click", "tick 12");
        float health = alice.health;
        bringBallTo(ball, alice);
        // The unblocked hit costs the usual 5 health.
        assertEquals(health - 5, alice.health);
    }
}
