/*
 * Routes fling, drag and scroll calls to the controller's scroller. A fling is cut to the
 * scroller's axis and then goes to its fling behavior, or is applied as one step when no fling
 * applies. Drag start and stop each run a scroll at user-input priority.
 */
package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.a
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Velocity

internal class ScrollGestureAction(private val controller: ScrollHost) {
    suspend fun fling(velocity: Velocity) {
        val scroller = controller.scroller
        // Zeroes the cross-axis part, so velocity (300, 120) on a horizontal scroller becomes
        // (300, 0).
        val oriented = if (scroller.orientation == Orientation.Horizontal) {
            velocity.copy(y = 0f)
        } else {
            velocity.copy(x = 0f)
        }

        val applier = ScrollStep(scroller)
        val flingBehavior = scroller.flingBehavior
        // The fling behavior only takes part while the state can still scroll in some direction
        if (flingBehavior != null &&
            (scroller.gestureGate.canScrollForward() || scroller.gestureGate.canScrollBackward())
        ) {
            flingBehavior.applyToFling(oriented, applier)
        } else {
            // With no fling behavior, or when neither direction can scroll, the whole velocity is
            // applied in one call on a fresh step.
            ScrollStep(applier.scroller).step(oriented)
        }
    }

    suspend fun onDragStarted(startedPosition: Offset) {
        controller.scroller.scroll(MutatePriority.UserInput, ApkDownloadCheck(startedPosition, null, 0))
    }

    suspend fun onDragStopped(velocity: Velocity) {
        controller.scroller.scroll(MutatePriority.UserInput, ApkDownloadCheck(velocity, null, 1))
    }

    suspend fun dispatchScroll(offset: Offset): Offset = controller.scroller.a(offset)
}
