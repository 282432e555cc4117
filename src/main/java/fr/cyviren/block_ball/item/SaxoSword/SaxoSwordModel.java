/*
 * Gives GeckoLib the saxo sword's geometry, texture and animation paths in the block_ball
 * namespace for SaxoSwordRenderer. Every method ignores its SwordItem argument, so each SwordItem
 * drawn through this model uses the same files.
 */
package fr.cyviren.block_ball.item.SaxoSword;

import fr.cyviren.block_ball.item.SwordItem;

import net.minecraft.class_2960;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class SaxoSwordModel extends AnimatedGeoModel<SwordItem> {

    @Override
    public class_2960 getModelLocation(SwordItem object) {
        return new class_2960("block_ball", "geo/saxo_sword.geo.json");
    }

    @Override
    public class_2960 getTextureLocation(SwordItem object) {
        return new class_2960("block_ball", "textures/item/saxo_sword.png");
    }

    @Override
    public class_2960 getAnimationFileLocation(SwordItem animatable) {
        return new class_2960("block_ball", "animations/saxo_sword.json");
    }
}
