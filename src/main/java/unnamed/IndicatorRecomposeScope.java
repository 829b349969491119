/*
 * Holds the arguments of one call to tz2.c and repeats that call each time d is invoked with a
 * composer. d unboxes its changed argument but does not use it. It passes changedFlags with bit 0
 * set, through cr1.S, passes defaultFlags unchanged, and returns t74.a.
 */
package unnamed;

public final class IndicatorRecomposeScope extends is1 implements p71 {
    public final k71 onClick;
    public final i82 modifier;
    public final long color;
    public final long trackColor;
    public final int strokeCap;
    public final float strokeWidth;
    public final l71 label;
    public final int changedFlags;
    public final int defaultFlags;

    public IndicatorRecomposeScope(k71 onClick, i82 modifier, long color, long trackColor, int strokeCap,
            float strokeWidth, l71 label, int changedFlags, int defaultFlags) {
        super(2);
        this.onClick = onClick;
        this.modifier = modifier;
        this.color = color;
        this.trackColor = trackColor;
        this.strokeCap = strokeCap;
        this.strokeWidth = strokeWidth;
        this.label = label;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object d(Object composer, Object changed) {
        jb0 composerImpl = (jb0) composer;
        ((Number) changed).intValue();
        // Bit 0 is forced on before cr1.S; for example, changedFlags 6 becomes 7.
        int updatedFlags = cr1.S(this.changedFlags | 1);
        int defaults = this.defaultFlags;
        tz2.c(this.onClick, this.modifier, this.color, this.trackColor, this.strokeCap, this.strokeWidth, this.label,
                composerImpl, updatedFlags, defaults);
        return t74.a;
    }
}
