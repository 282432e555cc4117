// Stand-in for playerAnimator's KeyframeAnimation: a player animation read from its file.
package dev.kosmx.playerAnim.core.data;

public record KeyframeAnimation(String name, int endTick) {
}
