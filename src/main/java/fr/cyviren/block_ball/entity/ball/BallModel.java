/*
 * Gives GeckoLib the ball's geometry, animation and texture in the block_ball namespace. The
 * texture file name comes from nom, which BallRenderer sets to ball or ball_target before each
 * render.
 */
package fr.cyviren.block_ball.entity.ball;

import net.minecraft.class_2960;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class BallModel extends AnimatedGeoModel<Ball> {
    private String nom = "ball";
    @Override
    public class_2960 getModelLocation(Ball ball){
        return new class_2960("block_ball", "geo/block_ball.geo.json");
    }
    @Override
    public class_2960 getTextureLocation(Ball ball){
        return new class_2960("block_ball", "textures/entity/" + nom + ".png");
    }

    public void setNom(String str){
        this.nom = str;
    }
    @Override
    public class_2960 getAnimationFileLocation(Ball ball){
        return new class_2960("block_ball", "animations/rotation.json");
    }
}
