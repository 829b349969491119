package unnamed;

import androidx.media3.exoplayer.ExoPlayer;

public final class PlayerActionFactory implements Function1 {
    public final int index;
    public final ExoPlayer player;

    public PlayerActionFactory(ExoPlayer player, int index) {
        this.index = index;
        this.player = player;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                ((Scope) obj).getClass();
                return new PlayerAction(this.player, 0);
            // Every index other than 0 builds PlayerAction kind 1.
            default:
                ((Scope) obj).getClass();
                return new PlayerAction(this.player, 1);
        }
    }
}
