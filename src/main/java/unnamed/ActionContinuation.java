/*
 * Runs one of fifteen callbacks on a value delivered from a suspending source, picked by the
 * variant given at construction, against a target object whose type that variant expects. Most
 * branches either forward the value into a relay's events, call refresh on a view model, or
 * rewrite a view model's mutable state with a compare-and-set retry loop. Each branch returns
 * UnitValue.INSTANCE, except that variants 4 and 5 may pass back COROUTINE_SUSPENDED and variant 7
 * always throws.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.jalbemex.core.data.dto.UserProfile;

import java.util.List;

public final class ActionContinuation implements SuspendState {
    /**
     * Selects the branch in resume; each branch casts target and obj without checking, so a
     * mismatched target type fails with ClassCastException.
     */
    public final int variant;
    public final Object target;

    public ActionContinuation(int i, Object obj) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final Object resume(Object obj, SuspendContinuation continuation) {
        switch (this.variant) {
            case 0: {
                InputMethodController controller = (InputMethodController) this.target;
                // Below API 34 variant 0 does nothing and just returns Unit.
                if (Build.VERSION.SDK_INT >= 34) {
                    InputMethodManager manager = controller.inputMethodManager();
                    ImeCompat.INSTANCE.update(manager, (View) controller.view);
                }
                return UnitValue.INSTANCE;
            }
            case 1:
                ItemEvent itemEvent = (ItemEvent) obj;
                ((EventRelay) this.target).events.send(itemEvent);
                return UnitValue.INSTANCE;
            case 2: {
                List updatedItems = (List) obj;
                CatalogViewModel catalogViewModel = (CatalogViewModel) this.target;
                MutableState2 catalogState = catalogViewModel.state;
                // retry until the state update is applied without a concurrent change
                while (true) {
                    Object value = catalogState.getValue();
                    // compareAndSet fails if another writer replaced the state after getValue; the
                    // loop then rereads and builds the copy from the fresh state, so concurrent
                    // updates are not lost.
                    if (catalogState.compareAndSet(value, CatalogUiState.copy((CatalogUiState) value, null, null, null, false, null, false, updatedItems, 63))) {
                        return UnitValue.INSTANCE;
                    }
                }
            }
            case 3:
                Challenge challenge = (Challenge) obj;
                ((ChallengeRelay) this.target).events.send(challenge);
                return UnitValue.INSTANCE;
            case 4: {
                Object delivered = ((ForwardingCollector) this.target).downstream.deliver(continuation, obj);
                // If the downstream delivery suspends, the suspension marker is returned so the
                // caller suspends as well; any other result becomes Unit.
                return delivered == SuspendMarker.COROUTINE_SUSPENDED ? delivered : UnitValue.INSTANCE;
            }
            case 5: {
                Repository repository = (Repository) this.target;
                // No reload happens while the source is in an ErrorState; the branch then returns
                // Unit directly.
                if (!(repository.source.current() instanceof ErrorState)) {
                    Object reloaded = Repository.reload(repository, true, continuation);
                    // Passes the marker up so the caller suspends until the reload resumes it.
                    if (reloaded == SuspendMarker.COROUTINE_SUSPENDED) {
                        return reloaded;
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 6: {
                boolean enabled = ((Boolean) obj).booleanValue();
                FeedViewModel feedViewModel = (FeedViewModel) this.target;
                // true triggers a refresh; false puts EmptyState into the feed state through the
                // same retry-until-applied loop.
                if (enabled) {
                    feedViewModel.refresh();
                } else {
                    MutableState2 feedState = feedViewModel.state;
                    Object value;
                    // The empty loop body is intended: the condition rereads the state and retries
                    // the copy until compareAndSet succeeds.
                    while (!feedState.compareAndSet(value = feedState.getValue(), FeedUiState.copy((FeedUiState) value, EmptyState.INSTANCE, false, null, true, 4))) {}
                }
                return UnitValue.INSTANCE;
            }
            case 7:
                ((ValueHolder) this.target).value = obj;
                throw new FlowAbortedException(this);
            case 8: {
                boolean nsfw = ((Boolean) obj).booleanValue();
                MoviesViewModel moviesViewModel = (MoviesViewModel) this.target;
                MutableState2 homeState = moviesViewModel.state;
                while (true) {
                    Object value = homeState.getValue();
                    HomeUiState source = (HomeUiState) value;
                    // Writes the received nsfw flag into the copied home state.
                    if (homeState.compareAndSet(value, HomeUiState.copy(source, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, nsfw, 8388607))) {
                        return UnitValue.INSTANCE;
                    }
                }
            }
            case 9: {
                NavigationViewModel navigationViewModel = (NavigationViewModel) this.target;
                MutableState2 navigationState = navigationViewModel.state;
                while (true) {
                    Object input = navigationState.getValue();
                    // Entries are read inside the loop, so each retry uses the navigator's current
                    // breadcrumbs.
                    List breadcrumbs = navigationViewModel.navigator.entries();
                    // Throws NullPointerException if the state currently holds null.
                    input.getClass();
                    // The old state is replaced outright; only the breadcrumbs carry into the new
                    // one.
                    if (navigationState.compareAndSet(input, new NavigationUiState(breadcrumbs))) {
                        return UnitValue.INSTANCE;
                    }
                }
            }
            case 10: {
                UserProfile profileData = (UserProfile) obj;
                // A null profile leaves the profile state untouched.
                if (profileData != null) {
                    ConnectionState connectionState = (ConnectionState) this.target;
                    MutableState2 profileState = connectionState.uiState;
                    while (true) {
                        Object value = profileState.getValue();
                        ProfileUiState it = (ProfileUiState) value;
                        String name = profileData.getName();
                        String bio = profileData.getBio();
                        String avatarUrl = profileData.getAvatarUrl();
                        // Missing bio or avatar URL become empty strings, e.g. a profile with a
                        // null bio yields "" in the ui state.
                        ProfileUiState update = ProfileUiState.copy(it, profileData, name, bio == null ? "" : bio, avatarUrl == null ? "" : avatarUrl, false, false, false, null, null, null, 16368);
                        if (profileState.compareAndSet(value, update)) {
                            break;
                        }
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 11: {
                boolean enabled = ((Boolean) obj).booleanValue();
                ListViewModel listViewModel = (ListViewModel) this.target;
                // Same pattern as variant 6: refresh when enabled, else store EmptyState in the
                // list state.
                if (enabled) {
                    listViewModel.refresh();
                } else {
                    MutableState2 listState = listViewModel.stateFlow;
                    Object value;
                    while (!listState.compareAndSet(value = listState.getValue(), ListUiState.copy((ListUiState) value, null, EmptyState.INSTANCE, false, false, false, null, true, false, null, 883))) {}
                }
                return UnitValue.INSTANCE;
            }
            case 12: {
                boolean enabled = ((Boolean) obj).booleanValue();
                GridViewModel gridViewModel = (GridViewModel) this.target;
                // Same pattern for the grid state.
                if (enabled) {
                    gridViewModel.refresh();
                } else {
                    MutableState2 gridState = gridViewModel.state;
                    Object value;
                    while (!gridState.compareAndSet(value = gridState.getValue(), GridUiState.copy((GridUiState) value, EmptyState.INSTANCE, false, false, null, true, false, false, false, null, null, null, 2028))) {}
                }
                return UnitValue.INSTANCE;
            }
            case 13: {
                boolean enabled = ((Boolean) obj).booleanValue();
                StateOwner stateOwner = (StateOwner) this.target;
                // Same pattern for the generic owner's state.
                if (enabled) {
                    stateOwner.refresh();
                } else {
                    MutableState2 ownerState = stateOwner.state;
                    Object value;
                    while (!ownerState.compareAndSet(value = ownerState.getValue(), UiState.copy((UiState) value, EmptyState.INSTANCE, false, false, true, false, null, 52))) {}
                }
                return UnitValue.INSTANCE;
            }
            // Any other variant, including negative ones, expects a Number; e.g. Integer 3 is
            // stored as 3.0f.
            default:
                ((ProgressHolder) this.target).progress.setFloat(((Number) obj).floatValue());
                return UnitValue.INSTANCE;
        }
    }
}
