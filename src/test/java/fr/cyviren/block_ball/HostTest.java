package fr.cyviren.block_ball;

import fr.cyviren.block_ball.entity.ball.Ball;

import host.Launcher;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import net.minecraft.class_1297;
import net.minecraft.class_243;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

/**
 * Drives the launcher in-process by console lines, as a user would, and keeps what it prints.
 */
abstract class HostTest {
    private static final PrintStream CONSOLE = System.out;
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    Launcher host;

    @BeforeEach
    void start() {
        System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
        host = new Launcher();
        BlockBall.MAX_SPEED = 0.1f;
        BlockBall.AUG_SPEED = 0.01f;
        BlockBall.COOL_SPEED = 20;
    }

    @AfterEach
    void stop() {
        host.run("stop");
        System.setOut(CONSOLE);
    }

    /** Runs the lines and returns what they printed. */
    String run(String... lines) {
        int from = out.size();
        for (String line : lines) host.run(line);
        return out.toString(StandardCharsets.UTF_8).substring(from);
    }

    /** A select block at 0 64 0; the players come into its start zone one after another; ticks until the game starts. */
    String startGame(String... players) {
        StringBuilder printed = new StringBuilder(run("setblock 0 64 0 block_ball:select_block"));
        for (String player : players) printed.append(run("join " + player + " 0 66 0", "tick 1"));
        return printed.append(run("tick 62")).toString();
    }

    Ball ball() {
        return host.server.entities.stream().filter(Ball.class::isInstance).map(Ball.class::cast).findFirst().orElseThrow();
    }

    /** The point the ball aims at: the middle of the entity's height. */
    static double gap(Ball ball, class_1297 target) {
        return ball.method_19538().method_1020(target.method_19538().method_1019(new class_243(0, 0.9, 0))).method_1033();
    }
}
