/*
 * Block entity that watches a box above its block for entities, counts down while at least two
 * stand in it, then spawns a ball at the centre of a larger game zone, teleports the entities into
 * that zone and starts the ball. tick drives it all: selectEntities fills the shared entities
 * list, which tpPlayer and the new ball then use. While anyone is in the box, isPlaying is
 * refreshed from the ball each tick, and no new countdown starts until the ball's getIsPlaying
 * returns false.
 */
package fr.cyviren.block_ball.block.selectblock;

import fr.cyviren.block_ball.block.ModBlocks;
import fr.cyviren.block_ball.entity.ModEntitys;
import fr.cyviren.block_ball.entity.ball.Ball;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2561;
import net.minecraft.class_2585;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3908;

import org.jetbrains.annotations.Nullable;

public class SelectBlockEntity extends class_2586 implements class_3908 {

    /**
     * Start box corner relative to the block; with size below, a block at (0,64,0) gives a box
     * from (-4,66,-4) to (5,69,5).
     */
    class_2338 offset = new class_2338(-4, 2, -4);
    class_2338 size = new class_2338(9, 3, 9);
    Ball ball = ModEntitys.BLOCK_BALL.method_5883(field_11863);

    /**
     * Game zone relative to the block: x from -19 to 20, y from -5 to 5, z from 6 to 45.
     */
    class_2338 gameZoneOffset = new class_2338(-19, -5, 6);
    class_2338 gameZoneSize = new class_2338(39, 10, 39);
    int time;

    /**
     * Field initializers run after super(...) in the constructor, so the position is already set.
     * Example: block at (0,64,0) gives x = 0 - 19 + 39/2 = 0, y = 64 - 5 + 5 = 64, z = 0 + 6 + 19
     * = 25, with integer division.
     */
    class_2338 ballSpawn = new class_2338(this.method_11016().method_10263() + this.gameZoneOffset.method_10263() + this.gameZoneSize.method_10263() / 2,
            this.method_11016().method_10264() + this.gameZoneOffset.method_10264() + this.gameZoneSize.method_10264() / 2,
            this.method_11016().method_10260() + this.gameZoneOffset.method_10260() + this.gameZoneSize.method_10260() / 2);

    boolean isPlaying = false;

    /**
     * Overwritten on every server tick by selectEntities; tpPlayer and the launched ball read it.
     */
    List<class_1297> entities;

    private int ACTIVATION_TIME = 3; // temps d'attente en secondes

    /**
     * 3 seconds at 20 ticks per second gives 60 ticks.
     */
    private int countdownTimer = ACTIVATION_TIME * 20;

    public SelectBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlocks.SELECT_BLOCK_ENTITY_TYPE, pos, state);
        ball.setIsPlaying(false);
    }


    public class_2338 getOffset() {
        return this.offset;
    }

    public class_2338 getSize() {
        return this.size;
    }

    public class_2338 getGameZoneOffset() {
        return this.gameZoneOffset;
    }

    public class_2338 getGameZoneSize() {
        return this.gameZoneSize;
    }

    public void setBallSpawn(class_2338 ballSpawn) {
        this.ballSpawn = ballSpawn;
    }

    public int getCountdownTimer() {
        return countdownTimer;
    }

    /**
     * Server side only. While idle with two or more entities in the start zone, counts ticks down
     * and then launches a game; fewer entities, or a launch, re-arm the countdown.
     */
    public static void tick(class_1937 world, class_2338 pos, class_2680 state, SelectBlockEntity be) {
        if (!world.method_8608()) {
            be.entities = be.selectEntities();
            // With an empty box nothing runs, not even the isPlaying refresh at the end.
            if (!be.entities.isEmpty()) {
                if (!be.isPlaying) {

                    if (be.entities.size() >= 2) {
                        // Counting from 60, messages "3", "2" and "1" appear as the timer enters
                        // 59, 39 and 19; at 0 it drops to -1, and the launch happens on the
                        // following tick.
                        if (be.countdownTimer >= 0) {
                            be.countdownTimer--;
                            if (be.time != be.countdownTimer / 20) {
                                for (class_1297 e : be.entities) {

                                    if (e instanceof class_1657 player) {
                                        player.method_7353(new class_2585("Start in : " + (be.countdownTimer / 20 + 1)), false);
                                    }
                                }
                            }
                            be.time = be.countdownTimer / 20;

                        } else {
                            // A fresh ball is created for each game, in the ticking world.
                            be.ball = ModEntitys.BLOCK_BALL.method_5883(world);
                            be.ball.setEntities(be.entities);
                            be.ball.SetSpawnCoo(be.ballSpawn);
                            Random random = new Random();
                            // The first target is any entity in the box, not necessarily a player.
                            class_1297 target = be.entities.get(random.nextInt(be.entities.size()));
                            be.ball.SetTarget(target.method_5628());
                            be.ball.method_5808(be.ballSpawn.method_10263(), be.ballSpawn.method_10264(), be.ballSpawn.method_10260(), 0.0f, 0.0f);
                            // Entities are moved into the game zone before the ball is added to
                            // the world.
                            be.tpPlayer();
                            world.method_8649(be.ball);
                            be.ball.start_thread();
                            be.countdownTimer = be.ACTIVATION_TIME * 20;
                            for (class_1297 e : be.entities) {
                                if (e instanceof class_1657 player) {
                                    player.method_7353(new class_2585("Game Start now"), false);
                                }
                            }

                        }

                    } else {
                        be.countdownTimer = be.ACTIVATION_TIME * 20;
                    }

                }
                // Before any launch this reads the ball created in the field initializer.
                be.isPlaying = be.ball.getIsPlaying();
            }
        }

    }

    /**
     * Each entity lands on a random column at one block above the zone floor, centred with +0.5.
     * Example: block at (0,64,0) gives start (-19,59,6), so x is in -18.5..19.5, y is 60 and z is
     * in 6.5..44.5.
     */
    public void tpPlayer() {
        class_2338 blockPos = this.method_11016();
        class_2338 start = blockPos.method_10081(this.gameZoneOffset);

        for (class_1297 e : this.entities) {
            Random random1 = new Random();
            Random random2 = new Random();
            double x = start.method_10263() + random1.nextInt(this.gameZoneSize.method_10263());
            double y = start.method_10264() + 1;
            double z = start.method_10260() + random2.nextInt(this.gameZoneSize.method_10260());
            e.method_20620(x + 0.5, y, z + 0.5);
        }
    }

    /**
     * Returns an empty list when the block entity has no world; otherwise every class_1297 inside
     * the start box, since the predicate accepts all, including non-player entities.
     */
    public List<class_1297> selectEntities() {
        class_1937 world = this.method_10997();
        if (world == null) {
            return Collections.emptyList();
        }

        class_2338 blockPos = this.method_11016();

        class_2338 start = blockPos.method_10081(this.offset);
        class_2338 end = start.method_10081(this.size);

        class_238 selectionBox = new class_238(start, end);

        return world.method_8390(class_1297.class, selectionBox, entity -> true);
    }

    @Override
    public class_2561 method_5476() {
        // The shown value is the raw countdown in ticks, not seconds.
        return new class_2585("Commence dans :" + countdownTimer);
    }

    @Nullable
    @Override
    public class_1703 createMenu(int syncId, class_1661 playerInventory, class_1657 playerEntity) {
        return null;
    }

}
