// Stand-in for playerAnimator's Ease.
package dev.kosmx.playerAnim.core.util;

public enum Ease { LINEAR }
