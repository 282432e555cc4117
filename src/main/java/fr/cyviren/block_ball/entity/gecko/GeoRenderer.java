package fr.cyviren.block_ball.entity.gecko;

import net.minecraft.class_1297;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5617;
import net.minecraft.class_897;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.model.AnimatedGeoModel;
import software.bernie.geckolib3.renderers.geo.IGeoRenderer;

/**
 * Entity renderer for a GeckoLib animatable that is not a living entity. Each frame it runs the
 * entity's animation controllers and draws the model that modelProvider names, with the texture
 * modelProvider gives for that entity.
 */
public abstract class GeoRenderer<T extends class_1297 & IAnimatable> extends class_897<T> implements IGeoRenderer<T> {

    protected final AnimatedGeoModel<T> modelProvider;

    protected GeoRenderer(class_5617.class_5618 renderManager, AnimatedGeoModel<T> modelProvider) {
        super(renderManager);
        this.modelProvider = modelProvider;
    }

    @Override
    public void method_3936(T animatable, float entityYaw, float partialTick, class_4587 poseStack, class_4597 bufferSource, int packedLight) {
        render(modelProvider, animatable, method_3931(animatable), bufferSource);
    }

    @Override
    public class_2960 method_3931(T animatable) {
        return modelProvider.getTextureLocation(animatable);
    }
}
