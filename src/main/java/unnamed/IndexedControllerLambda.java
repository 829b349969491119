/*
 * Answers the page's request to leave the player: invoke looks up the controller's player state
 * through KeyNavigationPlayer.nav and runs its focusDown handler for kind 3, or focusUp for any
 * other kind.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The page asks to leave the player past its bottom (kind 3) or top (kind 4) control: the
 * controller's way out in that direction runs (answers whether focus left).
 */
public final class IndexedControllerLambda implements Function0<Object> {
    public final int kind;
    public final KeyNavigationController controller;

    public IndexedControllerLambda(int kind, KeyNavigationController controller) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        PlayerNavState state = KeyNavigationPlayer.nav(this.controller);
        Function0 exit = this.kind == 3 ? state.focusDown : state.focusUp;
        if (exit == null) {
            return Boolean.FALSE;
        }
        // Only a handler result equal to Boolean.TRUE counts; null or any other value answers
        // false.
        return Boolean.valueOf(Boolean.TRUE.equals(exit.invoke()));
    }
}
