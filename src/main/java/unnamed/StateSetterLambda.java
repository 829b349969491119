/*
 * Replaces the MutableState's value with each argument it is called with, so whoever reads that
 * state sees the latest one; the returned Unit suits a Function1 callback slot.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Kind 12: stores what it is given in the state (the panel's current reload action). */
public final class StateSetterLambda implements Function1<Object, Unit> {
    public final int kind;
    public final MutableState state;

    public StateSetterLambda(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Unit invoke(Object value) {
        this.state.setValue(value);
        return Unit.INSTANCE;
    }
}
