/*
 * One Function0 class serves several constant callbacks, chosen by kind each time invoke runs.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Constant lambdas of the web player panel, by kind: 26 creates the saveable fullscreen state
 * (false), 27 is the reload action before a page published its own (does nothing), 28 is BACK in
 * the TV fullscreen player (VideoPlayerUi.handleTvBack on the last controller), 29 is the "blur the
 * page" of a player that keeps focus in its page (does nothing, answers false).
 */
public final class DefaultLambdas implements Function0<Object> {
    public final int kind;

    public DefaultLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 26:
                // Each call returns a fresh MutableState compared by structural equality, so every
                // holder that calls it gets its own false state.
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 28:
                // PlayerGlobals.lastController is read at call time, not at construction, so BACK
                // goes to whichever controller was stored last. When none is stored, BACK does
                // nothing.
                KeyNavigationController controller = PlayerGlobals.lastController;
                if (controller != null) {
                    VideoPlayerUi.handleTvBack(controller);
                }
                return Unit.INSTANCE;
            case 29:
                return Boolean.FALSE;
            // Kind 27 and any unknown kind return Unit.
            default:
                return Unit.INSTANCE;
        }
    }
}
