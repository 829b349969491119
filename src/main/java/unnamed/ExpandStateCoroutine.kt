@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState as StateController
import androidx.compose.material3.SheetValue as ExpandState
import androidx.compose.material3.internal.animateTo

/**
 * Runs the sheet action selected by [caseIndex].
 */
suspend fun runExpandState(controller: StateController, caseIndex: Int) = when (caseIndex) {
    0 -> controller.hide()
    1 -> controller.partialExpand()
    2 -> {
        // Prefer the partially expanded position when the sheet has an anchor for it
        val target = ExpandState.PartiallyExpanded.takeIf { controller.anchoredDraggableState.anchors.hasAnchorFor(it) }
            ?: ExpandState.Expanded
        controller.animateTo(target)
    }
    // Same action as case 1.
    3 -> controller.partialExpand()
    4 -> {
        val slider = controller.anchoredDraggableState
        // The animation starts from the slider's current velocity.
        slider.animateTo(ExpandState.Expanded, slider.lastVelocity)
    }
    else -> controller.hide()
}
