package unnamed;

import androidx.compose.runtime.State;
import kotlin.jvm.internal.PropertyReference0Impl;
import kotlin.reflect.KCallable;
import kotlin.reflect.KProperty0;

/**
 * Exposes a property read on the receiver in b; kind picks how get() reads it, and a() returns the
 * same value as get().
 */
public final class ValueProvider extends PropertyReference0Impl implements KProperty0 {
    public final int kind;

    public ValueProvider(int flags, int kind, Class owner, Object receiver, String name, String signature) {
        super(receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return get();
    }

    @Override
    public final KCallable computeReflected() {
        ReflectionHelper.factory.getClass();
        return this;
    }

    /**
     * Kind 2 returns the receiver's simple class name. Every other kind, unknown ones included,
     * casts the receiver to State, so a receiver of another type throws ClassCastException.
     */
    @Override
    public final Object get() {
        int i = this.kind;
        Object receiver = this.receiver;
        switch (i) {
            case 0:
                return ((State) receiver).getValue();
            case 1:
                return ((State) receiver).getValue();
            case 2:
                return receiver.getClass().getSimpleName();
            default:
                return ((State) receiver).getValue();
        }
    }
}
