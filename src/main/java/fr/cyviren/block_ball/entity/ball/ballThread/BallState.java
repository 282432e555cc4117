package fr.cyviren.block_ball.entity.ball.ballThread;

import net.minecraft.class_243;

/**
 * Mutable state shared by AtomicReference; fields are changed in place, under the lock on that
 * reference.
 */
public class BallState {
    public class_243 position;
    public class_243 velocity;
    public boolean running;

    public double speed;
}
