// Stand-in for GeckoLib 3's AnimatedGeoModel: where an animatable's model, texture and animations lie.
package software.bernie.geckolib3.model;

import net.minecraft.class_2960;

import software.bernie.geckolib3.core.IAnimatable;

public abstract class AnimatedGeoModel<T extends IAnimatable> {
    public abstract class_2960 getModelLocation(T animatable);

    public abstract class_2960 getTextureLocation(T animatable);

    public abstract class_2960 getAnimationFileLocation(T animatable);
}
