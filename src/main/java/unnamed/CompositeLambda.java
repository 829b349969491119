/*
 * A single Callback1 type holds three captured values and a kind number, and invoke runs one of
 * eight small actions chosen by that kind: adding list items, recording a position, clearing or
 * setting state flags, saving playback progress, wiring focus neighbours, or registering a filter
 * callback. The kind is fixed at construction, so an instance always runs the same branch. The
 * three constructors differ only in which slot receives which argument, and invoke casts each slot
 * and its argument to the types that branch expects.
 */
package unnamed;

import android.webkit.WebView;

import com.jalbemex.ui.components.PlayerBridgeKt;

import java.util.List;
import java.util.Objects;

public final class CompositeLambda implements Callback1 {
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Selects the branch in invoke. Any value outside 0 to 6 runs the default branch, which
     * expects the slot layout that the kind-7 constructor sets up.
     */
    public final int kind;

    public CompositeLambda(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Each branch casts first, second, third and the argument to fixed types, so pairing a kind
     * with values built for another kind fails with ClassCastException. Every branch returns
     * UnitValue.INSTANCE except the default one.
     */
    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object third = this.third;
        Object first = this.first;
        Object second = this.second;
        UnitValue unit = UnitValue.INSTANCE;
        switch (i) {
            case 0:
                List list = (List) first;
                Callback1 callback = (Callback1) second;
                FocusRequester2 focusRequester2 = (FocusRequester2) third;
                PlaceholderList placeholderList = (PlaceholderList) obj;
                placeholderList.getClass();
                // The item count is the list size taken at this moment, while the content lambda
                // receives the list itself.
                PlaceholderList.addDefaultItem(placeholderList, list.size(), new AnimatedContentLambda(230717155, new ListItemContent(list, callback, focusRequester2), true));
                return unit;
            case 1:
                ValueHolder mutableState = (MutableValueHolder) first;
                MutableIntHolder offsetHolder = (MutableIntHolder) second;
                MutableIntHolder heightHolder = (MutableIntHolder) third;
                SearchQueryValue searchQueryValue = (SearchQueryValue) obj;
                searchQueryValue.getClass();
                SearchQueryValue searchQueryValue2 = (SearchQueryValue) mutableState.getValue();
                // Both nodes must still be attached before a position between them is measured;
                // otherwise the two holders keep their previous values.
                if (searchQueryValue2 != null && searchQueryValue2.isAttached() && searchQueryValue.isAttached()) {
                    offsetHolder.setInt((int) PackedOffset.getX(searchQueryValue2.localPositionOf(searchQueryValue, 0L)));
                    // Keeps only the low 32 bits of the packed size; for example, a packed value
                    // of 0x0000006400000032 stores 50.
                    heightHolder.setInt((int) (searchQueryValue.packedSize() & 4294967295L));
                }
                return unit;
            case 2:
                List list2 = (List) first;
                Callback2 callback2 = (Callback2) second;
                ListStateRef listStateRef = (ListStateRef) third;
                PlaceholderList placeholderList2 = (PlaceholderList) obj;
                placeholderList2.getClass();
                KeyMapper keyMapper = new KeyMapper(20);
                int size = list2.size();
                ActionLambda2 actionLambda2 = new ActionLambda2(keyMapper, 20, list2);
                IndexedListLambda indexedListLambda = new IndexedListLambda(14, list2);
                ListItemRenderer listItemRenderer = new ListItemRenderer(list2, callback2, listStateRef, 1);
                placeholderList2.addEntry(size, actionLambda2, indexedListLambda, new AnimatedContentLambda(-632812321, listItemRenderer, true));
                return unit;
            case 3:
                MutableValueHolder mutableState2 = (MutableValueHolder) first;
                ValueHolder valueHolder = (MutableValueHolder) second;
                MutableValueHolder mutableState3 = (MutableValueHolder) third;
                ProgressEvent progressEvent = (ProgressEvent) obj;
                progressEvent.getClass();
                // Clears the flags only for an active event while the first flag is true and the
                // second holder is false. The third holder is cleared before the first.
                if (progressEvent.isActive() && ((Boolean) mutableState2.getValue()).booleanValue() && !((Boolean) valueHolder.getValue()).booleanValue()) {
                    Boolean bool = Boolean.FALSE;
                    mutableState3.setValue(bool);
                    mutableState2.setValue(bool);
                }
                return unit;
            case 4:
                FocusRequester2 focusRequester22 = (FocusRequester2) third;
                MutableValueHolder mutableState4 = (MutableValueHolder) first;
                MutableValueHolder mutableState5 = (MutableValueHolder) second;
                boolean booleanValue = ((Boolean) obj).booleanValue();
                // Acts once per true flag: the flag is cleared first, then a true argument raises
                // the second flag and a false argument requests focus instead.
                if (((Boolean) mutableState4.getValue()).booleanValue()) {
                    mutableState4.setValue(Boolean.FALSE);
                    if (booleanValue) {
                        mutableState5.setValue(Boolean.TRUE);
                    } else {
                        focusRequester22.requestFocus();
                    }
                }
                return unit;
            case 5:
                PlaybackTarget playbackTarget = (PlaybackTarget) first;
                Action action = (Action) second;
                WebView webView = (WebView) third;
                TvPlayerProgressSnapshot tvPlayerProgressSnapshot = (TvPlayerProgressSnapshot) obj;
                Objects.toString(tvPlayerProgressSnapshot);
                // A missing snapshot, or a position of zero or less, counts as no progress:
                // nothing is saved and only the optional action runs.
                if (tvPlayerProgressSnapshot == null || tvPlayerProgressSnapshot.positionSec <= 0) {
                    Objects.toString(tvPlayerProgressSnapshot);
                    if (action != null) {
                        action.run();
                    }
                } else {
                    // Missing season or episode falls back to the current playback target.
                    Integer num = tvPlayerProgressSnapshot.season;
                    if (num == null) {
                        num = playbackTarget.season;
                    }
                    Integer num2 = tvPlayerProgressSnapshot.episode;
                    if (num2 == null) {
                        num2 = playbackTarget.episode;
                    }
                    TvPlayerProgressSnapshot tvPlayerProgressSnapshot2 = new TvPlayerProgressSnapshot(tvPlayerProgressSnapshot.positionSec, tvPlayerProgressSnapshot.durationSec, num, num2, tvPlayerProgressSnapshot.translationId, tvPlayerProgressSnapshot.completed);
                    tvPlayerProgressSnapshot2.toString();
                    // Saving runs in a coroutine on PlayerBridgeKt.scope, so invoke returns before
                    // the snapshot is stored. The action and the WebView are handed to that block.
                    ComposeUtils.launch(PlayerBridgeKt.scope, null, null, new CoroutineBlock(playbackTarget, tvPlayerProgressSnapshot2, action, webView, null, 15), 3);
                }
                return unit;
            case 6:
                FocusRequester2 focusRequester23 = (FocusRequester2) third;
                FocusRequester2 focusRequester24 = (FocusRequester2) first;
                FocusRequester2 focusRequester25 = (FocusRequester2) second;
                SemanticsScope semanticsScope = (SemanticsScope) obj;
                semanticsScope.getClass();
                // Each requester is optional: third becomes the up neighbour, first the down
                // neighbour and second the left one, and a null requester leaves that direction
                // unset.
                if (focusRequester23 != null) {
                    semanticsScope.setUp(focusRequester23);
                }
                if (focusRequester24 != null) {
                    semanticsScope.setDown(focusRequester24);
                }
                if (focusRequester25 != null) {
                    semanticsScope.setLeft(focusRequester25);
                }
                return unit;
            default:
                Callback1 callback12 = (Callback1) second;
                String str = (String) first;
                MutableValueHolder mutableState6 = (MutableValueHolder) third;
                ((Scope) obj).getClass();
                // The callback receives a FilterClickAction right away, and the returned
                // DisposableCallback also keeps hold of the callback.
                callback12.invoke(new FilterClickAction(str, mutableState6, 6));
                return new DisposableCallback(1, callback12);
        }
    }

    /**
     * Builds the default-branch layout: the string goes to first, the callback to second and the
     * state to third.
     */
    public CompositeLambda(Callback1 callback, String str, MutableValueHolder mutableState) {
        this.kind = 7;
        this.second = callback;
        this.first = str;
        this.third = mutableState;
    }

    /**
     * Puts the focus requester in third. Kind 4 requests focus on it, and kind 6 uses it as the up
     * neighbour.
     */
    public CompositeLambda(FocusRequester2 focusRequester, Object first, Object second, int kind) {
        this.kind = kind;
        this.third = focusRequester;
        this.first = first;
        this.second = second;
    }
}
