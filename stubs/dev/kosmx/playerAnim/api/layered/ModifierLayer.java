// Stand-in for playerAnimator's ModifierLayer: a layer that plays one animation through its modifiers.
package dev.kosmx.playerAnim.api.layered;

import java.util.ArrayList;
import java.util.List;

import dev.kosmx.playerAnim.api.layered.modifier.AbstractFadeModifier;

public class ModifierLayer<T extends IAnimation> implements IAnimation {
    public final List<IAnimation> modifiers = new ArrayList<>();
    private T animation;

    public void addModifierBefore(IAnimation modifier) { modifiers.add(0, modifier); }

    public void replaceAnimationWithFade(AbstractFadeModifier fade, T animation) { this.animation = animation; }

    public T getAnimation() { return animation; }
}
