/*
 * One Function1 serves two unrelated callbacks, chosen by the constructor used: the five-argument
 * one stores the given kind, and the four-argument one always sets 30. invoke tests only for kind
 * 4; any other kind takes the playback path and casts the fields as the controller constructor
 * stored them. All fields are final, so each instance keeps one behaviour for its whole life.
 */
package unnamed;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Kind 4: the window effect of the TV fullscreen player (screen kept on, system bars hidden; see
 * PlayerEffectsKt.fullscreenWindowEffect). Kind 30 (the controller constructor): the page's
 * playback-active report: kept on the controller, and with "fullscreen on playback start" the
 * start action runs when playback begins.
 */
public final class MultiLambda implements Function1<Object, Object> {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean flag;

    public MultiLambda(int kind, ComponentActivity activity, View view, MutableState fullscreenState, boolean tv) {
        this.kind = kind;
        this.first = activity;
        this.second = view;
        this.third = fullscreenState;
        this.flag = tv;
    }

    public MultiLambda(KeyNavigationController controller, Function0 onRestored, boolean fullscreenOnStart, Function0 onStart) {
        this.kind = 30;
        this.first = controller;
        this.second = onRestored;
        this.third = onStart;
        this.flag = fullscreenOnStart;
    }

    @Override
    public final Object invoke(Object arg) {
        if (this.kind == 4) {
            DisposableEffectScope scope = (DisposableEffectScope) arg;
            // A null or non-Boolean state value counts as not fullscreen, and the state is read at
            // each run rather than at construction.
            boolean fullscreen = Boolean.TRUE.equals(((MutableState) this.third).getValue());
            return PlayerEffectsKt.fullscreenWindowEffect((ComponentActivity) this.first, (View) this.second, fullscreen, this.flag);
        }
        KeyNavigationController controller = (KeyNavigationController) this.first;
        boolean active = Boolean.TRUE.equals(arg);
        // The old flag is read before it is overwritten so that transitions can be told apart:
        // false then true may run the start action, true then false marks playback ended, and a
        // repeated true only clears the marks again.
        boolean wasActive = KeyNavigationPlayer.isPlaybackActive(controller);
        KeyNavigationPlayer.setPlaybackActive(controller, active);
        if (active) {
            KeyNavigationPlayer.setPlaybackEnded(controller, false);
            KeyNavigationPlayer.nav(controller).startRequested.setValue(Boolean.FALSE);
            if (!wasActive && this.flag) {
                ((Function0) this.third).invoke();
            }
        } else if (wasActive) {
            // A false report while already inactive leaves the ended mark as it was.
            KeyNavigationPlayer.setPlaybackEnded(controller, true);
        }
        return Unit.INSTANCE;
    }
}
