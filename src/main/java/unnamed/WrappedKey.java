package unnamed;

public final class WrappedKey implements KeyProvider {
    public final Function1 delegate;

    public WrappedKey(Function1 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final KeyType getKey() {
        return this.delegate;
    }

    /**
     * equals and hashCode both depend only on delegate, so two wrappers around equal functions act
     * as the same key.
     */
    @Override
    public final boolean equals(Object other) {
        boolean value;
        if (other instanceof WrappedKey) {
            KeyType otherKey = ((KeyProvider) other).getKey();
            value = MyUtils.isEqual(this.delegate, otherKey);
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
