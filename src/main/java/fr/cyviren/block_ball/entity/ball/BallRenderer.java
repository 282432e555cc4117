/*
 * Draws a Ball through the GeoRenderer base using one BallModel. Before each frame it switches the
 * model texture to ball_target and adds a red coloured effect when the local player is the ball's
 * target, or uses the plain texture with a white one otherwise. The effect sits at the ball's y
 * plus half of method_17681. Rendering passes the ball's own yaw from method_36454 instead of the
 * given entityYaw.
 */
package fr.cyviren.block_ball.entity.ball;

import fr.cyviren.block_ball.entity.gecko.GeoRenderer;

import net.minecraft.class_1160;
import net.minecraft.class_2390;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5617;

public class BallRenderer extends GeoRenderer<Ball> {
    public BallRenderer(class_5617.class_5618 renderManager) {
        super(renderManager, new BallModel());
    }
    @Override
    public void method_3936(Ball animatable, float entityYaw, float partialTick, class_4587 poseStack, class_4597 bufferSource, int packedLight) {
        // A single model instance serves every ball this renderer draws, so each call sets the
        // texture name again before drawing.
        var model = (BallModel) this.modelProvider;
        class_1160 color;
        if(animatable.isTarget()){
            model.setNom("ball_target");
            color = new class_1160(1.0f,0,0);
        }else{
            model.setNom("ball");
            color = new class_1160(1.0f,1.0f,1.0f);
        }
        animatable.method_37908().method_8406(new class_2390(color,1.0f), animatable.method_23317(), animatable.method_23318() + (animatable.method_17681()/2), animatable.method_23321(), 0.0D, 0.0D, 0.0D);
        super.method_3936(animatable, animatable.method_36454(), partialTick, poseStack, bufferSource, packedLight);
    }
    @Override
    public class_4597 getCurrentRTB() {
        return null;
    }
    @Override
    public class_2960 getTextureLocation(Ball ball){
        return null;
    }
}
