/*
 * Names the possible outcomes of one BACK press in the web player, passed from the parsing of the
 * page's answer to its dispatch.
 */
package unnamed;

/**
 * What the web player's back handler did with a BACK press (TvPlayerBridge.parseBackResult).
 * NONE: the page did not use it; FULLSCREEN: the page left its fullscreen; OVERLAY: the page closed
 * a menu or overlay. dispatchBackResult sends ordinals 0 and 1 to its result callback and ordinal 2
 * to its action, so the order matters.
 */
public enum BackAction {
    NONE,
    FULLSCREEN,
    OVERLAY
}
