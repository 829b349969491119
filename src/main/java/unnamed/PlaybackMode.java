/*
 * Mode that the tab row compares against to mark History or Leaderboard as selected.
 */
package unnamed;

public enum PlaybackMode {
    History,
    Leaderboard
}
