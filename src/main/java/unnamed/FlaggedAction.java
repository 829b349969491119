package unnamed;

/**
 * Reports the expanded and dismissible flags given at construction, and forwards each event to the
 * current action.
 */
public final class FlaggedAction extends h82 implements re3 {
    public final boolean expanded;
    public Function1 action;
    public boolean dismissible;

    @Override
    public final void L(oe3 event) {
        this.action.invoke(event);
    }

    @Override
    public final boolean h0() {
        return this.expanded;
    }

    @Override
    public final boolean k0() {
        return this.dismissible;
    }
    public FlaggedAction(boolean dismissible, boolean expanded, Function1 action) {
        this.dismissible = dismissible;
        this.expanded = expanded;
        this.action = action;
    }
}
