/*
 * Coroutine body that pushes a fullscreen flag into one of six targets, with stateIndex choosing
 * the behaviour. The three-argument constructor takes a FullscreenController and fixes stateIndex
 * at 5, which reaches the default branches. The four-argument constructor takes a MutableState and
 * an index from 0 to 4. invoke builds a fresh copy through create and runs it at once, and no
 * branch suspends, so each call returns Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class FullscreenSyncContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the branch in invoke, create and invokeSuspend, and so also decides whether target
     * is read as a MutableState (0 to 4) or as a FullscreenController (any other value).
     */
    public final int stateIndex;
    public final Object target;
    public final boolean $isFullscreen;

    public FullscreenSyncContinuation(FullscreenController controller, boolean z, Continuation continuation) {
        super(2, continuation);
        this.stateIndex = 5;
        this.target = controller;
        this.$isFullscreen = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // Every branch does the same thing; create copies stateIndex, so the new instance runs the
        // matching branch of invokeSuspend.
        switch (this.stateIndex) {
            case 0:
                ((FullscreenSyncContinuation) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            case 1:
                ((FullscreenSyncContinuation) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            case 2:
                ((FullscreenSyncContinuation) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            case 3:
                ((FullscreenSyncContinuation) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            case 4:
                ((FullscreenSyncContinuation) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            default:
                ((FullscreenSyncContinuation) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.stateIndex) {
            case 0:
                return new FullscreenSyncContinuation(this.$isFullscreen, (MutableState) this.target, continuation, 0);
            case 1:
                return new FullscreenSyncContinuation(this.$isFullscreen, (MutableState) this.target, continuation, 1);
            case 2:
                return new FullscreenSyncContinuation(this.$isFullscreen, (MutableState) this.target, continuation, 2);
            case 3:
                return new FullscreenSyncContinuation(this.$isFullscreen, (MutableState) this.target, continuation, 3);
            case 4:
                return new FullscreenSyncContinuation(this.$isFullscreen, (MutableState) this.target, continuation, 4);
            default:
                return new FullscreenSyncContinuation((FullscreenController) this.target, this.$isFullscreen, continuation);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.stateIndex) {
            case 0:
                // Rethrows if the coroutine was resumed with a failure, before any state is
                // touched; each branch starts this way.
                ResultKt.throwOnFailure(obj);
                // Only entering fullscreen writes false into the state; leaving it leaves the
                // state as it is.
                if (this.$isFullscreen) {
                    MutableState mutableState = (MutableState) this.target;
                    List items = TvPlayerBridge.bridgeHookNames;
                    mutableState.setValue(Boolean.FALSE);
                }
                return unit;
            case 1: {
                ResultKt.throwOnFailure(obj);
                PlayerHolder playerControls = (PlayerHolder) ((MutableState) this.target).getValue();
                // The state may hold no PlayerHolder yet, in which case nothing is updated.
                if (playerControls != null) {
                    playerControls.setFullscreenButtonState(this.$isFullscreen);
                }
                return unit;
            }
            case 2: {
                ResultKt.throwOnFailure(obj);
                MutableState readableState = (MutableState) this.target;
                String str = VideoPlayerUi.PlayerDetectionScript;
                TvWebView tvWebView = (TvWebView) readableState.getValue();
                // Same null guard, here for a WebView that has not been created.
                if (tvWebView != null) {
                    TvPlayerBridge.setAutoPlayOnOpen(tvWebView, this.$isFullscreen);
                }
                return unit;
            }
            case 3:
                ResultKt.throwOnFailure(obj);
                if (this.$isFullscreen) {
                    MutableState mutableState2 = (MutableState) this.target;
                    String str2 = VideoPlayerUi.PlayerDetectionScript;
                    mutableState2.setValue(Boolean.FALSE);
                }
                return unit;
            case 4: {
                ResultKt.throwOnFailure(obj);
                MutableState mutableState3 = (MutableState) this.target;
                String str3 = VideoPlayerUi.PlayerDetectionScript;
                // Unlike branches 0 and 3, this one copies the flag itself into the state, so it
                // follows both directions.
                mutableState3.setValue(this.$isFullscreen);
                return unit;
            }
            default: {
                ResultKt.throwOnFailure(obj);
                FullscreenController controller = (FullscreenController) this.target;
                // When leaving fullscreen on an enabled controller, the running job is cancelled
                // before the new mode is applied; entering fullscreen never cancels it.
                if (!this.$isFullscreen && controller.enabled) {
                    Job job = controller.job;
                    if (job != null) {
                        job.cancel(null);
                    }
                }
                // applyFullscreen runs in both directions, after any cancellation.
                controller.applyFullscreen(this.$isFullscreen);
                return unit;
            }
        }
    }

    /**
     * Used for branches 0 to 4; the caller supplies the index and a MutableState target.
     */
    public FullscreenSyncContinuation(boolean z, MutableState mutableState, Continuation continuation, int i) {
        super(2, continuation);
        this.stateIndex = i;
        this.$isFullscreen = z;
        this.target = mutableState;
    }
}
