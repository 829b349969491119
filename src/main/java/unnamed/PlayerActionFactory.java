/*
 * Function that builds a PlayerAction for the captured player from a DisposableEffectScope,
 * passing 0 for index 0 and 1 for every other index.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.media3.exoplayer.ExoPlayer;

import kotlin.jvm.functions.Function1;

public final class PlayerActionFactory implements Function1 {
    public final int index;
    public final ExoPlayer player;

    public PlayerActionFactory(ExoPlayer player, int index) {
        this.index = index;
        this.player = player;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                ((DisposableEffectScope) obj).getClass();
                return new PlayerAction(this.player, 0);
            default:
                ((DisposableEffectScope) obj).getClass();
                return new PlayerAction(this.player, 1);
        }
    }
}
