/*
 * Focus-event modifier node that remembers the last FocusState and calls onChange only when a new
 * state differs from it, so repeated equal states are dropped. Because value starts as null, the
 * first event always reaches onChange.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusEventModifierNode;
import androidx.compose.ui.focus.FocusState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** Keeps the last value and passes each change to onChange. */
public final class ValueChangeHandler extends Modifier.Node implements FocusEventModifierNode {
    public Function1 onChange;
    public FocusState value;

    @Override
    public final void onFocusEvent(FocusState value) {
        if (!Intrinsics.areEqual(this.value, value)) {
            this.value = value;
            this.onChange.invoke(value);
        }
    }
}
