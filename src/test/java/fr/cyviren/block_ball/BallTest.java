/*
 * Tests the ball entity on its own, without a game. A hit hands the ball to whichever player the
 * current target is looking at. A move into a block reverses only the velocity on the blocked
 * axis. The ball's saved data survives a write and read through a second ball unchanged.
 */
package fr.cyviren.block_ball;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import fr.cyviren.block_ball.entity.ModEntitys;
import fr.cyviren.block_ball.entity.ball.Ball;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_1313;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_3222;

import org.junit.jupiter.api.Test;

class BallTest extends HostTest {

    @Test
    void hitPassesTheBallToTheEntityClosestToTheTargetsLook() {
        run("join Alice 0 60 0", "join Bob 10 60 0", "join Carol 0 60 10");
        class_3222 alice = host.player("Alice");
        Ball ball = ModEntitys.BLOCK_BALL.method_5883(host.server);
        ball.setEntities(new ArrayList<>(List.<class_1297>of(alice, host.player("Bob"), host.player("Carol"))));
        // Each pair is Alice's yaw and the player expected to receive the ball. Yaw 0 faces +z,
        // toward Carol at z 10, and yaw -90 faces +x, toward Bob at x 10.
        for (String[] look : new String[][] {{"0", "Carol"}, {"-90", "Bob"}}) {
            // Alice is made the target again before each round, so every pass starts from her.
            ball.SetTarget(alice.method_5628());
            run("look Alice " + look[0] + " 0");
            assertFalse(ball.hitByEntity());
            assertEquals(host.player(look[1]).method_5628(), ball.GetTargetId());
        }
        // Over the two rounds Alice goes from 20 to 10 health, 5 for each hitByEntity call made
        // while she was the target.
        assertEquals(10, alice.health);
    }

    @Test
    void ballBouncesOffABlockOnTheBlockedAxisOnlyUnlessNoClip() {
        run("setblock 2 64 0 minecraft:iron_block");
        Ball ball = ModEntitys.BLOCK_BALL.method_5883(host.server);
        ball.method_5814(0.5, 64, 0.5);
        ball.method_18799(new class_243(0.2, -0.1, 0.3));
        // The 2-block move along x stops at the iron block's face at x 2, leaving the centre at
        // 1.5. Only the x velocity changes sign; y and z keep theirs.
        ball.method_5784(class_1313.PISTON, new class_243(2, 0, 0));
        assertEquals("1.50 64.00 0.50", ball.method_19538().toString());
        assertEquals("-0.20 -0.10 0.30", ball.method_18798().toString());

        ball.field_5960 = true;
        // With field_5960 set, the same move goes through the block, from 1.5 by 2 to 3.5.
        ball.method_5784(class_1313.PISTON, new class_243(2, 0, 0));
        assertEquals("3.50 64.00 0.50", ball.method_19538().toString());
    }

    @Test
    void savedDataReadsBackIntoANewBall() {
        class_2487 saved = new class_2487();
        saved.method_10569("TargetId", 7);
        saved.method_10548("CooX", 1.5f);
        saved.method_10548("CooY", 64f);
        saved.method_10548("CooZ", -3.25f);
        saved.method_10548("Yaw", 90f);
        saved.method_10548("Pitch", -10f);
        // The compound goes into one ball, back out, into a second ball and out again, so both
        // reading and writing are checked, and no key may be added or dropped.
        Ball first = ModEntitys.BLOCK_BALL.method_5883(host.server);
        first.method_5749(saved);
        class_2487 written = new class_2487();
        first.method_5652(written);
        Ball second = ModEntitys.BLOCK_BALL.method_5883(host.server);
        second.method_5749(written);
        class_2487 rewritten = new class_2487();
        second.method_5652(rewritten);
        assertEquals(saved.toString(), rewritten.toString());
    }
}
