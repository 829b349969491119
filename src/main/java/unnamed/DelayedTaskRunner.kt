/*
 * Wraps a suspend press handler as a coroutine body that calls it with the stored press scope and
 * pointer position.
 */
package unnamed

import androidx.compose.foundation.gestures.PressGestureScope as HandlerScope
import androidx.compose.ui.geometry.Offset as PackedOffset
import androidx.compose.ui.input.pointer.PointerInputChange as PointerChange
import kotlinx.coroutines.CoroutineScope

class DelayedTaskRunner(
    private val task: suspend (HandlerScope, PackedOffset) -> Unit,
    private val scope: HandlerScope,
    private val change: PointerChange,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // The position is read from the change when the body runs, not when the wrapper is built.
        task(scope, change.position)
    }
}
