/*
 * Pairs a snackbar key with its composable transition as a value type. equals and hashCode both
 * use key and transition, and the key hash is null-safe.
 */
package unnamed;

import androidx.compose.material3.SnackbarData;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.internal.Intrinsics;

public final class FadeInFadeOutItem {

    public final Object key;
    public final ComposableLambdaImpl transition;

    public FadeInFadeOutItem(SnackbarData key, ComposableLambdaImpl transition) {
        this.key = key;
        this.transition = transition;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FadeInFadeOutItem)) {
            return false;
        }
        FadeInFadeOutItem other = (FadeInFadeOutItem) o;
        // Keys are compared with Intrinsics.areEqual and transitions by identity.
        return Intrinsics.areEqual(this.key, other.key) && this.transition == other.transition;
    }

    /**
     * A null key contributes 0; the key hash is multiplied by 31 before the transition hash is
     * added.
     */
    public int hashCode() {
        Object key = this.key;
        return ((key == null ? 0 : key.hashCode()) * 31) + this.transition.hashCode();
    }

    public String toString() {
        return "FadeInFadeOutAnimationItem(key=" + this.key + ", transition=" + this.transition + ')';
    }
}
