/*
 * Registers three commands, each of which overwrites a static tuning value on BlockBall and echoes
 * the new value back to the sender. Brigadier checks each argument against its bounds while
 * parsing, so the executes lambdas only ever see values in range, and a rejected command leaves
 * the field unchanged.
 */
package fr.cyviren.block_ball.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.FloatArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;

import fr.cyviren.block_ball.BlockBall;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2585;

public class BlockBallCommand {

    public static void register(CommandDispatcher<class_2168> dispatcher) {
        // /SetMaxSpeed <value>
        dispatcher.register(class_2170.method_9247("SetMaxSpeed")
                .then(class_2170.method_9244("value", FloatArgumentType.floatArg(0, 100))
                        .executes(ctx -> {
                            // The value is already within 0 to 100 here; for example, /SetMaxSpeed
                            // 150 fails at parse time and MAX_SPEED keeps its old value.
                            float value = FloatArgumentType.getFloat(ctx, "value");
                            BlockBall.MAX_SPEED = value;
                            // The false flag stops the feedback from being broadcast to operators;
                            // returning 1 reports one success.
                            ctx.getSource().method_9226(
                                    new class_2585("MaxSpeed set to " + value), false);
                            return 1;
                        })));

        // /SetAugSpeed <value>
        dispatcher.register(class_2170.method_9247("SetAugSpeed")
                .then(class_2170.method_9244("value", FloatArgumentType.floatArg(0, 1))
                        .executes(ctx -> {
                            // AUG_SPEED only accepts fractions from 0 to 1 inclusive.
                            float value = FloatArgumentType.getFloat(ctx, "value");
                            BlockBall.AUG_SPEED = value;
                            ctx.getSource().method_9226(
                                    new class_2585("AugSpeed set to " + value), false);
                            return 1;
                        })));
        // /SetCoolSpeed <value>
        dispatcher.register(class_2170.method_9247("SetCoolSpeed")
                .then(class_2170.method_9244("value", IntegerArgumentType.integer(1, 1000))
                        .executes(ctx -> {
                            // COOL_SPEED is an integer from 1 to 1000, so this command can never
                            // store zero.
                            int value = IntegerArgumentType.getInteger(ctx, "value");
                            BlockBall.COOL_SPEED = value;
                            ctx.getSource().method_9226(
                                    new class_2585("CoolSpeed set to " + value), false);
                            return 1;
                        })));
    }
}
