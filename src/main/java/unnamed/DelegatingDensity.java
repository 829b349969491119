/*
 * Compose Density that forwards density and font scale reads to the wrapped delegate on each call,
 * so the delegate's current values always apply.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

public final class DelegatingDensity implements Density {
    public final Density delegate;

    public DelegatingDensity(Density delegate) {
        this.delegate = delegate;
    }

    @Override
    public final float getDensity() {
        return this.delegate.getDensity();
    }

    @Override
    public final float getFontScale() {
        return this.delegate.getFontScale();
    }
}
