/*
 * Static helpers that extend a Combinable chain with background, clickable, combined-clickable and
 * hoverable elements by appending them with andThen. Helpers whose last int argument is a bit set
 * take their defaults from it. The clickable helper either appends an element at once or defers
 * building it to composition, depending on the kind of interaction source it gets.
 */
package androidx.compose.foundation;

import unnamed.Action;
import unnamed.Brush;
import unnamed.BrushValue;
import unnamed.Combinable;
import unnamed.ComposeLambda2;
import unnamed.ComposeUtils;
import unnamed.FlowSink;
import unnamed.InteractionSource;
import unnamed.ModifierSource;
import unnamed.MutableInteractionSource;
import unnamed.ResourceUtils;
import unnamed.Role;
import unnamed.SpacingHolder;

public abstract class a {
    /**
     * Bit 2 of i selects ResourceUtils.DEFAULT_BRUSH in place of spacingHolder, so i = 2 ignores
     * spacingHolder and i = 0 uses it. The long argument is fixed at 0L and brushValue is passed
     * on, with 1 as the last element argument.
     */
    public static Combinable a(Combinable combinable, BrushValue brushValue, SpacingHolder spacingHolder, int i) {
        Brush brush = (i & 2) != 0 ? ResourceUtils.DEFAULT_BRUSH : spacingHolder;
        return combinable.andThen(new BackgroundElement(0L, brushValue, brush, 1));
    }

    /**
     * Unlike a, this passes the long j and a null brush value, with 2 as the last element
     * argument.
     */
    public static final Combinable b(final Combinable combinable, final long j, final Brush brush) {
        return combinable.andThen(new BackgroundElement(j, null, brush, 2));
    }

    /**
     * Shorthand for b with the same long j and ResourceUtils.DEFAULT_BRUSH.
     */
    public static Combinable c(long j, Combinable combinable) {
        return b(combinable, j, ResourceUtils.DEFAULT_BRUSH);
    }

    /**
     * A mutable source goes straight into the element, and a null source becomes null there. A
     * read-only source with a flowSink is first wrapped by d.a, which adds the indication for that
     * source, and then gets a ClickableElement with a null source. Only a read-only source without
     * a flowSink reaches composition through b.
     */
    public static final Combinable d(Combinable combinable, FlowSink flowSink, InteractionSource interactionSource, boolean z, String str, Role role, Action action) {
        Combinable clickable;
        if (interactionSource instanceof MutableInteractionSource) {
            clickable = new ClickableElement(flowSink, (MutableInteractionSource) interactionSource, z, str, role, action);
        } else if (interactionSource == null) {
            clickable = new ClickableElement(flowSink, null, z, str, role, action);
        } else if (flowSink != null) {
            clickable = d.a(ModifierSource.INSTANCE, flowSink, interactionSource).andThen(new ClickableElement(flowSink, null, z, str, role, action));
        } else {
            // No source yet: build the clickable inside composition.
            clickable = ComposeUtils.composeWith(ModifierSource.INSTANCE, new b(interactionSource, z, str, role, action));
        }
        return combinable.andThen(clickable);
    }

    /**
     * Bit 4 forces z to true and bit 16 drops role, while str is always null; with i = 20 both
     * defaults apply.
     */
    public static Combinable e(Combinable combinable, FlowSink flowSink, InteractionSource interactionSource, boolean z, Role role, Action action, int i) {
        if ((i & 4) != 0) {
            z = true;
        }
        return d(combinable, flowSink, interactionSource, z, null, (i & 16) != 0 ? null : role, action);
    }

    public static Combinable f(Combinable combinable, boolean z, String str, Action action, int i) {
        boolean z2 = (i & 1) != 0 ? true : z;
        return ComposeUtils.composeWith(combinable, new ComposeLambda2(action, (i & 2) != 0 ? null : str, z2));
    }

    public static Combinable g(Combinable combinable, FlowSink flowSink, Action action) {
        return combinable.andThen(new CombinedClickableElement(flowSink, action));
    }

    public static Combinable h(Combinable combinable, FlowSink flowSink) {
        return combinable.andThen(new HoverableElement(flowSink));
    }
}
