/*
 * Applies one boolean settings switch to SettingsViewModel as a coroutine body that never
 * suspends. invoke builds a fresh instance through create, carrying the same view model, value and
 * kind onto the new continuation, and runs invokeSuspend on it at once. invokeSuspend makes one
 * setter call and returns Unit.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The body that Host's settings switches (kinds 4 to 11) launch on the view model's scope: kind picks
 * the setting that takes value (0 autoplay on movie open, 1 cache catalogue data, 2 cache images,
 * 3 cache torrent lists, 4 fullscreen on playback start, 5 update reminder, 6 save watch progress,
 * any other the performance metrics).
 */
public final class PlaybackToggleCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final int kind;
    public final SettingsViewModel viewModel;
    public final boolean value;

    public PlaybackToggleCoroutine(SettingsViewModel viewModel, boolean value, Continuation continuation, int kind) {
        // Arity 2 tells SuspendLambda that the body takes a scope and a continuation.
        super(2, continuation);
        this.kind = kind;
        this.viewModel = viewModel;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The launched instance only serves as a template; the copy made by create is the one that
        // runs.
        return ((PlaybackToggleCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PlaybackToggleCoroutine(this.viewModel, this.value, continuation, this.kind);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // This rethrows when resumed with a failed Result; on a normal start the value is Unit and
        // nothing happens.
        ResultKt.throwOnFailure(obj);
        SettingsViewModel viewModel = this.viewModel;
        boolean value = this.value;
        // Worked: kind 6 with value false calls setSaveWatchProgress(false), while kind 7, or any
        // number outside 0 to 6, sets the performance metrics switch.
        switch (this.kind) {
            case 0:
                viewModel.setAutoPlayOnMovieOpen(value);
                break;
            case 1:
                viewModel.setCacheCatalogData(value);
                break;
            case 2:
                viewModel.setCacheImages(value);
                break;
            case 3:
                viewModel.setCacheTorrentLists(value);
                break;
            case 4:
                viewModel.setFullscreenOnPlaybackStart(value);
                break;
            case 5:
                viewModel.setRemindAboutUpdates(value);
                break;
            case 6:
                viewModel.setSaveWatchProgress(value);
                break;
            default:
                viewModel.setShowPerformanceMetrics(value);
                break;
        }
        return Unit.INSTANCE;
    }
}
