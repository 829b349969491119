/*
 * Serves both AndroidView callbacks for the native player with one class, told apart by the flag
 * each constructor fixes. In factory mode, invoke receives a Context and returns a new
 * PlayerHolder. In update mode, it receives the existing PlayerView and returns Unit.
 */
package unnamed;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The native player's view (NativeVideoPlayer's AndroidView). The (player, controller, tv)
 * constructor is the factory: a PlayerHolder with the player and its controls, focusable on TV
 * (leaving its controls tells the controller the player lost focus). The (player, tv, controller)
 * one is the update: the view gets the current player.
 */
public final class PlayerViewLambda implements Function1<Object, Object> {
    public final ExoPlayer player;
    public final KeyNavigationController controller;
    public final boolean tv;
    /**
     * True only from the (player, controller, tv) constructor; it decides whether invoke casts its
     * argument to Context or to PlayerView, so passing the other kind throws ClassCastException.
     */
    public final boolean factory;

    public PlayerViewLambda(ExoPlayer player, KeyNavigationController controller, boolean tv) {
        this.player = player;
        this.controller = controller;
        this.tv = tv;
        this.factory = true;
    }

    public PlayerViewLambda(ExoPlayer player, boolean tv, KeyNavigationController controller) {
        this.player = player;
        this.controller = controller;
        this.tv = tv;
        this.factory = false;
    }

    @Override
    public final Object invoke(Object arg) {
        if (!this.factory) {
            PlayerView view = (PlayerView) arg;
            // Identity check: setPlayer is called only when a different ExoPlayer instance
            // arrives, so repeated updates with the same player leave the view alone.
            if (view.getPlayer() != this.player) {
                view.setPlayer(this.player);
            }
            return Unit.INSTANCE;
        }
        Context context = (Context) arg;
        PlayerHolder holder = new PlayerHolder(context);
        holder.setPlayer(this.player);
        holder.setUseController(true);
        holder.setKeepScreenOn(true);
        // Outside TV the holder keeps its default focus settings. On TV with a null controller it
        // is still focusable but reports no focus changes.
        if (this.tv) {
            holder.setFocusable(true);
            holder.setFocusableInTouchMode(true);
            final KeyNavigationController navigation = this.controller;
            if (navigation != null) {
                holder.setOnFocusWithinChanged(new ControllerLambda(5, navigation));
            }
        }
        return holder;
    }
}
