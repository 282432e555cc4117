// Stand-in for playerAnimator's KeyframeAnimationPlayer: plays a KeyframeAnimation.
package dev.kosmx.playerAnim.api.layered;

import java.util.Objects;

import dev.kosmx.playerAnim.core.data.KeyframeAnimation;

/**
 * Only holds the animation; nothing plays it.
 */
public class KeyframeAnimationPlayer implements IAnimation {
    private final KeyframeAnimation data;

    public KeyframeAnimationPlayer(KeyframeAnimation data) { this.data = Objects.requireNonNull(data, "animation"); }

    public KeyframeAnimation getData() { return data; }
}
