/*
 * Composition-time factory used by a.d when a read-only interaction source comes without a
 * flowSink. It reads a FlowSink from the composer slot, adds the indication for the source through
 * d.a and appends a ClickableElement carrying the stored click options with a null source.
 */
package androidx.compose.foundation;

import unnamed.Action;
import unnamed.Combinable;
import unnamed.ComposeFunction;
import unnamed.ComposeNodeUpdater;
import unnamed.Composer;
import unnamed.EmptyComposerSlot;
import unnamed.FlowSink;
import unnamed.Function3;
import unnamed.InteractionSource;
import unnamed.ModifierSource;
import unnamed.Role;

public final class b extends ComposeFunction implements Function3 {
    public final InteractionSource a;
    public final boolean b;
    public final String h;
    public final Role m;
    public final Action n;

    public b(InteractionSource interactionSource, boolean z, String str, Role role, Action action) {
        super(3);
        this.a = interactionSource;
        this.b = z;
        this.h = str;
        this.m = role;
        this.n = action;
    }

    @Override
    public final Object b(Object obj, Object obj2, Object obj3) {
        Combinable combinable = (Combinable) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        composer.startReplaceableGroup(-1525724089);
        Object rememberedValue = composer.rememberedValue();
        FlowSink flowSink = (FlowSink) (rememberedValue == EmptyComposerSlot.EMPTY ? ComposeNodeUpdater.createDefault(composer) : rememberedValue);
        Combinable indication = d.a(ModifierSource.INSTANCE, flowSink, this.a);
        Role role = this.m;
        Action action = this.n;
        Combinable andThen = indication.andThen(new ClickableElement(flowSink, null, this.b, this.h, role, action));
        composer.endReplaceableGroup(false);
        return andThen;
    }
}
