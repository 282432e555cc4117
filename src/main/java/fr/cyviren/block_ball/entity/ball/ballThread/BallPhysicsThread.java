/*
 * Moves a ball on its own thread, steering a shared BallState toward the point given by a shared
 * TargetSnapshot. run() turns elapsed wall-clock time into whole steps of DT seconds. Each step
 * holds the lock on the state reference and either calls stepPhysics to turn and move the ball or,
 * once the ball has stopped, calls pollRunning until another thread sets ballState.running again.
 * stopPhysics ends the loop.
 */
package fr.cyviren.block_ball.entity.ball.ballThread;

import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.class_243;

public class BallPhysicsThread extends Thread {
    private final AtomicReference<BallState> state;
    private final AtomicReference<TargetSnapshot> targetSnapshot;
    /**
     * Volatile so that a stopPhysics call from another thread is seen by the loop in run().
     */
    private volatile boolean running = true;

    private boolean run_physics = true;

    /**
     * Zero means not yet measured; it is set to 1.5 times dir.method_1033() and cleared again when
     * the ball stops.
     */
    private double max_distance_with_target = 0;

    private static final double DT = 1d/120d;

    public BallPhysicsThread(AtomicReference<BallState> state, AtomicReference<TargetSnapshot> targetSnapshot) {
        this.state = state;
        this.targetSnapshot = targetSnapshot;
    }

    @Override
    public void run() {
        long lastTime = System.nanoTime();
        double accumulator = 0.0;

        while (running) {
            long now = System.nanoTime();
            double delta = (now - lastTime) / 1e9;
            lastTime = now;
            // Leftover time carries over between passes: after a 50 ms stall the accumulator holds
            // about 0.05, so six steps run back to back.
            accumulator += delta;

            // Fixed-timestep updates at 120 steps per second
            while (accumulator >= DT) {
                // The server changes the same BallState under this lock.
                synchronized (state) {
                    if (run_physics){
                        stepPhysics();
                    } else {
                        pollRunning();
                    }
                }
                accumulator -= DT;
            }
            // An interrupt only cuts this sleep short; only stopPhysics ends the loop.
            try {
                Thread.sleep(1);
            } catch (InterruptedException ignored) {}
        }
    }

    private void pollRunning(){
        BallState ballState = state.get();
        if (ballState.running){
            run_physics = true;
        } else {
            run_physics = false;
        }
    }

    private void stepPhysics() {
        BallState ballState = state.get();
        TargetSnapshot target = targetSnapshot.get();

        class_243 vecDir = ballState.velocity;
        class_243 ballPos = ballState.position;
        class_243 targetPos = target.position;
        class_243 targetBox = target.hitBox;

        // Aim at the vertical middle of the target's hitbox
        class_243 dir = new class_243(targetPos.method_10216() - ballPos.method_10216(), targetPos.method_10214() + targetBox.method_10214() / 2 - ballPos.method_10214(), targetPos.method_10215() - ballPos.method_10215());
        class_243 vecToTarget = dir.method_1029();

        // Example: a first step at dir.method_1033() = 10 stores 15; at 4, coeff_dir is 11, so
        // speed 5 gives 55 degrees. Going past the stored value measures it afresh.
        if (this.max_distance_with_target == 0 || this.max_distance_with_target < dir.method_1033()) {
            max_distance_with_target = dir.method_1033() * 1.5;
        }
        double coeff_dir = max_distance_with_target - dir.method_1033();
        // At or near the stored maximum, e.g. 14.5 of 15, coeff_dir would fall below 1; the floor
        // keeps a turn of at least speed degrees.
        if (coeff_dir < 1){
            coeff_dir = 1;
        }

        double angle = Math.toRadians(ballState.speed * (coeff_dir));

        // Limit the turn per step to 120 degrees
        if (angle > (4 * Math.PI / 6)) {
            angle = 4 * Math.PI / 6;
        }
        if (angle < -(4 * Math.PI / 6)) {
            angle = -(4 * Math.PI / 6);
        }

        // Rotate the current direction towards the target
        double dotVecDirVecTT = vecDir.method_1026(vecToTarget);
        class_243 projection = vecDir.method_1021(dotVecDirVecTT);
        class_243 perpendicular = vecToTarget.method_1020(projection).method_1029();

        class_243 partA = vecDir.method_1021(Math.cos(angle));
        class_243 partV = perpendicular.method_1021(Math.sin(angle));

        vecDir = partA.method_1019(partV).method_1029();

        // Above 1 the turned direction is kept; between 0.5 and 1 the ball heads along
        // vecToTarget; at 0.5 or less it stops and pollRunning takes over.
        if (dir.method_1033() > 1){
            ballState.velocity = vecDir.method_1021(ballState.speed);
        } else if (dir.method_1033() > 0.5) {
            ballState.velocity = vecToTarget.method_1021(ballState.speed);
        } else {
            ballState.velocity = vecDir.method_1021(0);
            this.run_physics = false;
            ballState.running = false;
            this.max_distance_with_target = 0;
        }

        ballState.position = ballState.position.method_1019(ballState.velocity);
        state.set(ballState);
    }

    public void stopPhysics() {
        running = false;
    }
}
