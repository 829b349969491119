package unnamed;

/**
 * Exposes a property read on the receiver in b; kind picks how get() reads it, and a() returns the
 * same value as get().
 */
public final class ValueProvider extends PropertyReferenceImpl implements sp1 {
    public final int kind;

    public ValueProvider(int flags, int kind, Class owner, Object receiver, String name, String signature) {
        super(receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object a() {
        return get();
    }

    @Override
    public final kp1 c() {
        ReflectionHelper.a.getClass();
        return this;
    }

    /**
     * Kind 2 returns the receiver's simple class name. Every other kind, unknown ones included,
     * casts the receiver to tm3, so a receiver of another type throws ClassCastException.
     */
    @Override
    public final Object get() {
        int i = this.kind;
        Object receiver = this.b;
        switch (i) {
            case 0:
                return ((tm3) receiver).getValue();
            case 1:
                return ((tm3) receiver).getValue();
            case 2:
                return receiver.getClass().getSimpleName();
            default:
                return ((tm3) receiver).getValue();
        }
    }
}
