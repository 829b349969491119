package unnamed;

/**
 * Adapts a two-argument compose call: the composer is passed on with a fixed flag of 1, and the
 * second argument is ignored.
 */
public final class ScopedSuspendAction extends ComposeFunction implements Function2 {
    public final boolean inlineEnabled;
    public final Function2 action;

    public ScopedSuspendAction(boolean inlineEnabled, Function2 action, int arity) {
        super(2);
        this.inlineEnabled = inlineEnabled;
        this.action = action;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        MathUtils.run(this.inlineEnabled, this.action, composer, 1);
        return Unit.INSTANCE;
    }
}
