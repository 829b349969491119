/*
 * Runs a wrapped function and returns its result as a Boolean for kinds 0 to 3, or, for any other
 * kind, runs it only for its effect and returns TRUE.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ConditionalSupplier implements Function0 {
    public final int kind;
    public final Function0 source;

    public ConditionalSupplier(Function0 action, int kind) {
        this.kind = kind;
        this.source = action;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        Function0 action = this.source;
        boolean z = false;
        // Kinds 0 to 3 behave the same way. The result must be a Boolean: another type throws
        // ClassCastException, and a null result throws NullPointerException when it is unboxed.
        switch (kind) {
            case 0:
                if (((Boolean) action.invoke()).booleanValue()) {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 1:
                if (((Boolean) action.invoke()).booleanValue()) {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 2:
                if (((Boolean) action.invoke()).booleanValue()) {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 3:
                if (((Boolean) action.invoke()).booleanValue()) {
                    z = true;
                }
                return Boolean.valueOf(z);
            default:
                action.invoke();
                Boolean bool = Boolean.TRUE;
                return bool;
        }
    }
}
