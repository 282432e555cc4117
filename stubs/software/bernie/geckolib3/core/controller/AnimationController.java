// Stand-in for GeckoLib 3's AnimationController: asks its predicate which animation to play.
package software.bernie.geckolib3.core.controller;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;

public class AnimationController<T extends IAnimatable> {
    private final T animatable;
    private final IAnimationPredicate<T> predicate;
    private AnimationBuilder animation;

    public AnimationController(T animatable, String name, float transitionLengthTicks, IAnimationPredicate<T> predicate) {
        this.animatable = animatable;
        this.predicate = predicate;
    }

    public void setAnimation(AnimationBuilder animation) { this.animation = animation; }

    /** Runs the predicate once; the animation it set, or null when it stops. */
    public AnimationBuilder process() {
        return predicate.test(new AnimationEvent<>(animatable, this)) == PlayState.CONTINUE ? animation : null;
    }

    public interface IAnimationPredicate<P extends IAnimatable> {
        PlayState test(AnimationEvent<P> event);
    }
}
