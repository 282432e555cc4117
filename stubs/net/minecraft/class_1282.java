// Stand-in for Minecraft 1.18.2's DamageSource (intermediary class_1282).
package net.minecraft;

public class class_1282 {
    public static final class_1282 field_5846 = new class_1282();
}
