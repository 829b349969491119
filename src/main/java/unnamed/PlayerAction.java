/*
 * Ends an ExoPlayer's life with its Compose effect: dispose calls release on the held player
 * whatever kind is, freeing its resources when the effect's keys change or it leaves composition.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.media3.exoplayer.ExoPlayer;

/**
 * The dispose of PlayerActionFactory's effect: the player goes with its keys or the composition
 * (kind 0 the phone player, kind 1 the TV player; both release it).
 */
public final class PlayerAction implements DisposableEffectResult {
    public final ExoPlayer player;
    public final int kind;

    public PlayerAction(ExoPlayer player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public final void dispose() {
        this.player.release();
    }
}
