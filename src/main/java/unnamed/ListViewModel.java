/*
 * ViewModel for one list screen, identified by listId from the saved state. It exposes the screen
 * state as a read-only StateFlow over a private mutable flow, along with a signed-in flag shared
 * from the repository. Each action launches a coroutine in viewModelScope, so the work is
 * cancelled when the ViewModel is cleared. busyCount is set to 1 at construction and on each
 * refresh, and the other actions leave it unchanged.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ListViewModel extends ViewModel {
    public final MovieRepository repository;
    public final int listId;
    public final StateFlow<Boolean> isLoggedIn;
    public final MutableStateFlow<ListScreenState> stateFlow;
    public final StateFlow<ListScreenState> stateHolder;
    public int busyCount;

    public ListViewModel(StateHandle savedStateHandleStore, MovieRepository movieRepository) {
        savedStateHandleStore.getClass();
        movieRepository.getClass();
        this.repository = movieRepository;
        Object value = savedStateHandleStore.get("listId");
        if (value == null) {
            // Construction fails with IllegalStateException when the saved state has no listId.
            throw new IllegalStateException("Required value was null.");
        }
        // The value is read through Number, so any numeric type stored under the key is accepted
        // and truncated to int.
        this.listId = ((Number) value).intValue();
        // The flow stays shared while collectors exist and for 5000 ms after the last one leaves,
        // keeps its last value indefinitely, and starts as false until the repository emits.
        this.isLoggedIn = FlowKt.stateIn(ListStates.signedIn(movieRepository), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), Boolean.FALSE);
        // The initial state has this list id, an empty string, no items, and every flag false or
        // null.
        this.stateFlow = StateFlowKt.MutableStateFlow(new ListScreenState(this.listId, "", CollectionsKt.emptyList(), false, false, false, null, false, false, null));
        // Collectors get only this read-only view; writes go through stateFlow.
        this.stateHolder = FlowKt.asStateFlow(this.stateFlow);
        this.busyCount = 1;
        // The login watcher starts inside the constructor, before anyone collects the state.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) ListStates.watchLogin(this));
    }

    public final void refresh() {
        // Reset to 1 before the load job is launched.
        this.busyCount = 1;
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResumeStateJob(1, this));
    }

    /** The screen's load and retry: the first page again. */
    public final void load() {
        refresh();
    }

    public final void removeMovie(int movieId) {
        // Returns immediately; the removal runs in its own coroutine, and repeated calls may
        // interleave.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MovieListUpdater(movieId, null, this));
    }

    public final void clearAll() {
        // Uses the same job type as refresh, but with kind 0, and leaves busyCount unchanged.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResumeStateJob(0, this));
    }

    public final void loadMore() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) ListStates.loadMoreTask(this));
    }

    /** The snackbar has shown the message. */
    public final void clearMessage() {
        ListStates.clearMessage(this);
    }
}
