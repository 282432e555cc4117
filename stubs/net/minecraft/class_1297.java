// Stand-in for Minecraft 1.18.2's Entity (intermediary class_1297) and its RemovalReason (class_5529).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class class_1297 {
    private static final AtomicInteger NEXT_ID = new AtomicInteger();
    public final class_1299<?> type;
    public class_1937 field_6002;
    public final class_2945 field_6011 = new class_2945();
    public boolean field_5952, field_5960;
    public float field_6013;
    public int id = NEXT_ID.incrementAndGet();
    public class_5529 removed;
    public float yaw, pitch;
    private class_243 pos = class_243.field_1353, velocity = class_243.field_1353;

    protected class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.field_6002 = world;
        method_5693();
    }

    protected void method_5693() { }
    public void method_5773() { }
    public void method_5652(class_2487 nbt) { }
    public void method_5749(class_2487 nbt) { }
    public abstract class_2596<class_2602> method_18002();

    public int method_5628() { return id; }
    public class_1937 method_37908() { return field_6002; }
    public boolean method_5643(class_1282 source, float amount) { return false; }
    public void method_5650(class_5529 reason) { removed = reason; }
    public void method_5768() { method_5650(class_5529.KILLED); }
    public boolean method_5805() { return removed == null; }
    public boolean method_7325() { return false; }

    public class_243 method_19538() { return pos; }
    public double method_23317() { return pos.field_1352; }
    public double method_23318() { return pos.field_1351; }
    public double method_23321() { return pos.field_1350; }
    public class_2338 method_24515() { return new class_2338((int) Math.floor(pos.field_1352), (int) Math.floor(pos.field_1351), (int) Math.floor(pos.field_1350)); }
    public void method_5814(double x, double y, double z) { pos = new class_243(x, y, z); }
    public void method_20620(double x, double y, double z) { method_5814(x, y, z); }
    public class_243 method_18798() { return velocity; }
    public void method_18799(class_243 velocity) { this.velocity = velocity; }
    public float method_36454() { return yaw; }
    public void method_36456(float yaw) { this.yaw = yaw; }
    public void method_36457(float pitch) { this.pitch = pitch; }

    public void method_5808(double x, double y, double z, float yaw, float pitch) {
        method_5814(x, y, z);
        this.yaw = yaw;
        this.pitch = pitch;
    }

    public void method_5759(double x, double y, double z, float yaw, float pitch, int interpolationSteps, boolean interpolate) {
        method_5808(x, y, z, yaw, pitch);
    }

    /**
     * Adds the movement straight to the position, ignoring the movement type and all collisions,
     * unlike Minecraft's move.
     */
    public void method_5784(class_1313 type, class_243 movement) { method_5814(pos.field_1352 + movement.field_1352, pos.field_1351 + movement.field_1351, pos.field_1350 + movement.field_1350); }

    public class_4048 method_18377(class_4050 pose) { return type.dimensions; }
    public float method_17681() { return method_18377(class_4050.STANDING).width(); }

    public class_238 method_5829() {
        class_4048 d = method_18377(class_4050.STANDING);
        return new class_238(pos.field_1352 - d.width() / 2, pos.field_1351, pos.field_1350 - d.width() / 2,
                pos.field_1352 + d.width() / 2, pos.field_1351 + d.height(), pos.field_1350 + d.width() / 2);
    }

    /**
     * Ignores tickDelta, where Minecraft interpolates from the previous tick's position.
     */
    public class_243 method_5836(float tickDelta) { return pos.method_1019(new class_243(0, method_18377(class_4050.STANDING).height() * 0.85, 0)); }

    /**
     * Ignores tickDelta, where Minecraft interpolates the previous and current pitch and yaw.
     */
    public class_243 method_5828(float tickDelta) {
        double f = Math.toRadians(pitch), g = Math.toRadians(yaw);
        return new class_243(-Math.sin(g) * Math.cos(f), -Math.sin(f), Math.cos(g) * Math.cos(f));
    }

    /** Clips the movement against the shapes and the world's solid blocks: y first, then the larger of x and z. */
    public static class_243 method_20736(class_1297 entity, class_243 movement, class_238 box, class_1937 world, List<class_265> shapes) {
        // Each position in world.solids counts as a full unit cube here, where Minecraft uses each
        // block's own collision shape.
        List<class_238> obstacles = new ArrayList<>();
        shapes.forEach(s -> obstacles.add(s.box()));
        class_238 reach = box.method_18804(movement);
        for (class_2338 p : world.solids) {
            class_238 block = new class_238(p, p.method_10081(new class_2382(1, 1, 1)));
            if (block.intersects(reach)) obstacles.add(block);
        }
        double[] m = {movement.field_1352, movement.field_1351, movement.field_1350};
        for (int axis : Math.abs(m[0]) < Math.abs(m[2]) ? new int[] {1, 2, 0} : new int[] {1, 0, 2}) {
            for (class_238 o : obstacles) {
                int b = (axis + 1) % 3, c = (axis + 2) % 3;
                if (o.max(b) <= box.min(b) || o.min(b) >= box.max(b) || o.max(c) <= box.min(c) || o.min(c) >= box.max(c)) continue;
                if (m[axis] > 0 && o.min(axis) >= box.max(axis) - 1.0E-7) m[axis] = Math.min(m[axis], o.min(axis) - box.max(axis));
                if (m[axis] < 0 && o.max(axis) <= box.min(axis) + 1.0E-7) m[axis] = Math.max(m[axis], o.max(axis) - box.min(axis));
            }
            double[] step = new double[3];
            step[axis] = m[axis];
            box = box.method_997(new class_243(step[0], step[1], step[2]));
        }
        return new class_243(m[0], m[1], m[2]);
    }

    public enum class_5529 { KILLED, DISCARDED, UNLOADED }
}
