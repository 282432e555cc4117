// Stand-in for playerAnimator's MirrorModifier.
package dev.kosmx.playerAnim.api.layered.modifier;

import dev.kosmx.playerAnim.api.layered.IAnimation;

public class MirrorModifier implements IAnimation {
    /**
     * The flag is ignored here.
     */
    public MirrorModifier(boolean enabled) { }
}
