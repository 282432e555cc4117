/*
 * Builds the ball entity type with a 0.5 by 0.5 box and Ball::new as its factory, registers it as
 * block_ball:block_ball, and keeps the result in BLOCK_BALL.
 */
package fr.cyviren.block_ball.entity;

import fr.cyviren.block_ball.entity.ball.Ball;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4048;

public class ModEntitys {
    /**
     * Null until registerEntity runs.
     */
    public static class_1299<Ball> BLOCK_BALL;

    public static void registerEntity() {
        BLOCK_BALL = class_2378.method_10230(class_2378.field_11145, new class_2960("block_ball", "block_ball"),
                FabricEntityTypeBuilder.create(class_1311.field_17715, Ball::new).dimensions(class_4048.method_18385(0.5f, 0.5f)).build());
    }
}
