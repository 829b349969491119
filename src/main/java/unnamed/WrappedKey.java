/*
 * Wraps a Function1 so that equality and hashing follow the wrapped function. Two WrappedKey
 * instances around equal delegates are equal and share a hash code, which lets them serve as map
 * or set keys.
 */
package unnamed;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class WrappedKey implements FunctionAdapter {
    public final Function1 delegate;

    public WrappedKey(Function1 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.delegate;
    }

    @Override
    public final boolean equals(Object other) {
        boolean value;
        // Only another WrappedKey can match. areEqual compares the two delegates null-safely.
        if (other instanceof WrappedKey) {
            Function otherKey = ((FunctionAdapter) other).getFunctionDelegate();
            value = Intrinsics.areEqual(this.delegate, otherKey);
        } else {
            value = false;
        }
        return value;
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }
}
