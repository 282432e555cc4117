// Stand-in for playerAnimator's IAnimation: something that animates a player.
package dev.kosmx.playerAnim.api.layered;

public interface IAnimation {
}
