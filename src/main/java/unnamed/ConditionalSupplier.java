package unnamed;

public final class ConditionalSupplier implements Action {
    public final int kind;
    public final Action source;

    public ConditionalSupplier(Action action, int kind) {
        this.kind = kind;
        this.source = action;
    }

    @Override // unnamed.Action
    public final Object get() {
        // Kinds 0 to 3 return the source's boolean unchanged. A null result throws on unboxing,
        // and a non-Boolean result throws ClassCastException.
        int kind = this.kind;
        Action action = this.source;
        boolean z = false;
        switch (kind) {
            case 0:
                if (((Boolean) action.get()).booleanValue()) {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 1:
                if (((Boolean) action.get()).booleanValue()) {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 2:
                if (((Boolean) action.get()).booleanValue()) {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 3:
                if (((Boolean) action.get()).booleanValue()) {
                    z = true;
                }
                return Boolean.valueOf(z);
            default:
                // The result is evaluated for its effect only. This kind always returns TRUE.
                action.get();
                Boolean bool = Boolean.TRUE;
                return bool;
        }
    }
}
