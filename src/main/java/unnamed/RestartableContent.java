/*
 * Callback that holds the arguments of one ContentRenderer.render call so it can be run again with
 * a new composer. Each invocation passes the captured modifier, content, style values and flags
 * straight back to render.
 */
package unnamed;

// Restartable content block
public final class RestartableContent extends ComposeFunction implements Lambda2 {
    public final Combinable modifier;
    public final Lambda2 content;
    public final TextStyleHolder scope;
    public final Lambda2 footer;
    public final Lambda3 arrangement;
    public final float weight;
    public final ShapeSpec shape;
    public final Style style;
    /**
     * Changed-flags value captured with the arguments and reused on every run.
     */
    public final int flags;

    public RestartableContent(Combinable combinable, Lambda2 function2, TextStyleHolder textStyleHolder, Lambda2 function22, Lambda3 function3, float f, ShapeSpec shape, Style style, int i) {
        super(2);
        this.modifier = combinable;
        this.content = function2;
        this.scope = textStyleHolder;
        this.footer = function22;
        this.arrangement = function3;
        this.weight = f;
        this.shape = shape;
        this.style = style;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The caller's int argument is cast and discarded; only the captured flags reach render.
        ComposeContext composer = (ComposeContext) obj;
        ((Number) obj2).intValue();
        // The lowest bit is set on the captured flags before BitmaskHelper.updateChangedFlags, so
        // every run passes the same adjusted value.
        int updateChangedFlags = BitmaskHelper.updateChangedFlags(this.flags | 1);
        Combinable combinable = this.modifier;
        Lambda2 function2 = this.content;
        TextStyleHolder textStyleHolder = this.scope;
        Lambda2 function22 = this.footer;
        Lambda3 function3 = this.arrangement;
        float f = this.weight;
        ShapeSpec shape = this.shape;
        Style style = this.style;
        ContentRenderer.render(combinable, function2, textStyleHolder, function22, function3, f, shape, style, composer, updateChangedFlags);
        return UnitResult.INSTANCE;
    }
}
