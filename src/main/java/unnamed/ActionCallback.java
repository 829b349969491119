package unnamed;

import kotlin.jvm.functions.Function0;

/** Kind 4, the page's onToggleFullscreen: the app's fullscreen toggles (answers true). */
public final class ActionCallback implements Function0<Object> {
    public final Function0 action;
    public final int kind;

    public ActionCallback(Function0 action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.action != null) {
            this.action.invoke();
        }
        return Boolean.TRUE;
    }
}
