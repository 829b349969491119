/*
 * Spec factory that builds a spec from the stored source for a given converter and wraps it with
 * the repeat mode. Two wrappers are equal when both the source and the mode match.
 */
package unnamed;

public final class ConverterWrapper implements SpecFactory {
    public final SpecSource spec;
    public final int repeatMode;

    public ConverterWrapper(SpecSource spec, int repeatMode) {
        this.spec = spec;
        this.repeatMode = repeatMode;
    }

    @Override
    public final VectorizedSpec create(ValueConverter converter) {
        return new VectorizedSpecWrapper(this.spec.createSpec(converter), this.repeatMode);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof ConverterWrapper) {
            ConverterWrapper wrapper = (ConverterWrapper) other;
            return wrapper.spec.equals(this.spec) && wrapper.repeatMode == this.repeatMode;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int specHash = this.spec.hashCode() * 31;
        int modeHash = (ComposeHelpers.ordinalHash(this.repeatMode) + specHash) * 31;
        // Long.hashCode(0L) is 0, so the result is (spec hash * 31 + mode hash) * 31.
        return Long.hashCode(0L) + modeHash;
    }
}
