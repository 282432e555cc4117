// Stand-in for Minecraft 1.18.2's Box (intermediary class_238): an axis-aligned box.
package net.minecraft;

public class class_238 {
    public final double minX, minY, minZ, maxX, maxY, maxZ;

    public class_238(double x1, double y1, double z1, double x2, double y2, double z2) {
        minX = Math.min(x1, x2); minY = Math.min(y1, y2); minZ = Math.min(z1, z2);
        maxX = Math.max(x1, x2); maxY = Math.max(y1, y2); maxZ = Math.max(z1, z2);
    }

    public class_238(class_2338 a, class_2338 b) {
        this(a.method_10263(), a.method_10264(), a.method_10260(), b.method_10263(), b.method_10264(), b.method_10260());
    }

    public class_238 method_18804(class_243 v) { return method_1012(v.field_1352, v.field_1351, v.field_1350); }

    public class_238 method_1012(double x, double y, double z) {
        return new class_238(minX + Math.min(x, 0), minY + Math.min(y, 0), minZ + Math.min(z, 0),
                maxX + Math.max(x, 0), maxY + Math.max(y, 0), maxZ + Math.max(z, 0));
    }

    public class_238 method_997(class_243 v) {
        return new class_238(minX + v.field_1352, minY + v.field_1351, minZ + v.field_1350, maxX + v.field_1352, maxY + v.field_1351, maxZ + v.field_1350);
    }

    public double method_17939() { return maxX - minX; }
    public double method_17940() { return maxY - minY; }
    public double method_17941() { return maxZ - minZ; }

    /** The bound on an axis: 0 for x, 1 for y, 2 for z. */
    public double min(int axis) { return axis == 0 ? minX : axis == 1 ? minY : minZ; }
    /**
     * Minecraft's Box takes a Direction.Axis for its bounds. Here an int is used instead, and any
     * number but 0 or 1 reads z.
     */
    public double max(int axis) { return axis == 0 ? maxX : axis == 1 ? maxY : maxZ; }

    public boolean intersects(class_238 o) {
        return minX < o.maxX && maxX > o.minX && minY < o.maxY && maxY > o.minY && minZ < o.maxZ && maxZ > o.minZ;
    }

    /**
     * Prints "minX minY minZ to maxX maxY maxZ", unlike Minecraft's Box, which prints both corners
     * in bracketed, comma-separated form.
     */
    @Override
    public String toString() { return minX + " " + minY + " " + minZ + " to " + maxX + " " + maxY + " " + maxZ; }
}
