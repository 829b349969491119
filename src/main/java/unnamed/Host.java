/*
 * Routes a one-argument callback from the UI to a bound view model or view, with kind choosing the
 * action. Several kinds reread a MutableStateFlow, build a modified copy and retry compareAndSet
 * until no other writer intervened. Settings kinds instead launch a PlaybackToggleCoroutine in the
 * view model's scope and return without waiting. Catalog filter kinds 21 to 28 compute a new
 * FilterState, pass it to setFilters, then move the filter panel back to FilterPanel.Hub. Kind 3
 * runs an Android FocusFinder search starting from the current Compose focus rectangle and reports
 * whether focus moved.
 */
package unnamed;

import android.view.FocusFinder;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import androidx.compose.ui.focus.FocusDirection;
import androidx.compose.ui.focus.FocusInteropUtils_androidKt;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.RectHelper_androidKt;
import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

// Bound member reference; `kind` selects which member of the receiver is invoked.
public final class Host extends FunctionReferenceImpl implements Function1 {
    /**
     * Selects the branch in invoke. Values 0 to 28 each have their own case (12 to 19, the
     * AccountsViewModel ones, are in AccountActionRef); any other value falls to the default
     * branch, which expects a FilterState.
     */
    public final int kind;

    /**
     * receiver becomes the object that each case casts this.receiver to, so its runtime type must
     * match the kind passed here. arity, name, sig and flags go only to FunctionReferenceImpl.
     */
    public Host(int arity, Object receiver, Class clz, String name, String sig, int flags, int extra, int kind) {
        super(arity, receiver, clz, name, sig, flags);
        this.kind = kind;
    }


    /**
     * Returns Unit for every kind but 3. Kind 3 returns a Boolean, or null when the focus
     * direction cannot be mapped. A param1 or receiver of the wrong type for the kind throws
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object param1) {
        switch (this.kind) {
            // Stores the given PlaybackMode in the activity's PlayerState. A null mode throws
            // NullPointerException at getClass before the state is touched.
            case 0: {
                PlaybackMode it = (PlaybackMode) param1;
                it.getClass();
                ActivityViewModel self = (ActivityViewModel) this.receiver;
                self.getClass();
                // Rereads the flow on each pass and builds the copy from that fresh value.
                // compareAndSet fails when another writer replaced the value in between, and the
                // loop then retries instead of overwriting that change with stale fields. Every
                // while loop below follows this same read, copy and retry pattern.
                while (true) {
                    MutableStateFlow state = self.getState$app();
                    PlayerState current = (PlayerState) state.getValue();
                    if (state.compareAndSet(current, PlayerState.copy(current,
                            null,
                            null,
                            null,
                            it,
                            null,
                            false,
                            false,
                            false,
                            false,
                            0,
                            null,
                            false,
                            8183))) break;
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Number.intValue truncates a fractional value, and wraps a long outside the int
                // range, before the value reaches updateAdSecondsLeft.
                int position = ((Number) param1).intValue();
                ((AdViewModel) this.receiver).updateAdSecondsLeft(position);
                return Unit.INSTANCE;
            }
            case 2: {
                Function0 action = (Function0) param1;
                // An action that is already pending is not added again, so repeated events leave a
                // single entry (the view's own registerOnEndApplyChangesListener, whose list is
                // private).
                UiShims.registerOnEndApplyChanges((View) this.receiver, action);
                return Unit.INSTANCE;
            }
            // Moves Android view focus among the views inside the receiver ViewGroup, in the
            // direction Compose asks for, and returns whether it moved.
            case 3: {
                // The FocusDirection is reduced to its int value, which the checks below test.
                int direction = Integer.valueOf(UiShims.focusDirectionValue((FocusDirection) param1)).intValue();
                ViewGroup rootView = (ViewGroup) this.receiver;
                rootView.getClass();
                boolean moved = false;
                // Direction values 7 and 8 skip the search and return false.
                if (direction != 7 && direction != 8) {
                    Number parsed = UiShims.toViewFocusDirection(direction);
                    // A direction that toViewFocusDirection cannot map is logged, and invoke
                    // returns null instead of a Boolean, so callers of kind 3 must accept a null
                    // result.
                    if (parsed == null) {
                        ErrorLog.log("Invalid focus direction");
                        return null;
                    }
                    int intDirection = parsed.intValue();
                    // When Compose reports a focused rectangle, it is converted to an Android Rect
                    // and the search starts from it. Otherwise the search starts from the view
                    // that currently holds Android focus under rootView.
                    Rect focusRect = UiShims.focusRectOf(rootView);
                    android.graphics.Rect androidRect = null;
                    if (focusRect != null) {
                        androidRect = RectHelper_androidKt.toAndroidRect(focusRect);
                    }
                    FocusFinder finder = FocusFinder.getInstance();
                    View root;
                    if (androidRect == null) {
                        // FocusFinder accepts a null focused view, which is what findFocus gives
                        // when nothing under rootView has focus.
                        root = finder.findNextFocus(rootView, rootView.findFocus(), intDirection);
                    } else {
                        root = finder.findNextFocusFromRect(rootView, androidRect, intDirection);
                    }
                    // moved takes the result of requestInteropFocus. It stays false when
                    // FocusFinder finds no candidate view in that direction.
                    if (root != null) {
                        moved = FocusInteropUtils_androidKt.requestInteropFocus(root, intDirection, androidRect);
                    }
                }
                return moved;
            }
            // Kinds 4 and 6 to 11 each launch a PlaybackToggleCoroutine with the boolean and a
            // fixed selector: 5, 7, 0, 4, 2, 1 and 3 in kind order. The coroutine's own code
            // decides what each selector changes. invoke returns Unit without waiting for it.
            case 4: {
                boolean value = (Boolean) param1;
                SettingsViewModel viewModel = (SettingsViewModel) this.receiver;
                viewModel.getClass();
                // viewModelScope is cancelled when the view model is cleared, so a coroutine
                // launched after that point is cancelled at once.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new PlaybackToggleCoroutine(viewModel, value, null, 5));
                return Unit.INSTANCE;
            }
            // Showing the debug panel while it is hidden only sets showVodDebugPanel to true,
            // through a compare-and-set loop, and launches nothing. Any other call (show is false,
            // or the panel is already shown) launches the coroutine with selector 6. Example:
            // show=true with the panel hidden sets the flag and returns; a second show=true then
            // reaches the coroutine.
            case 5: {
                boolean show = (Boolean) param1;
                SettingsViewModel viewModel = (SettingsViewModel) this.receiver;
                MutableStateFlow state = viewModel.getState();
                // This read is only for the check. The loop below rereads state before it writes.
                if (show && !((SettingsUiState) state.getValue()).showVodDebugPanel) {
                    while (true) {
                        SettingsUiState currentInfo = (SettingsUiState) state.getValue();
                        // Each field is taken from currentInfo except the last, which is always
                        // true here.
                        SettingsUiState newInfo = currentInfo.copy(currentInfo.settings, currentInfo.cacheResult, currentInfo.isCacheLoading,
                                currentInfo.isClearingCache, currentInfo.showClearCacheConfirm, currentInfo.clearCacheSuccess,
                                currentInfo.clearCacheError, currentInfo.authorized, true);
                        if (state.compareAndSet(currentInfo, newInfo)) {
                            break;
                        }
                    }
                    return Unit.INSTANCE;
                }
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new PlaybackToggleCoroutine(viewModel, show, null, 6));
                return Unit.INSTANCE;
            }
            case 6: {
                boolean plus = (Boolean) param1;
                SettingsViewModel self = (SettingsViewModel) this.receiver;
                self.getClass();
                BuildersKt.launch(ViewModelKt.getViewModelScope(self), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new PlaybackToggleCoroutine(self, plus, null, 7));
                return Unit.INSTANCE;
            }
            case 7: {
                boolean plus = (Boolean) param1;
                SettingsViewModel self = (SettingsViewModel) this.receiver;
                self.getClass();
                BuildersKt.launch(ViewModelKt.getViewModelScope(self), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new PlaybackToggleCoroutine(self, plus, null, 0));
                return Unit.INSTANCE;
            }
            case 8: {
                boolean max = (Boolean) param1;
                SettingsViewModel viewModel = (SettingsViewModel) this.receiver;
                viewModel.getClass();
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new PlaybackToggleCoroutine(viewModel, max, null, 4));
                return Unit.INSTANCE;
            }
            case 9: {
                boolean next = (Boolean) param1;
                SettingsViewModel viewModel = (SettingsViewModel) this.receiver;
                viewModel.getClass();
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new PlaybackToggleCoroutine(viewModel, next, null, 2));
                return Unit.INSTANCE;
            }
            case 10: {
                boolean next = (Boolean) param1;
                SettingsViewModel viewModel = (SettingsViewModel) this.receiver;
                viewModel.getClass();
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new PlaybackToggleCoroutine(viewModel, next, null, 1));
                return Unit.INSTANCE;
            }
            case 11: {
                boolean next = (Boolean) param1;
                SettingsViewModel viewModel = (SettingsViewModel) this.receiver;
                viewModel.getClass();
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new PlaybackToggleCoroutine(viewModel, next, null, 3));
                return Unit.INSTANCE;
            }
            // Writes the search query into the nested filters within one compare-and-set on state.
            // It does not call setFilters, unlike kinds 21 to 28.
            case 20: {
                String query = (String) param1;
                // A null query throws NullPointerException before state is read.
                query.getClass();
                CatalogViewModel self = (CatalogViewModel) this.receiver;
                self.getClass();
                MutableStateFlow state = self.state;
                // The filters are taken from currentState inside the loop, so a retry after a lost
                // compareAndSet puts the query onto whichever filters won.
                while (true) {
                    CatalogState currentState = (CatalogState) state.getValue();
                    CatalogState newState = CatalogState.copy(
                            currentState,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            0,
                            false,
                            false,
                            false,
                            false,
                            false,
                            false,
                            FilterState.copy(currentState.filters, query,
                                    null, null,
                                    null, null,
                                    null, null,
                                    null, null,
                                    false, null,
                                    524286),
                            false, null,
                            false, false,
                            null, 0, false,
                            33423359);
                    if (state.compareAndSet(currentState, newState)) {
                        break;
                    }
                }
                return Unit.INSTANCE;
            }
            case 21: {
                SortOrder selectedOrder = (SortOrder) param1;
                CatalogViewModel self = (CatalogViewModel) this.receiver;
                MutableStateFlow state = self.state;
                // currentFilters is read once, before setFilters. The later loop retries only the
                // panel change, never the filter computation.
                FilterState currentFilters = ((CatalogState) state.getValue()).filters;
                // Sort order acts as a toggle: choosing the order that is already active, or
                // passing null, clears it. Example: with sort X active, selecting X stores null,
                // and selecting Y stores Y.
                if (selectedOrder == null || currentFilters.getSort() == selectedOrder) {
                    selectedOrder = null;
                }
                FilterState newFilters = FilterState.copy(currentFilters,
                        null, null, null,
                        null, null, null,
                        null, null, null,
                        false, selectedOrder,
                        522239);
                // The new filters go through setFilters first. The loop below then moves the panel
                // back to FilterPanel.Hub.
                self.setFilters(newFilters);
                while (true) {
                    CatalogState currentState = (CatalogState) state.getValue();
                    CatalogState newState = CatalogState.copy(currentState,
                            null, null, null,
                            null, null,
                            null, null, null,
                            null, 0,
                            false, false,
                            false, false,
                            false, false,
                            null, false,
                            FilterPanel.Hub, false,
                            false, null,
                            0, false,
                            33030143);
                    if (state.compareAndSet(currentState, newState)) {
                        break;
                    }
                }
                return Unit.INSTANCE;
            }
            case 22: {
                String selectedGenre = (String) param1;
                CatalogViewModel self = (CatalogViewModel) this.receiver;
                MutableStateFlow state = self.state;
                FilterState currentFilters = ((CatalogState) state.getValue()).filters;
                // Genre toggles like sort order: selecting the active genre clears it. A null
                // argument skips the comparison and also clears the genre. Both paths end with the
                // same setFilters call and the same return to FilterPanel.Hub.
                if (selectedGenre != null) {
                    // areEqual is null-safe, so a current genre of null never matches a non-null
                    // selection, and the selection is stored.
                    if (Intrinsics.areEqual(currentFilters.getGenre(), selectedGenre)) selectedGenre = null;
                    FilterState newFilters = FilterState.copy(currentFilters,
                            null, null, null,
                            selectedGenre, null,
                            null, null, null,
                            null, false,
                            null, 261255);
                    self.setFilters(newFilters);
                    while (true) {
                        CatalogState currentState = (CatalogState) state.getValue();
                        CatalogState newState = CatalogState.copy(currentState,
                                null, null, null,
                                null, null,
                                null, null, null,
                                null, 0,
                                false, false,
                                false, false,
                                false, false,
                                null, false,
                                FilterPanel.Hub, false,
                                false, null,
                                0, false,
                                33030143);
                        if (state.compareAndSet(currentState, newState)) {
                            break;
                        }
                    }
                    return Unit.INSTANCE;
                }
                selectedGenre = null;
                FilterState newFilters = FilterState.copy(currentFilters,
                        null, null, null,
                        selectedGenre, null,
                        null, null, null,
                        null, false,
                        null, 261255);
                self.setFilters(newFilters);
                while (true) {
                    CatalogState currentState = (CatalogState) state.getValue();
                    CatalogState newState = CatalogState.copy(currentState,
                            null, null, null,
                            null, null,
                            null, null, null,
                            null, 0,
                            false, false,
                            false, false,
                            false, false,
                            null, false,
                            FilterPanel.Hub, false,
                            false, null,
                            0, false,
                            33030143);
                    if (state.compareAndSet(currentState, newState)) {
                        break;
                    }
                }
                return Unit.INSTANCE;
            }
            // Kinds 23 to 27 repeat the genre toggle for other filter fields. The active value or
            // null clears the field, any other value replaces it, then setFilters runs and the
            // panel returns to FilterPanel.Hub. Here the field is the one read by getCountry.
            case 23: {
                String selectedCountry = (String) param1;
                CatalogViewModel self = (CatalogViewModel) this.receiver;
                MutableStateFlow state = self.state;
                FilterState currentFilters = ((CatalogState) state.getValue()).filters;
                if (selectedCountry != null) {
                    // The comparison is exact String equality, so a selection that differs from
                    // the stored country only in letter case replaces it instead of clearing it.
                    if (Intrinsics.areEqual(currentFilters.getCountry(), selectedCountry)) selectedCountry = null;
                    FilterState newFilters = FilterState.copy(currentFilters,
                            null, null, null,
                            null, selectedCountry,
                            null, null, null,
                            null, false,
                            null, 261255);
                    self.setFilters(newFilters);
                    while (true) {
                        CatalogState currentState = (CatalogState) state.getValue();
                        CatalogState newState = CatalogState.copy(currentState,
                                null, null, null,
                                null, null,
                                null, null, null,
                                null, 0,
                                false, false,
                                false, false,
                                false, false,
                                null, false,
                                FilterPanel.Hub, false,
                                false, null,
                                0, false,
                                33030143);
                        if (state.compareAndSet(currentState, newState)) {
                            break;
                        }
                    }
                    return Unit.INSTANCE;
                }
                selectedCountry = null;
                FilterState newFilters = FilterState.copy(currentFilters,
                        null, null, null,
                        null, selectedCountry,
                        null, null, null,
                        null, false,
                        null, 261255);
                self.setFilters(newFilters);
                while (true) {
                    CatalogState currentState = (CatalogState) state.getValue();
                    CatalogState newState = CatalogState.copy(currentState,
                            null, null, null,
                            null, null,
                            null, null, null,
                            null, 0,
                            false, false,
                            false, false,
                            false, false,
                            null, false,
                            FilterPanel.Hub, false,
                            false, null,
                            0, false,
                            33030143);
                    if (state.compareAndSet(currentState, newState)) {
                        break;
                    }
                }
                return Unit.INSTANCE;
            }
            // Same toggle, compared against getVoiceover. The value goes into a different slot of
            // FilterState.copy, with a different trailing int (524159) from the other toggles.
            case 24: {
                String selectedVoice = (String) param1;
                CatalogViewModel self = (CatalogViewModel) this.receiver;
                MutableStateFlow state = self.state;
                FilterState currentFilters = ((CatalogState) state.getValue()).filters;
                if (selectedVoice != null) {
                    if (Intrinsics.areEqual(currentFilters.getVoiceover(), selectedVoice)) selectedVoice = null;
                    FilterState newFilters = FilterState.copy(currentFilters,
                            null, null, null,
                            null, null, null,
                            selectedVoice, null,
                            null, false,
                            null, 524159);
                    self.setFilters(newFilters);
                    while (true) {
                        CatalogState currentState = (CatalogState) state.getValue();
                        CatalogState newState = CatalogState.copy(currentState,
                                null, null, null,
                                null, null,
                                null, null, null,
                                null, 0,
                                false, false,
                                false, false,
                                false, false,
                                null, false,
                                FilterPanel.Hub, false,
                                false, null,
                                0, false,
                                33030143);
                        if (state.compareAndSet(currentState, newState)) {
                            break;
                        }
                    }
                    return Unit.INSTANCE;
                }
                selectedVoice = null;
                FilterState newFilters = FilterState.copy(currentFilters,
                        null, null, null,
                        null, null, null,
                        selectedVoice, null,
                        null, false,
                        null, 524159);
                self.setFilters(newFilters);
                while (true) {
                    CatalogState currentState = (CatalogState) state.getValue();
                    CatalogState newState = CatalogState.copy(currentState,
                            null, null, null,
                            null, null,
                            null, null, null,
                            null, 0,
                            false, false,
                            false, false,
                            false, false,
                            null, false,
                            FilterPanel.Hub, false,
                            false, null,
                            0, false,
                            33030143);
                    if (state.compareAndSet(currentState, newState)) {
                        break;
                    }
                }
                return Unit.INSTANCE;
            }
            // Same toggle, compared against getStudio, with the value passed in the sixth slot of
            // FilterState.copy.
            case 25: {
                String selectedStudio = (String) param1;
                CatalogViewModel self = (CatalogViewModel) this.receiver;
                MutableStateFlow state = self.state;
                FilterState currentFilters = ((CatalogState) state.getValue()).filters;
                if (selectedStudio != null) {
                    if (Intrinsics.areEqual(currentFilters.getStudio(), selectedStudio)) selectedStudio = null;
                    FilterState newFilters = FilterState.copy(currentFilters,
                            null, null, null,
                            null, null,
                            selectedStudio, null, null,
                            null, false,
                            null, 261255);
                    self.setFilters(newFilters);
                    while (true) {
                        CatalogState currentState = (CatalogState) state.getValue();
                        CatalogState newState = CatalogState.copy(currentState,
                                null, null, null,
                                null, null,
                                null, null, null,
                                null, 0,
                                false, false,
                                false, false,
                                false, false,
                                null, false,
                                FilterPanel.Hub, false,
                                false, null,
                                0, false,
                                33030143);
                        if (state.compareAndSet(currentState, newState)) {
                            break;
                        }
                    }
                    return Unit.INSTANCE;
                }
                selectedStudio = null;
                FilterState newFilters = FilterState.copy(currentFilters,
                        null, null, null,
                        null, null,
                        selectedStudio, null, null,
                        null, false,
                        null, 261255);
                self.setFilters(newFilters);
                while (true) {
                    CatalogState currentState = (CatalogState) state.getValue();
                    CatalogState newState = CatalogState.copy(currentState,
                            null, null, null,
                            null, null,
                            null, null, null,
                            null, 0,
                            false, false,
                            false, false,
                            false, false,
                            null, false,
                            FilterPanel.Hub, false,
                            false, null,
                            0, false,
                            33030143);
                    if (state.compareAndSet(currentState, newState)) {
                        break;
                    }
                }
                return Unit.INSTANCE;
            }
            // Same toggle, compared against getTag, with the value in the eighth slot of
            // FilterState.copy.
            case 26: {
                String selectedTag = (String) param1;
                CatalogViewModel self = (CatalogViewModel) this.receiver;
                MutableStateFlow state = self.state;
                FilterState currentFilters = ((CatalogState) state.getValue()).filters;
                if (selectedTag != null) {
                    if (Intrinsics.areEqual(currentFilters.getTag(), selectedTag)) selectedTag = null;
                    FilterState newFilters = FilterState.copy(currentFilters,
                            null, null, null,
                            null, null, null,
                            null, selectedTag,
                            null, false,
                            null, 261255);
                    self.setFilters(newFilters);
                    while (true) {
                        CatalogState currentState = (CatalogState) state.getValue();
                        CatalogState newState = CatalogState.copy(currentState,
                                null, null, null,
                                null, null,
                                null, null, null,
                                null, 0,
                                false, false,
                                false, false,
                                false, false,
                                null, false,
                                FilterPanel.Hub, false,
                                false, null,
                                0, false,
                                33030143);
                        if (state.compareAndSet(currentState, newState)) {
                            break;
                        }
                    }
                    return Unit.INSTANCE;
                }
                selectedTag = null;
                FilterState newFilters = FilterState.copy(currentFilters,
                        null, null, null,
                        null, null, null,
                        null, selectedTag,
                        null, false,
                        null, 261255);
                self.setFilters(newFilters);
                while (true) {
                    CatalogState currentState = (CatalogState) state.getValue();
                    CatalogState newState = CatalogState.copy(currentState,
                            null, null, null,
                            null, null,
                            null, null, null,
                            null, 0,
                            false, false,
                            false, false,
                            false, false,
                            null, false,
                            FilterPanel.Hub, false,
                            false, null,
                            0, false,
                            33030143);
                    if (state.compareAndSet(currentState, newState)) {
                        break;
                    }
                }
                return Unit.INSTANCE;
            }
            // Same toggle, compared against getAdjective, with the value in the ninth slot of
            // FilterState.copy.
            case 27: {
                String selectedAdjective = (String) param1;
                CatalogViewModel self = (CatalogViewModel) this.receiver;
                MutableStateFlow state = self.state;
                FilterState currentFilters = ((CatalogState) state.getValue()).filters;
                if (selectedAdjective != null) {
                    if (Intrinsics.areEqual(currentFilters.getAdjective(), selectedAdjective)) selectedAdjective = null;
                    FilterState newFilters = FilterState.copy(currentFilters,
                            null, null, null,
                            null, null, null,
                            null, null,
                            selectedAdjective, false,
                            null, 261255);
                    self.setFilters(newFilters);
                    while (true) {
                        CatalogState currentState = (CatalogState) state.getValue();
                        CatalogState newState = CatalogState.copy(currentState,
                                null, null,
                                null, null,
                                null, null,
                                null, null,
                                null, 0,
                                false, false,
                                false, false,
                                false, false,
                                null, false,
                                FilterPanel.Hub, false,
                                false, null,
                                0, false,
                                33030143);
                        if (state.compareAndSet(currentState, newState)) {
                            break;
                        }
                    }
                    return Unit.INSTANCE;
                }
                selectedAdjective = null;
                FilterState newFilters = FilterState.copy(currentFilters,
                        null, null, null,
                        null, null, null,
                        null, null,
                        selectedAdjective, false,
                        null, 261255);
                self.setFilters(newFilters);
                while (true) {
                    CatalogState currentState = (CatalogState) state.getValue();
                    CatalogState newState = CatalogState.copy(currentState,
                            null, null,
                            null, null,
                            null, null,
                            null, null,
                            null, 0,
                            false, false,
                            false, false,
                            false, false,
                            null, false,
                            FilterPanel.Hub, false,
                            false, null,
                            0, false,
                            33030143);
                    if (state.compareAndSet(currentState, newState)) {
                        break;
                    }
                }
                return Unit.INSTANCE;
            }
            // Turns a start year into a year set for the filters. When catalog years are listed,
            // the set holds at most ten distinct years in the span; otherwise it holds the whole
            // range.
            case 28: {
                int year = ((Number) param1).intValue();
                CatalogViewModel self = (CatalogViewModel) this.receiver;
                MutableStateFlow state = self.state;
                List years = ((CatalogState) state.getValue()).catalogYears;
                int endYear = year + 10;
                Set yearset;
                // When catalog years are known, only those inside the span are kept, so the set is
                // empty if none fall in it. With no catalog years, the whole range year..endYear
                // is used instead.
                if (!years.isEmpty()) {
                    ArrayList result = new ArrayList();
                    Iterator iterator = years.iterator();
                    while (iterator.hasNext()) {
                        Object candidate = iterator.next();
                        int candidateYear = ((Number) candidate).intValue();
                        // The span includes year and excludes endYear. Example: year 2000 with
                        // catalog years [1999, 2000, 2009, 2010] keeps {2000, 2009}.
                        if (year <= candidateYear && candidateYear < endYear) {
                            result.add(candidate);
                        }
                    }
                    // toSet drops duplicate catalog years and keeps the order in which they were
                    // first seen.
                    yearset = CollectionsKt.toSet(result);
                } else {
                    // IntRange includes both of its ends, so year 2000 gives every year from 2000
                    // through 2010.
                    yearset = CollectionsKt.toSet(new IntRange(year, endYear));
                }
                // The filters are read again at this point rather than reused from the state read
                // that supplied the catalog years.
                FilterState filters = ((CatalogState) state.getValue()).filters;
                FilterState newFilters = FilterState.copy(filters,
                        null, null,
                        yearset,
                        null, null,
                        null, null,
                        null, null,
                        false, null,
                        524283);
                self.setFilters(newFilters);
                while (true) {
                    CatalogState currentState = (CatalogState) state.getValue();
                    CatalogState newState = CatalogState.copy(currentState,
                            null, null, null,
                            null, null,
                            null, null, null,
                            null, 0,
                            false, false,
                            false, false,
                            false, false,
                            null, false,
                            FilterPanel.Hub, false,
                            false, null,
                            0, false,
                            33030143);
                    if (state.compareAndSet(currentState, newState)) {
                        break;
                    }
                }
                return Unit.INSTANCE;
            }
            // Replaces the filters wholesale through setFilters and leaves the panel alone, unlike
            // kinds 21 to 28. A null FilterState throws NullPointerException at getClass.
            default: {
                FilterState newFilters = (FilterState) param1;
                newFilters.getClass();
                CatalogViewModel self = (CatalogViewModel) this.receiver;
                self.getClass();
                self.setFilters(newFilters);
                return Unit.INSTANCE;
            }
        }
    }
}
