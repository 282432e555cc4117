/*
 * Carries a target's position, velocity, hitBox and alive flag; BallPhysicsThread aims at position
 * raised by half of hitBox's method_10214().
 */
package fr.cyviren.block_ball.entity.ball.ballThread;

import net.minecraft.class_243;

public class TargetSnapshot {
    public class_243 position;
    public class_243 velocity;
    public class_243 hitBox;
    public boolean alive;

    public TargetSnapshot(class_243 position, class_243 velocity, class_243 hitBox, boolean alive) {
        this.position = position;
        this.velocity = velocity;
        this.hitBox = hitBox;
        this.alive = alive;
    }
}
