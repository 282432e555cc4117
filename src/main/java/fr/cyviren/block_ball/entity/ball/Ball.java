/*
 * Runs a bouncing ball whose motion is computed by a BallPhysicsThread and applied on the server
 * each tick, while clients only copy position and angles from tracked values. The server tick and
 * the thread share one AtomicReference to a BallState (position, velocity, speed, running flag)
 * and another to a TargetSnapshot of the current target. Each server tick applies the state and,
 * when the thread has cleared running, resolves a hit and relaunches the ball. It then republishes
 * the snapshot and writes angles and coordinates to the tracker. start_thread must run once after
 * the ball is placed, and removal stops the thread.
 */
package fr.cyviren.block_ball.entity.ball;

import fr.cyviren.block_ball.BlockBall;
import fr.cyviren.block_ball.entity.ball.ballThread.BallPhysicsThread;
import fr.cyviren.block_ball.entity.ball.ballThread.BallState;
import fr.cyviren.block_ball.entity.ball.ballThread.TargetSnapshot;
import fr.cyviren.block_ball.server.CooldownSync;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.class_1268;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1313;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_2604;
import net.minecraft.class_265;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_3532;
import net.minecraft.class_4048;
import net.minecraft.class_4050;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;
import software.bernie.geckolib3.util.GeckoLibUtil;

public class Ball extends class_1297 implements IAnimatable {
    private final AnimationFactory factory = GeckoLibUtil.createFactory(this);
    protected static final AnimationBuilder ROTATION_ANIM = new AnimationBuilder().addAnimation("rotation");
    /**
     * Entity id of the current target, sent to clients so that isTarget can compare it with the
     * local player; it starts at -1 until SetTarget or a retarget writes one.
     */
    private static final class_2940<Integer> TARGET_ID = class_2945.method_12791(Ball.class, class_2943.field_13327);
    /**
     * COO_X through PITCH carry the server-computed position and angles that the client copies in
     * method_5773 instead of simulating; they are written every server tick and saved in NBT.
     */
    private static final class_2940<Float> COO_X = class_2945.method_12791(Ball.class, class_2943.field_13320);
    private static final class_2940<Float> COO_Y = class_2945.method_12791(Ball.class, class_2943.field_13320);
    private static final class_2940<Float> COO_Z = class_2945.method_12791(Ball.class, class_2943.field_13320);
    private static final class_2940<Float> YAW = class_2945.method_12791(Ball.class, class_2943.field_13320);
    private static final class_2940<Float> PITCH = class_2945.method_12791(Ball.class, class_2943.field_13320);
    /**
     * Block position the ball jumps to when a hit kills its target player; it is taken at
     * construction time and replaced by SetSpawnCoo.
     */
    private class_2338 SpawnCoo = this.method_24515();
    /**
     * Entities still in play: they are the retarget candidates, and the list shrinks when a hit
     * kills the target. An empty list removes the ball, and a single entity left ends the game.
     */
    private List<class_1297> entities = new ArrayList<>();
    /**
     * Each damaging hit deals 20 / 4.0 = 5.0, so a target with 20 health and no reduction dies on
     * the fourth hit.
     */
    private final float heart_amount = 4.0F;
    private boolean isPlaying = true;
    /**
     * Nulled on removal so that stopPhysics is called only once.
     */
    private BallPhysicsThread physicsThread;
    /**
     * These references are shared with the physics thread. Each server call reads BallState,
     * changes it under the lock on ballState and sets it back, then publishes a new TargetSnapshot.
     */
    private final AtomicReference<BallState> ballState = new AtomicReference<>();
    private final AtomicReference<TargetSnapshot> targetSnapshot = new AtomicReference<>();

    public Ball(class_1299<? extends Ball> entityType, class_1937 world) {
        super(entityType, world);
        this.ballState.set(new BallState());
        // The initial snapshot has zero vectors and an inactive flag, so the thread has no target
        // until the first server tick publishes one.
        this.targetSnapshot.set(new TargetSnapshot(class_243.field_1353, class_243.field_1353, class_243.field_1353, false));
        // The thread object is created here but not started; start_thread starts it after filling
        // in the state.
        this.physicsThread = new BallPhysicsThread(ballState, targetSnapshot);
    }

    /**
     * Only meaningful on the client, where a local player exists; BallRenderer uses it every frame
     * to pick the target look.
     */
    public boolean isTarget() {
        assert class_310.method_1551().field_1724 != null;
        return class_310.method_1551().field_1724.equals(this.field_6002.method_8469(field_6011.method_12789(TARGET_ID)));
    }

    public void start_thread() {
        // Seeds the shared state from the ball's current position with zero velocity and speed
        // 0.1, so the thread's first step starts from where the ball stands.
        var ball = ballState.get();
        ball.position = this.method_19538();
        ball.running = true;
        ball.velocity = class_243.field_1353;
        ball.speed = 0.1;
        ballState.set(ball);
        physicsThread.start();
    }

    @Override
    protected void method_5693() {
        // Default tracked values are no target (-1), the current coordinates and zero angles;
        // every later get and set in this class uses these entries.
        this.field_6011.method_12784(TARGET_ID, -1);
        this.field_6011.method_12784(COO_X, (float) this.method_23317());
        this.field_6011.method_12784(COO_Y, (float) this.method_23318());
        this.field_6011.method_12784(COO_Z, (float) this.method_23321());
        this.field_6011.method_12784(YAW, 0.0F);
        this.field_6011.method_12784(PITCH, 0.0F);
    }

    public void setEntities(List<class_1297> e) {
        // The caller's list is kept, not copied, so the removals made after a kill are seen by the
        // caller too.
        this.entities = e;
    }

    public void SetSpawnCoo(class_2338 spawn) {
        this.SpawnCoo = spawn;
    }

    public void SetTarget(int id) {
        // Because the id goes through the tracker, clients see the change and isTarget follows it.
        this.field_6011.method_12778(TARGET_ID, id);
    }

    public int GetTargetId(){
        return this.field_6011.method_12789(TARGET_ID);
    }
    @Override
    public void method_5650(class_1297.class_5529 reason) {
        // The null check keeps a second removal from calling stopPhysics again.
        super.method_5650(reason);
        if (physicsThread != null) {
            physicsThread.stopPhysics();
            physicsThread = null;
        }
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // This is the target from before hitByEntity can switch TARGET_ID; it gives the relaunch
        // direction and identifies the entity to drop after a kill.
        var target = this.field_6002.method_8469(field_6011.method_12789(TARGET_ID));
        if (!this.field_6002.field_9236) {
            // An empty list removes the ball and skips the rest of the tick; a null list skips
            // both checks.
            if (entities != null && entities.isEmpty()) {
                method_5768();
                System.out.println("entities is empty");
                return;
            }else if(entities != null && entities.size() == 1){
                System.out.println("end game");
                for(class_1297 e : entities){
                    e.method_5768();
                }
                method_5768();
                isPlaying = false;
            }
            // This is the object the thread also holds, so fields written under the lock below
            // reach the thread.
            var result = ballState.get();
            boolean isDead = false;
            // Synchronisation avec le thread physique
            synchronized (ballState) {
                if (result != null) {
                    // Moves the entity to the thread's latest position and gives it the thread's
                    // velocity.
                    this.method_5814(result.position.field_1352, result.position.field_1351, result.position.field_1350);
                    this.method_18799(result.velocity);
                }
                // When the thread has cleared running, the hit is resolved first. The ball is then
                // relaunched along the look vector of the target read at the start of this call,
                // normalised and scaled by the new speed. With no target left in the world, the
                // ball stays where it stopped.
                if (!result.running && target != null) {
                    // hitByEntity may raise speed, switch TARGET_ID and move the ball to SpawnCoo;
                    // it runs while this tick holds the lock on ballState.
                    if (this.hitByEntity()) {
                        isDead = true;
                    }
                    result.running = true;
                    // Example: with speed 0.1 and a target looking along +X, the new velocity is
                    // (0.1, 0, 0).
                    result.velocity = target.method_5828(1.0f).method_1029().method_1021(result.speed);
                }
            }
            // The entity that was the target at the start of the tick is found in the list by
            // equals and removed by its index.
            if (isDead) {
                int index = 0;
                int i = 0;
                for (class_1297 e : entities) {
                    if (target.equals(e)) {
                        i = index;
                    }
                    index++;
                }
                entities.remove(i);
            }
            // Read again because hitByEntity may have switched TARGET_ID, and the snapshot has to
            // describe the new target.
            target = this.field_6002.method_8469(field_6011.method_12789(TARGET_ID));
            if (target != null && target.method_5805()) {
                // The thread receives the target's position, velocity and bounding box lengths on
                // x, y and z, with the active flag set.
                targetSnapshot.set(new TargetSnapshot(
                        target.method_19538(),
                        target.method_18798(),
                        new class_243(target.method_5829().method_17939(), target.method_5829().method_17940(), target.method_5829().method_17941()),
                        true
                ));
            } else {
                // Cible morte/disparue
                targetSnapshot.set(new TargetSnapshot(
                        class_243.field_1353, class_243.field_1353, class_243.field_1353, false
                ));
            }
            // Sets back the object changed under the lock, as the shared-state rule on ballState
            // requires.
            this.ballState.set(result);
            // Example: velocity (1, 0, 1) gives yaw atan2(-1, 1) = -45 degrees, and moving
            // straight up with (0, 1, 0) gives pitch -90, so a positive pitch means moving down.
            float yaw = (float) Math.toDegrees(Math.atan2(-result.velocity.field_1352, result.velocity.field_1350));
            double horizontalDistance = Math.sqrt(result.velocity.field_1352 * result.velocity.field_1352 + result.velocity.field_1350 * result.velocity.field_1350);
            float pitch = (float) -Math.toDegrees(Math.atan2(result.velocity.field_1351, horizontalDistance));
            // Mets à jour les DataTracker pour le rendu
            this.field_6011.method_12778(YAW, yaw);
            this.field_6011.method_12778(PITCH, pitch);
            // The coordinates are narrowed to float, so clients receive float precision only.
            this.field_6011.method_12778(COO_X, (float) this.method_23317());
            this.field_6011.method_12778(COO_Y, (float) this.method_23318());
            this.field_6011.method_12778(COO_Z, (float) this.method_23321());
        } else {
            // Côté client : Lecture des données depuis DataTracker
            this.method_5814(
                    field_6011.method_12789(COO_X),
                    field_6011.method_12789(COO_Y),
                    field_6011.method_12789(COO_Z)
            );
            this.method_36456(field_6011.method_12789(YAW));
            this.method_36457(field_6011.method_12789(PITCH));
        }
    }

    /**
     * Clips a requested movement against the shapes found along the swept box. When the ball is
     * standing, is stopped sideways and has a positive step height (field_6013), it also tries
     * climbing, keeps the better candidate, and then settles back down.
     */
    private class_243 adjustMovementForCollisions(class_243 movement) {
        class_238 box = this.method_5829();
        List<class_265> list = this.field_6002.method_20743(this, box.method_18804(movement));
        // A zero movement skips the collision pass.
        class_243 collided = movement.method_1027() == 0.0D ? movement : class_1297.method_20736(this, movement, box, this.field_6002, list);
        boolean xClipped = movement.field_1352 != collided.field_1352;
        boolean yClipped = movement.field_1351 != collided.field_1351;
        boolean zClipped = movement.field_1350 != collided.field_1350;
        // The ball counts as standing when field_5952 is set or when a downward move was stopped
        // on Y.
        boolean standing = this.field_5952 || yClipped && movement.field_1351 < 0.0D;
        if (this.field_6013 > 0.0F && standing && (xClipped || zClipped)) {
            // The first candidate moves across and up by the step height together; stepUp rises
            // alone in the box stretched over the horizontal path.
            class_243 stepped = class_1297.method_20736(this, new class_243(movement.field_1352, this.field_6013, movement.field_1350), box, this.field_6002, list);
            class_243 stepUp = class_1297.method_20736(this, new class_243(0.0D, this.field_6013, 0.0D), box.method_1012(movement.field_1352, 0.0D, movement.field_1350), this.field_6002, list);
            // When the rise over the whole path is cut below the full step height, the code also
            // tries rising only that far and then moving across, and keeps whichever candidate
            // method_37268 rates larger.
            if (stepUp.field_1351 < this.field_6013) {
                class_243 steppedOver = class_1297.method_20736(this, new class_243(movement.field_1352, 0.0D, movement.field_1350), box.method_997(stepUp), this.field_6002, list).method_1019(stepUp);
                if (steppedOver.method_37268() > stepped.method_37268()) {
                    stepped = steppedOver;
                }
            }

            if (stepped.method_37268() > collided.method_37268()) {
                // Drops back down by the height gained beyond the requested Y, so that a step ends
                // resting on the surface.
                return stepped.method_1019(class_1297.method_20736(this, new class_243(0.0D, -stepped.field_1351 + movement.field_1351, 0.0D), box.method_997(stepped), this.field_6002, list));
            }
        }
        return collided;
    }

    @Override
    public void method_5784(class_1313 type, class_243 movement) {
        // With field_5960 set, the position is shifted directly, with no collision checks and no
        // bounce.
        if (this.field_5960) {
            this.method_5814(this.method_23317() + movement.field_1352, this.method_23318() + movement.field_1351, this.method_23321() + movement.field_1350);
        } else {
            class_243 allowed = adjustMovementForCollisions(movement);
            double lengthSquared = allowed.method_1027();
            // Moves with a squared length at or below 1.0E-7, about 0.0003 blocks, are not
            // applied.
            if (lengthSquared > 1.0E-7D) {
                this.method_5814(this.method_23317() + allowed.field_1352, this.method_23318() + allowed.field_1351, this.method_23321() + allowed.field_1350);
            }

            // An axis counts as blocked when method_20390 does not match the requested and allowed
            // components.
            boolean xBlocked = !class_3532.method_20390(movement.field_1352, allowed.field_1352);
            boolean yBlocked = !class_3532.method_20390(movement.field_1351, allowed.field_1351);
            boolean zBlocked = !class_3532.method_20390(movement.field_1350, allowed.field_1350);
            class_243 vec = this.method_18798();
            double nx = vec.field_1352, ny = vec.field_1351, nz = vec.field_1350;

            // Rebond : inverse la vitesse sur chaque axe bloqué
            if (xBlocked) nx = -vec.field_1352;
            // Example: velocity (0.2, -0.1, 0) stopped by a floor becomes (0.2, 0.1, 0).
            if (yBlocked) ny = -vec.field_1351;
            if (zBlocked) nz = -vec.field_1350;
            // The reflected velocity goes into the shared state under the lock so the thread
            // continues from the bounce, and the entity velocity is set to match.
            synchronized (ballState) {
                var ball = this.ballState.get();
                ball.velocity = new class_243(nx, ny, nz);
                this.ballState.set(ball);
                this.method_18799(ball.velocity);
            }
            System.out.println("colision wall");
        }
    }

    @Override
    public void method_5749(class_2487 nbt) {
        // Only the six tracked values are restored; speed, velocity, SpawnCoo and the entity list
        // are not stored in NBT.
        field_6011.method_12778(TARGET_ID, nbt.method_10550("TargetId"));
        field_6011.method_12778(COO_X, nbt.method_10583("CooX"));
        field_6011.method_12778(COO_Y, nbt.method_10583("CooY"));
        field_6011.method_12778(COO_Z, nbt.method_10583("CooZ"));
        field_6011.method_12778(YAW, nbt.method_10583("Yaw"));
        field_6011.method_12778(PITCH, nbt.method_10583("Pitch"));
    }

    public Iterable<class_1799> method_5661() {
        return null;
    }

    public void method_5673(class_1304 slot, class_1799 stack) {

    }
    @Override
    public void method_5759(double x, double y, double z, float yaw, float pitch, int interpolationSteps, boolean interpolate) {

    }
    @Override
    public void method_5652(class_2487 nbt) {
        // Writes the same six keys that method_5749 reads, so the key names must stay identical in
        // both methods.
        nbt.method_10569("TargetId", field_6011.method_12789(TARGET_ID));
        nbt.method_10548("CooX", field_6011.method_12789(COO_X));
        nbt.method_10548("CooY", field_6011.method_12789(COO_Y));
        nbt.method_10548("CooZ", field_6011.method_12789(COO_Z));
        nbt.method_10548("Yaw", field_6011.method_12789(YAW));
        nbt.method_10548("Pitch", field_6011.method_12789(PITCH));
    }

    @Override
    public class_2596<class_2602> method_18002() {
        return new class_2604(this);
    }

    public class_4048 method_18377(class_4050 pose) {
        // The box is 1.0 by 1.0 for every pose.
        return class_4048.method_18385(1.0f, 1.0f);
    }

    /**
     * Runs from the server tick when the thread reports a hit. Speed rises by AUG_SPEED only while
     * it is below MAX_SPEED, so it can pass MAX_SPEED by less than one step.
     */
    public boolean hitByEntity() {
        boolean is_dead = false;
        var ball = ballState.get();
        if (ball.speed < BlockBall.MAX_SPEED) {
            ball.speed += BlockBall.AUG_SPEED;
        }
        ballState.set(ball);
        var target = this.field_6002.method_8469(field_6011.method_12789(TARGET_ID));
        // Only a player target is handled, and only when method_7337 and method_7325 are both
        // false.
        if (target instanceof class_1657 player && !player.method_7337() && !target.method_7325()) {
            class_1792 item = player.method_5998(class_1268.field_5808).method_7909();
            float progress = player.method_7357().method_7905(item, 0.0f);
            // Example: a progress of 0.75 gives 0.25 x COOL_SPEED, which is under the half mark,
            // so the hit is blocked. A progress of 0 gives the full COOL_SPEED, so the player
            // takes damage.
            float ticksElapsed = BlockBall.COOL_SPEED * (1.0f - progress);
            if (ticksElapsed < (BlockBall.COOL_SPEED / 2.0f)) {
                if (player instanceof class_3222 serverPlayer) {
                    // On a block, the held item's cooldown is set again and CooldownSync sends the
                    // hit with the player's id; a non-server player gets neither.
                    player.method_7357().method_7900(item);
                    CooldownSync.sendAllHit(serverPlayer, player.method_5628());
                }
            } else {
                target.method_5643(class_1282.field_5846, 20f / heart_amount);
                // When the damage leaves method_29504 true, the ball and its shared position move
                // to SpawnCoo, and returning true makes the tick drop the player from the list.
                if (player.method_29504()) {
                    double x = SpawnCoo.method_10263();
                    double y = SpawnCoo.method_10264();
                    double z = SpawnCoo.method_10260();
                    this.method_5814(x, y, z);
                    ball.position = this.method_19538();
                    is_dead = true;
                }
            }
        }
        // Retargets after every hit, blocked or not. If no candidate is found, or the candidate is
        // the same entity, TARGET_ID stays unchanged.
        class_1297 smartTarget = getSmartTarget( target, 100.0);
        if (smartTarget != null && smartTarget != target && !this.field_6002.field_9236) {
            this.field_6011.method_12778(TARGET_ID, smartTarget.method_5628());
        }
        return is_dead;
    }

    /**
     * Picks, among the listed entities other than the given one and other balls, the one with the
     * smallest angle between its look vector and the direction from its eye to that entity.
     * Example: looking along +X, a candidate straight ahead is near 0 degrees and beats one off to
     * the side at 90.
     */
    private class_1297 getSmartTarget(class_1297 player, double range) {
        class_243 eyePos = player.method_5836(1.0F);
        class_243 lookVec = player.method_5828(1.0F);
        class_1297 closest = null;
        double closestAngle = Double.MAX_VALUE;

        for (class_1297 p : entities) {
            if (p == player) continue;
            if(p instanceof Ball) continue;

            double dx = p.method_23317() - player.method_23317();
            double dy = p.method_23318() - player.method_23318();
            double dz = p.method_23321() - player.method_23321();
            double distSqr = dx * dx + dy * dy + dz * dz;

            // Squared distances are compared between foot positions, so a range of 100 becomes
            // 10000 and no square root is needed.
            if (distSqr > range * range) continue;

            class_243 toEntity = p.method_19538().method_1020(eyePos).method_1029();
            double dot = lookVec.method_1026(toEntity);
            // The dot product is clamped to the range from -1 to 1 so that rounding cannot give
            // acos a NaN.
            double angle = Math.acos(Math.min(Math.max(dot, -1.0), 1.0));

            if (angle < closestAngle) {
                closestAngle = angle;
                closest = p;
            }
        }
        return closest;
    }

    public boolean getIsPlaying(){
        return this.isPlaying;
    }

    public void setIsPlaying(boolean b){
        this.isPlaying = b;
    }
    @Override
    public void registerControllers(AnimationData animationData) {
        // One controller named rotationController is driven by predicate, which sets the rotation
        // animation on every call and returns CONTINUE.
        animationData.addAnimationController(new AnimationController<>(this, "rotationController", 0F, this::predicate));
    }
    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        event.getController().setAnimation(ROTATION_ANIM);
        return PlayState.CONTINUE;
    }
    @Override
    public AnimationFactory getFactory() {
        return this.factory;
    }
}
