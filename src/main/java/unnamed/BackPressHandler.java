/*
 * A back-press callback whose action is chosen by the integer kind and the owner object given at
 * construction. Kind 0 hides a fullscreen custom view, and kind 1 routes the press through
 * InitialValue state, passing it to the activity's dispatcher when it is not consumed. Kind 2 pops
 * a navigator back stack, and any other kind passes this callback to a Function1. The
 * three-argument constructor starts the callback disabled and the two-argument one starts it
 * enabled.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;
import androidx.navigation.Navigator;

import com.jalbemex.MainActivity;

import kotlin.jvm.functions.Function1;

public final class BackPressHandler extends OnBackPressedCallback {
    public final int kind;
    public final Object owner;

    public BackPressHandler(int i, Object obj, boolean z) {
        super(false);
        this.kind = i;
        this.owner = obj;
    }

    public BackPressHandler(int i, Object obj) {
        super(true);
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final void handleOnBackPressed() {
        int i = this.kind;
        Object obj = this.owner;
        switch (i) {
            case 0:
                ((FullscreenChromeClient) obj).onHideCustomView();
                return;
            case 1:
                boolean z2;
                InitialValue initialValue = InitialValue.INSTANCE;
                // When InitialValue is inactive the press is never consumed here, so it falls
                // through to the activity.
                if (!InitialValue.isActive()) {
                    z2 = false;
                } else {
                    KeyNavigationController videoBackHookRef = InitialValue.videoBackHook;
                    if (videoBackHookRef == null) {
                        z2 = InitialValue.consumeBack();
                    } else if (initialValue.isTvMode()) {
                        if (!VideoPlayerUi.isTvNavigable(videoBackHookRef)) {
                            z2 = InitialValue.consumeBack();
                        } else {
                            VideoPlayerUi.handleTvBack(videoBackHookRef);
                            // The result of consumeBack is ignored on this path, so the press
                            // always counts as handled.
                            InitialValue.consumeBack();
                            z2 = true;
                        }
                    } else {
                        z2 = true;
                    }
                }
                if (!z2) {
                    // Let the activity's own back handling run while this callback is disabled
                    setEnabled(false);
                    ((MainActivity) obj).getOnBackPressedDispatcher().onBackPressed();
                    // Re-enabling follows InitialValue.isActive() instead of restoring true, so
                    // the callback stays off once the state has gone inactive.
                    setEnabled(InitialValue.isActive());
                }
                return;
            case 2:
                ((Navigator) obj).popBackStack();
                return;
            default:
                ((Function1) obj).invoke(this);
                return;
        }
    }
}
