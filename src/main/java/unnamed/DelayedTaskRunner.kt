package unnamed

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlinx.coroutines.CoroutineScope

class DelayedTaskRunner(
    private val task: suspend (PressGestureScope, Offset) -> Unit,
    private val scope: PressGestureScope,
    private val change: PointerInputChange,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // The task gets the stored handler scope, not the running coroutine's scope.
        task(scope, change.position)
    }
}
