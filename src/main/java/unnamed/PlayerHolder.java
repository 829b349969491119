/*
 * A media3 PlayerView for D-pad remotes that takes over focus movement on key-down events. Back
 * drops focus, and arrow keys move focus among the controller views after linkControlFocus has
 * wired explicit next-focus ids once. When no view inside can take focus in the pressed direction,
 * focus is cleared and focusWithinListener is told false; clearFocusAndNotify calls the same
 * listener. A global focus-change listener is registered only while the view is attached to a
 * window.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.media3.ui.PlayerView;
import androidx.media3.ui.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class PlayerHolder extends PlayerView {
    /**
     * Created once per instance so the same object can be removed again on detach.
     */
    public final FocusChangeListener focusChangeListener;
    /**
     * Set once linkControlFocus has wired the buttons. It stays false while the play/pause button
     * is missing, so the wiring is retried on the next arrow key.
     */
    public boolean linked;
    public Function1 focusWithinListener;

    public PlayerHolder(Context context) {
        super(context);
        this.focusChangeListener = new FocusChangeListener(this, 0);
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        event.getClass();
        // Action 0 is ACTION_DOWN; key-up and other actions go straight to the framework.
        if (event.getAction() == 0) {
            boolean handled;
            int keyCode = event.getKeyCode();
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    // Back is consumed only when focus lies inside this view; otherwise it passes
                    // through to super.
                    handled = (hasFocus() || findFocus() != null) && clearFocusAndNotify();
                    break;
                case KeyEvent.KEYCODE_DPAD_LEFT:
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                case KeyEvent.KEYCODE_DPAD_UP:
                case KeyEvent.KEYCODE_DPAD_DOWN:
                    // Wiring runs before the move so the explicit next-focus ids already apply to
                    // this key press.
                    linkControlFocus();
                    int directionKey = event.getKeyCode();
                    String script = VideoPlayerUi.PlayerDetectionScript;
                    Integer directionCode = null;
                    switch (directionKey) {
                        // Maps the key to the View.FOCUS_* direction that FocusFinder expects: up
                        // 33, down 130, left 17, right 66.
                        case KeyEvent.KEYCODE_DPAD_UP:
                            directionCode = 33;
                            break;
                        case KeyEvent.KEYCODE_DPAD_DOWN:
                            directionCode = 130;
                            break;
                        case KeyEvent.KEYCODE_DPAD_LEFT:
                            directionCode = 17;
                            break;
                        case KeyEvent.KEYCODE_DPAD_RIGHT:
                            directionCode = 66;
                            break;
                    }
                    handled = false;
                    if (directionCode != null) {
                        int direction = directionCode;
                        View focused = findFocus();
                        // With nothing focused, the first arrow press shows the controller and
                        // focuses play/pause, falling back to this view itself.
                        if (focused == null) {
                            showController();
                            linkControlFocus();
                            View playPause = findViewById(R.id.exo_play_pause);
                            handled = (playPause != null && playPause.requestFocus()) || requestFocus();
                        } else {
                            // When FocusFinder returns a view inside this holder, handled stays
                            // false and the event goes to super, which performs the normal move.
                            View next = FocusFinder.getInstance().findNextFocus(this, focused, direction);
                            // Fall back to a geometric search when the framework finds nothing inside this view
                            if (next == null || !VideoPlayerUi.isDescendant(this, next)) {
                                // Otherwise every visible focusable view in the tree is collected
                                // and filtered by FocusSearchCriteria against the focused view's
                                // screen bounds. The survivors become pairs through
                                // FocusDistanceFilter and are sorted with FocusComparator, and the
                                // view in the first pair wins.
                                Rect rect = VideoPlayerUi.screenBounds(focused);
                                ArrayList collected = new ArrayList();
                                collectFocusable(collected, this);
                                Sequence focusables = CollectionsKt.asSequence(collected);
                                FocusSearchCriteria criteria = new FocusSearchCriteria(direction, 0, focused, rect);
                                Sequence filter = SequencesKt.filter(focusables, criteria);
                                FocusDistanceFilter distanceFilter = new FocusDistanceFilter(direction, 1, rect);
                                Sequence sequence = SequencesKt.map(filter, distanceFilter);
                                DirectionComparator comparatorBase = new DirectionComparator(12);
                                FocusComparator comparator = new FocusComparator(comparatorBase, direction, rect);
                                ArrayList sorted = new ArrayList();
                                for (Iterator iterator = sequence.iterator(); iterator.hasNext(); ) {
                                    Object item = (Object) iterator.next();
                                    sorted.add(item);
                                }
                                CollectionsKt.sortWith(sorted, comparator);
                                Iterator iterator = sorted.iterator();
                                Pair candidate = !iterator.hasNext() ? null : (Pair) iterator.next();
                                View target = candidate != null ? (View) candidate.getFirst() : null;
                                // With no candidate in this direction, focus leaves the player and
                                // the listener gets false. The event still reaches super because
                                // handled is false.
                                if (target == null) {
                                    clearFocus();
                                    Function1 listener = focusWithinListener;
                                    if (listener != null) {
                                        listener.invoke(Boolean.FALSE);
                                    }
                                } else {
                                    // Counted as handled even if requestFocus refuses.
                                    target.requestFocus();
                                    handled = true;
                                }
                            }
                        }
                    }
                    break;
                default:
                    handled = false;
                    break;
            }
            if (handled) {
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    public final Function1 getOnFocusWithinChanged() {
        return this.focusWithinListener;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Paired with the removal in onDetachedFromWindow, so the tree observer holds the listener
        // only while the view is attached.
        getViewTreeObserver().addOnGlobalFocusChangeListener(this.focusChangeListener);
    }

    @Override
    public final void onDetachedFromWindow() {
        getViewTreeObserver().removeOnGlobalFocusChangeListener(this.focusChangeListener);
        super.onDetachedFromWindow();
    }

    public final void linkControlFocus() {
        // Without play/pause there is nothing to anchor the vertical links to, so the method
        // returns and leaves linked false.
        if (this.linked) {
            return;
        }
        View playPause = findViewById(R.id.exo_play_pause);
        if (playPause == null) {
            return;
        }
        View prev = findViewById(R.id.exo_prev);
        View rewind = findViewById(R.id.exo_rew_with_amount);
        // Prefers the buttons that show a skip amount and falls back to plain rewind and forward.
        // getClass throws NullPointerException if neither exists.
        if (rewind == null) {
            rewind = findViewById(R.id.exo_rew);
            rewind.getClass();
        }
        View forward = findViewById(R.id.exo_ffwd_with_amount);
        if (forward == null) {
            forward = findViewById(R.id.exo_ffwd);
            forward.getClass();
        }
        View next = findViewById(R.id.exo_next);
        // The transport row in screen order, with absent buttons dropped so neighbours link across
        // gaps. For example, with exo_prev missing, rewind links left-right with play/pause.
        List transports = ArraysKt.filterNotNull(new View[]{prev, rewind, playPause, forward, next});
        View progress = findViewById(R.id.exo_progress);
        View subtitle = findViewById(R.id.exo_settings);
        View fullScreen = findViewById(R.id.exo_fullscreen);

        // Chain the transport buttons left/right in display order
        Iterator iterator = transports.iterator();
        if (iterator.hasNext()) {
            ArrayList accumulator = new ArrayList();
            Object previous = iterator.next();
            // Each adjacent pair is linked both ways: the left view's right neighbour and the
            // right view's left neighbour.
            while (iterator.hasNext()) {
                Object candidate = iterator.next();
                View left = (View) previous;
                View right = (View) candidate;
                left.setNextFocusRightId(right.getId());
                right.setNextFocusLeftId(left.getId());
                accumulator.add(Unit.INSTANCE);
                previous = candidate;
            }
        }

        // exo_settings and exo_fullscreen form a second row that is linked horizontally.
        if (subtitle != null && fullScreen != null) {
            subtitle.setNextFocusRightId(fullScreen.getId());
            fullScreen.setNextFocusLeftId(subtitle.getId());
        }

        // Down from any transport button goes to exo_settings, else exo_fullscreen, else the
        // progress bar. If all three are absent, no down link is set.
        View initialTarget = subtitle != null ? subtitle : (fullScreen != null ? fullScreen : progress);
        List transportButtons = ArraysKt.filterNotNull(new View[]{playPause, prev, rewind, forward, next});
        int size = transportButtons.size();

        for (int i = 0; i < size; i++) {
            View button = (View) transportButtons.get(i);
            if (initialTarget != null) {
                button.setNextFocusDownId(initialTarget.getId());
            }
        }

        if (progress != null) {
            progress.setNextFocusUpId(playPause.getId());
            View downTarget = subtitle != null ? subtitle : (fullScreen != null ? fullScreen : null);
            // -1 is View.NO_ID, which clears the down link when neither bottom-row button exists.
            progress.setNextFocusDownId(downTarget != null ? downTarget.getId() : -1);
        }

        if (subtitle != null) {
            // The bottom-row buttons and the progress bar all lead up to play/pause.
            subtitle.setNextFocusUpId(playPause.getId());
            if (fullScreen != null) {
                subtitle.setNextFocusRightId(fullScreen.getId());
            }
        }

        if (fullScreen != null) {
            fullScreen.setNextFocusUpId(playPause.getId());
            if (subtitle != null) {
                fullScreen.setNextFocusLeftId(subtitle.getId());
            }
        }

        this.linked = true;
    }

    public final boolean clearFocusAndNotify() {
        // Returns false when nothing inside holds focus, so Back in dispatchKeyEvent lets the
        // event continue.
        if (!hasFocus() && findFocus() == null) {
            return false;
        }
        clearFocus();
        Function1 listener = focusWithinListener;
        if (listener != null) {
            listener.invoke(Boolean.FALSE);
        }
        return true;
    }

    public final void setOnFocusWithinChanged(Function1 listener) {
        this.focusWithinListener = listener;
    }

    /**
     * Depth-first, parent before children, adding each visible focusable view including the
     * starting one. Visibility is checked per view, so children of a hidden group are still
     * visited and added if they are visible themselves.
     */
    public static final void collectFocusable(ArrayList acc, View view) {
        if (view.isFocusable() && view.getVisibility() == View.VISIBLE) {
            acc.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            int count = group.getChildCount();
            for (int i = 0; i < count; i++) {
                View child = group.getChildAt(i);
                // getClass throws if the group returns a null child.
                child.getClass();
                collectFocusable(acc, child);
            }
        }
    }
}
