/*
 * Composition-time factory that builds a scrolling modifier for a ScrollState. It puts a
 * ScrollSemanticsElement first, then scroll input from MathUtils.scrollable with the state's
 * flingBehavior, then a ScrollingLayoutElement, and passes b to each as the vertical choice.
 */
package androidx.compose.foundation;

import unnamed.Combinable;
import unnamed.ComposeFunction;
import unnamed.Composer;
import unnamed.Function3;
import unnamed.MathUtils;
import unnamed.Orientation;
import unnamed.ScrollState;

public final class e extends ComposeFunction implements Function3 {
    public final ScrollState a;
    public final boolean b;

    public e(ScrollState scrollState, boolean z) {
        super(3);
        this.a = scrollState;
        this.b = z;
    }

    @Override
    public final Object b(Object obj, Object obj2, Object obj3) {
        Combinable combinable = (Combinable) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        composer.startReplaceableGroup(1478351300);
        ScrollState scrollState = this.a;
        boolean vertical = this.b;
        Orientation orientation = Orientation.Vertical;
        Combinable modifier = MathUtils.scrollable(new ScrollSemanticsElement(scrollState, vertical), scrollState, vertical ? orientation : Orientation.Horizontal, true, null, scrollState.flingBehavior, composer).andThen(new ScrollingLayoutElement(scrollState, vertical));
        composer.endReplaceableGroup(false);
        return modifier;
    }
}
