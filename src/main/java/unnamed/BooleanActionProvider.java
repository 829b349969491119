/*
 * Runs one of three actions that depend on enabled and return Unit. Kind 1 copies enabled into
 * ToggleState.requested, and any other kind calls InitialValue.trigger only when enabled is true.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BooleanActionProvider implements Function0 {
    public final int kind;
    public final boolean enabled;

    public BooleanActionProvider(int i, boolean enabled) {
        this.kind = i;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        boolean enabled = this.enabled;
        switch (i) {
            case 0:
                if (enabled) {
                    InitialValue.trigger();
                }
                return unit;
            case 1:
                // The request is written only while ToggleState.active is false; while it is true
                // the call does nothing.
                if (!((Boolean) ToggleState.active.getValue()).booleanValue()) {
                    ToggleState.requested.setValue(Boolean.valueOf(enabled));
                }
                return unit;
            default:
                if (enabled) {
                    InitialValue.trigger();
                }
                return unit;
        }
    }
}
