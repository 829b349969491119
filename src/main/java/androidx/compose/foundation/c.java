/*
 * Appends a FocusableElement for flowSink when z is true, and ModifierSource.INSTANCE when it is
 * false.
 */
package androidx.compose.foundation;

import unnamed.Combinable;
import unnamed.FlowSink;
import unnamed.ModifierSource;

public abstract class c {
    static {
        // Created once when this class is loaded.
        new FocusableKt$FocusableInNonTouchModeElement$1();
    }

    public static final Combinable a(Combinable combinable, boolean z, FlowSink flowSink) {
        return combinable.andThen(z ? new FocusableElement(flowSink) : ModifierSource.INSTANCE);
    }

    /**
     * Bit 2 of i drops flowSink to null, and focus is always enabled here.
     */
    public static Combinable b(Combinable combinable, FlowSink flowSink, int i) {
        if ((i & 2) != 0) {
            flowSink = null;
        }
        return a(combinable, true, flowSink);
    }
}
