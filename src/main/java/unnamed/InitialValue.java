/*
 * Keeps the back-key state in static volatile fields, so every caller sees one copy without
 * locking. trigger enables the activity's back callback exactly while controller or videoBackHook
 * is set. The lock is a deadline on the elapsed-realtime clock, which pauses nothing and survives
 * wall-clock changes. consumeBack, prepare and handleOverlayBack start the lock, and initialize
 * lifts it.
 */
package unnamed;

import android.os.SystemClock;

import androidx.activity.OnBackPressedCallback;

/**
 * TV back-key state shared by the activity, its back callback and the player screens. A TV screen
 * that handles keys itself (the player) puts its KeyNavigationController in controller, and in
 * videoBackHook when its back key goes to the video page first, then calls trigger so that the
 * activity's back callback follows. After a back press was handled, a short lock swallows the
 * presses that follow it (the same 450 ms as the player page's back debounce).
 */
public final class InitialValue {
    public static final InitialValue INSTANCE = new InitialValue();
    /**
     * The same object, read by MainActivity for isActive.
     */
    public static final InitialValue tracker = INSTANCE;
    public static final long BACK_LOCK_MS = 450L;
    /**
     * The key navigation of the TV screen in front; null when no such screen is shown.
     */
    public static volatile KeyNavigationController controller;
    /**
     * The player whose back key goes to its video page first; null when none.
     */
    public static volatile KeyNavigationController videoBackHook;
    /**
     * The activity's TV back callback, set by MainActivity on TV only.
     */
    public static volatile OnBackPressedCallback backPressHandler;
    /**
     * Whether the player page may be asked about a back press: not while the lock holds.
     */
    public static final BackHook tvBackHook = new BackHook();
    /**
     * This is the elapsed-realtime millisecond up to which back presses are swallowed; 0 means
     * unlocked, since that clock never reads below 0. After lock() at 10 000 ms it holds 10 450: a
     * press at 10 300 is swallowed, but one at 10 450 is not, because the check is strictly less
     * than.
     */
    public static volatile long lockedUntil;

    private InitialValue() {
    }

    /**
     * True while a TV screen handles keys or back itself.
     */
    public static boolean isActive() {
        return controller != null || videoBackHook != null;
    }

    /**
     * The back callback is registered on TV only, so having one means TV mode.
     */
    public final boolean isTvMode() {
        return backPressHandler != null;
    }

    public static boolean isLocked() {
        return SystemClock.elapsedRealtime() < lockedUntil;
    }

    public static void lock() {
        lockedUntil = SystemClock.elapsedRealtime() + BACK_LOCK_MS;
    }

    /**
     * Back as the shared state takes it: swallowed while locked; a pending key navigation is
     * cancelled by it, which counts as consumed and locks. Otherwise back is not consumed.
     */
    public static boolean consumeBack() {
        // The lock check comes first, so a swallowed press cancels nothing and does not extend the
        // lock.
        if (isLocked()) {
            return true;
        }
        // The volatile field is read once, so the null check and the calls use the same controller
        // even if a screen clears the field meanwhile.
        KeyNavigationController current = controller;
        if (current != null && current.isActive()) {
            current.cancelPending();
            lock();
            return true;
        }
        return false;
    }

    /**
     * Called before the player page's answer to a back press is acted on: the presses that follow
     * are swallowed for the lock time.
     */
    public static void prepare() {
        lock();
    }

    /**
     * The player page closed an overlay on back: the presses that follow are swallowed for the
     * lock time, so the same press does not also leave the player.
     */
    public static void handleOverlayBack() {
        lock();
    }

    /**
     * Enables the activity's back callback while a TV screen handles back, disables it otherwise.
     */
    public static void trigger() {
        // The field is read once for the same reason as in consumeBack; before MainActivity sets
        // the callback, trigger does nothing.
        OnBackPressedCallback callback = backPressHandler;
        if (callback != null) {
            callback.setEnabled(isActive());
        }
    }

    /**
     * Back to the plain state after an action: the lock is lifted and the back callback follows
     * the current screens.
     */
    public static void initialize() {
        // Zero ends the lock at once.
        lockedUntil = 0L;
        trigger();
    }

    public static final class BackHook {
        public boolean isEnabled() {
            return !isLocked();
        }
    }
}
