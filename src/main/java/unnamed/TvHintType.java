/*
 * Four panel hint states, declared in a fixed order that sets each ordinal, from PressOk at 0 to
 * Starting at 3.
 */
package unnamed;

/**
 * The hint under the TV player panel (VideoPlayerUi.TvHintBadge draws them by ordinal): press OK to
 * enter the player, use the arrows inside it, the page is loading, playback is starting.
 */
public enum TvHintType {
    PressOk,
    UseArrows,
    Loading,
    Starting
}
