/*
 * Supplies a dispose that does nothing, for effects with no cleanup.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/** What a disposable effect returns when it has nothing to undo. */
public final class EmptyDisposableResult implements DisposableEffectResult {
    @Override
    public final void dispose() {
    }
}
