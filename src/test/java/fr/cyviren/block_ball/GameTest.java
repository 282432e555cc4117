/*
 * Tests the game flow through the launcher. Players who stay in a select block's zone get a
 * 3-second countdown. The game then sends them into an arena and spawns a ball near SPAWN aimed at
 * one of them. The ball closes on its target at a steady speed and gets faster after each hit.
 * Killed targets drop out until one player remains, after which a new game can start. A ball whose
 * target vanished heads to the origin without breaking the tick.
 */
package fr.cyviren.block_ball;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fr.cyviren.block_ball.entity.ball.Ball;

import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_243;
import net.minecraft.class_3222;

import org.junit.jupiter.api.Test;

class GameTest extends HostTest {
    /**
     * Where the ball appears when a game starts and again after a kill, 25 blocks in z from the
     * select block at 0 64 0.
     */
    private static final class_243 SPAWN = new class_243(0, 64, 25);

    @Test
    void countdownRunsForPlayersArrivingTogetherRestartsWhenOneLeavesThenLaunchesTheBall() {
        run("setblock 0 64 0 block_ball:select_block", "join Alice 0 66 0", "join Bob 1 66 1", "tick 30");
        // Bob leaves the zone for two ticks and comes back. Without a restart, the "3" would have
        // been printed during the first 30 ticks and would not appear in the captured output.
        host.player("Bob").method_20620(30, 60, 30);
        run("tick 2");
        host.player("Bob").method_20620(1, 66, 1);
        String printed = run("tick 62");

        for (String player : List.of("Alice", "Bob")) {
            for (String second : List.of("3", "2", "1")) assertTrue(printed.contains("[" + player + "] Start in : " + second + "\n"), player + second);
            assertTrue(printed.contains("[" + player + "] Game Start now"));
            class_3222 p = host.player(player);
            // These bounds match the x and z extent of the red box that RenderTest sees drawn.
            assertTrue(p.method_23317() > -19 && p.method_23317() < 20 && p.method_23318() == 60 && p.method_23321() > 6 && p.method_23321() < 45);
        }
        Ball ball = ball();
        assertTrue(ball.method_19538().method_1020(SPAWN).method_1033() < 0.7);
        assertTrue(List.of(host.player("Alice").method_5628(), host.player("Bob").method_5628()).contains(ball.GetTargetId()));
        class_243 before = ball.method_19538();
        run("tick 2");
        // Two more ticks must move the ball, so it was launched rather than left waiting.
        assertNotEquals(before.toString(), ball.method_19538().toString());
    }

    @Test
    void ballHomesOntoItsTargetHitsAndSpeedsUpTowardsTheOther() {
        // The 0.5 cap leaves room for the speed to grow. The ball starts at 0.1, and one hit adds
        // an AUG_SPEED step of 0.05.
        run("/SetMaxSpeed 0.5", "/SetAugSpeed 0.05");
        startGame("Alice", "Bob");
        Ball ball = ball();
        class_3222 target = (class_3222) host.server.method_8469(ball.GetTargetId());
        double gap = gap(ball, target);
        // Runs until the target loses health or 200 ticks pass. Each tick the ball keeps speed 0.1
        // and the gap must never grow.
        for (int tick = 0; tick < 200 && target.health == 20; tick++) {
            assertEquals(0.1, ball.method_18798().method_1033(), 1e-6);
            run("tick 1");
            assertTrue(gap(ball, target) <= gap);
            gap = gap(ball, target);
        }
        assertEquals(15, target.health);
        // At the hit the ball is at most 0.5 from the aim point, with 1e-6 of slack for float
        // error.
        assertTrue(gap <= 0.5 + 1e-6, "stopped at " + gap);
        assertNotEquals(target.method_5628(), ball.GetTargetId());
        run("tick 3");
        // 0.1 plus one step of 0.05 gives 0.15.
        assertEquals(0.15, ball.method_18798().method_1033(), 1e-6);
    }

    @Test
    void killedTargetLeavesTheGameUntilOneIsLeftThenANewGameCanStart() {
        startGame("Alice", "Bob", "Carol");
        Ball ball = ball();
        for (int kill = 0; kill < 2; kill++) {
            class_3222 target = (class_3222) host.server.method_8469(ball.GetTargetId());
            // At 5 health, the next 5-point hit is a kill.
            target.health = 5;
            for (int tick = 0; tick < 200 && target.health > 0; tick++) run("tick 1");
            assertEquals(0, target.health);
            if (kill == 0) {
                // Right after the first kill the ball is exactly at SPAWN, and one tick later it
                // is moving toward one of the two players left.
                assertEquals(SPAWN.toString(), ball.method_19538().toString());
                run("tick 1");
                assertTrue(ball.method_19538().method_1020(SPAWN).method_1033() < 1);
                assertNotEquals(target.method_5628(), ball.GetTargetId());
            }
        }
        // After the second kill one player is left, so a tick later the ball is gone and every
        // entity remaining is a player for which method_29504 holds.
        run("tick 1");
        assertFalse(host.server.entities.contains(ball));
        assertTrue(host.server.entities.stream().allMatch(e -> e instanceof class_1657 p && p.method_29504()));

        // Two fresh players start a new game; 63 ticks cover the countdown, and a different ball
        // entity is spawned.
        String printed = run("join Dave 0 66 0", "join Erin 1 66 1", "tick 63");
        assertTrue(printed.contains("[Erin] Start in : 3\n") && printed.contains("[Erin] Game Start now"));
        assertNotEquals(ball, ball());
    }

    @Test
    void ballWhoseTargetLeftStopsWithoutBreakingTheTick() {
        // The ball spawns 2 blocks from the origin, where a ball with no target heads.
        run("setblock 0 0 -23 block_ball:select_block", "join Alice 0 2 -23", "join Bob 1 2 -22", "tick 62");
        Ball ball = ball();
        // Unloading the target takes it out of the server world, leaving the ball with no one to
        // chase.
        host.server.method_8469(ball.GetTargetId()).method_5650(class_1297.class_5529.UNLOADED);
        run("tick 20");
        // At 0.1 a tick, covering the 1.5 blocks down to 0.5 takes 15 of the 20 ticks.
        assertTrue(ball.method_19538().method_1033() <= 0.5 + 1e-6, ball.method_19538().toString());
    }
}
