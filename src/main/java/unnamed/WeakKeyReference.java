/*
 * Weakly holds its referent while keeping a strong reference to an associated value.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakKeyReference extends WeakReference {
    public final Object value;

    public WeakKeyReference(ReferenceTarget referent, Object value) {
        super(referent);
        this.value = value;
    }
}
