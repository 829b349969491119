package unnamed;

/** Calls the component's render function again with the captured arguments. */
public final class DeferredCallback implements Function2 {
    public final ImageResource icon;
    public final String title;
    public final String subtitle;
    public final long timestamp;
    public final Combinable sink;

    public DeferredCallback(ImageResource icon, String title, String subtitle, long timestamp, Combinable sink, int changedMask) {
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.timestamp = timestamp;
        this.sink = sink;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer composer2 = (Composer) composer;
        ((Integer) flags).getClass();
        int changed = BitmaskHelper.changedFlags(3073);
        // Rendering again with the captured fields repeats exactly the original call.
        EmptyMessageComponent.render(this.icon, this.title, this.subtitle, this.timestamp, this.sink, composer2, changed);
        return Unit.INSTANCE;
    }
}
