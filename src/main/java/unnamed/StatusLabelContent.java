/*
 * Composable content function that forwards its label id, text, duration and enabled flag to
 * OptionalSerializers.render and ignores its second argument.
 */
package unnamed;

public final class StatusLabelContent implements Function2 {
    public final int labelId;
    public final String label;
    public final long durationMillis;
    public final boolean enabled;
    public final int flags;

    public StatusLabelContent(int labelId, String label, long durationMillis, boolean enabled, int flags) {
        this.labelId = labelId;
        this.label = label;
        this.durationMillis = durationMillis;
        this.enabled = enabled;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 1 is forced on in the stored flags before BitmaskHelper.flagBits turns them into the
        // changed mask given to render.
        int changed = BitmaskHelper.flagBits(this.flags | 1);
        OptionalSerializers.render(this.labelId, this.label, this.durationMillis, this.enabled, composer, changed);
        return Unit.a;
    }
}
