/*
 * Renders the selection content for the stored text-field state and enabled flag when invoked with
 * a composer, passing the stored changed flags with bit 0 set through updateChangedFlags.
 */
package unnamed;

public final class ContentWrapper extends LambdaBase implements BiCallback {
    public final TextFieldState state;
    public final boolean enabled;
    public final int changed;

    public ContentWrapper(TextFieldState state, boolean enabled, int changed) {
        super(2);
        this.state = state;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        UiComposer composer = (UiComposer) first;
        ((Number) second).intValue();
        int flags = ComposeUpdateScope.updateChangedFlags(this.changed | 1);
        ComposeBuilders.selectionContent(this.state, this.enabled, composer, flags);
        return UnitValue.INSTANCE;
    }
}
