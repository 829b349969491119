/*
 * Holds one complete set of arguments for CommonUtils.a and replays that call each time d is
 * invoked, returning t74.a. The constructor stores every argument unchanged, and d is the only
 * reader; it passes them in the same order, appends the jb0 it receives and adjusts only the first
 * flag word.
 */
package unnamed;

public final class ContentLambda3 extends ComposeFunction implements p71 {
    public final Combinable modifier;
    public final tw1 scrollState;
    public final po2 colors;
    public final boolean enabled;
    public final zk0 shapes;
    public final boolean checked;
    public final xr horizontalBias;
    public final pl elevation;
    public final yr verticalBias;
    public final nl border;
    public final l71 content;
    public final int changedFlags;
    public final int changedFlags2;
    public final int defaultFlags;

    public ContentLambda3(Combinable modifier, tw1 scrollState, po2 colors, boolean enabled, zk0 shapes, boolean checked, xr horizontalBias, pl elevation, yr verticalBias, nl border, l71 content, int changedFlags, int changedFlags2, int defaultFlags) {
        super(2);
        this.modifier = modifier;
        this.scrollState = scrollState;
        this.colors = colors;
        this.enabled = enabled;
        this.shapes = shapes;
        this.checked = checked;
        this.horizontalBias = horizontalBias;
        this.elevation = elevation;
        this.verticalBias = verticalBias;
        this.border = border;
        this.content = content;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    /**
     * obj must be a jb0 and obj2 a Number. The int is unboxed and then dropped, so only obj
     * reaches the call.
     */
    @Override
    public final Object d(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        t74 unit = t74.a;
        int flags = this.changedFlags;
        // Bit 1 is forced on in the first flag word before it goes through BitmaskHelper.S. The
        // second word goes through S as stored, and defaultFlags is passed as it is.
        int updatedFlags = BitmaskHelper.S(flags | 1);
        int updatedFlags2 = BitmaskHelper.S(this.changedFlags2);
        int defaults = this.defaultFlags;
        CommonUtils.a(this.modifier, this.scrollState, this.colors, this.enabled, this.shapes, this.checked, this.horizontalBias, this.elevation, this.verticalBias, this.border, this.content, (jb0) obj, updatedFlags, updatedFlags2, defaults);
        return unit;
    }
}
