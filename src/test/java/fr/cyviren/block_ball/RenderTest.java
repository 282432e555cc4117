/*
 * Checks what the client draws once a game runs. The ball's client copy must match the server's
 * position and saved yaw. A frame shows the zone boxes and the ball's texture and particle colour,
 * which depend on whether this client's own player is the target. Held swords are drawn with their
 * own model and texture and no animations.
 */
package fr.cyviren.block_ball;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fr.cyviren.block_ball.entity.ball.Ball;

import net.minecraft.class_2487;

import org.junit.jupiter.api.Test;

class RenderTest extends HostTest {

    @Test
    void clientDrawsTheZonesTheBallAsItsTargetSeesItAndTheHeldSwords() {
        startGame("Alice", "Bob");
        Ball ball = ball();
        // Alice joined first, so she is this client's own player. Targeting her should bring the
        // target texture and red particles.
        ball.SetTarget(host.player("Alice").method_5628());
        run("tick 1");
        Ball copy = (Ball) host.client.method_8469(ball.method_5628());
        class_2487 tracked = new class_2487();
        ball.method_5652(tracked);
        assertEquals((float) ball.method_23317(), (float) copy.method_23317());
        assertEquals((float) ball.method_23321(), (float) copy.method_23321());
        assertEquals(tracked.method_10583("Yaw"), copy.method_36454());

        String frame = run("render");
        // Box corners are relative to the select block at 0 64 0. The blue box spans y 2 to 5,
        // where players join at 66. The red box has the arena's x and z range from GameTest.
        assertTrue(frame.contains("lines: box -4.0 2.0 -4.0 to 5.0 5.0 5.0 colour 0.2 0.2 1.0 1.0"));
        assertTrue(frame.contains("lines: box -19.0 -5.0 6.0 to 20.0 5.0 45.0 colour 1.0 0.2 0.2 1.0"));
        assertTrue(frame.contains("entity block_ball:textures/entity/ball_target.png: model block_ball:geo/block_ball.geo.json animations [rotation]"));
        assertTrue(frame.contains("particle dust 1.0 0.0 0.0 scale 1.0"));

        // Bob is not this client's player, so the plain texture and white particles are expected.
        ball.SetTarget(host.player("Bob").method_5628());
        frame = run("tick 1", "hold Alice block_ball:first_sword", "hold Bob block_ball:second_sword", "render");
        assertTrue(frame.contains("entity block_ball:textures/entity/ball.png: model block_ball:geo/block_ball.geo.json animations [rotation]"));
        assertTrue(frame.contains("particle dust 1.0 1.0 1.0 scale 1.0"));
        for (String sword : new String[] {"first_sword", "second_sword"}) {
            assertTrue(frame.contains("entity block_ball:textures/item/" + sword + ".png: model block_ball:geo/" + sword + ".geo.json animations []"), sword);
        }
        frame = run("hold Alice block_ball:saxo_sword", "render");
        assertTrue(frame.contains("entity block_ball:textures/item/saxo_sword.png: model block_ball:geo/saxo_sword.geo.json animations []"));
    }
}
