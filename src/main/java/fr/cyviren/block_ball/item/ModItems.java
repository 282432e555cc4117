/*
 * Creates three SwordItem instances when the class loads, and registerItems binds each one to its
 * own id in the block_ball namespace through class_2378.method_10230 on class_2378.field_11142,
 * pairing first_sword, second_sword and saxo_sword with their constants.
 */
package fr.cyviren.block_ball.item;

import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;

public class ModItems {
    public static final class_1792 FIRST_SWORD = new SwordItem();
    public static final class_1792 SECOND_SWORD = new SwordItem();
    public static final class_1792 SAXO_SWORD = new SwordItem();

    public static void registerItems(){
        class_2378.method_10230(class_2378.field_11142, new class_2960("block_ball", "first_sword"), FIRST_SWORD);
        class_2378.method_10230(class_2378.field_11142, new class_2960("block_ball", "second_sword"), SECOND_SWORD);
        class_2378.method_10230(class_2378.field_11142, new class_2960("block_ball", "saxo_sword"), SAXO_SWORD);
    }
}
