/*
 * Wraps one of five actions on a KeyNavigationController as a no-argument function, chosen by
 * kind. Kinds 0 and 2 reset the controller. Kind 1 moves its deadline and calls resetFinished.
 * Kind 3 asks the start hook, any other kind asks the stop hook, and these return a Boolean
 * instead of Unit.
 */
package unnamed;

import android.os.SystemClock;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionProvider implements Function0 {
    public final int kind;
    public final KeyNavigationController action;

    public ActionProvider(int i, KeyNavigationController controller) {
        this.kind = i;
        this.action = controller;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        boolean result = true;
        Unit unit = Unit.INSTANCE;
        KeyNavigationController controller = this.action;
        switch (i) {
            case 0:
                controller.reset();
                return unit;
            case 1:
                controller.getClass();
                // elapsedRealtime keeps counting through sleep and ignores wall-clock changes; a
                // clock of 10000 ms gives a deadline of 10300.
                controller.deadline = SystemClock.elapsedRealtime() + 300L;
                controller.resetFinished();
                return unit;
            case 2:
                controller.reset();
                return unit;
            case 3: {
                Function0 pending;
                // False when FlagStore's flag is set, when no start hook exists, or when the hook
                // answers false; true only with the flag clear and the hook answering true.
                if (FlagStore.getFlag() || (pending = controller.getStartHook()) == null || !(Boolean) pending.invoke()) {
                    result = false;
                }
                return result;
            }
            default: {
                Function0 stop = controller.getStopHook();
                // True only when a stop hook is set and returns true.
                return stop == null || !((Boolean) stop.invoke()).booleanValue() ? false : result;
            }
        }
    }
}
