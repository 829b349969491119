/*
 * Implements a pull-to-overscroll effect as a Compose nested-scroll node, which is active only
 * while enabled is false. Leftover user scroll with positive y grows a raw overscrollOffset, and
 * upward scroll shrinks it before the child scrolls. dragBy turns the raw offset into the visible
 * offsetValue, which is half the drag up to a limit and then a resisting curve. The animatable in
 * spec is snapped to offsetValue as a fraction of overscrollPx. On fling, invoke either animates
 * to the maximum and calls onOverscroll, or springs back to zero.
 */
package unnamed

import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScrollModifierNode
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import kotlin.math.abs
import kotlin.math.pow
import kotlinx.coroutines.launch

class OverscrollNode(
    var enabled: Boolean,
    var onOverscroll: () -> Unit,
    var spec: OverscrollSpec,
    var maxOffsetDp: Float,
) : DelegatingNode(), CompositionLocalConsumerModifierNode, NestedScrollConnection {

    var canFling = true

    val scrollDriver = nestedScrollModifierNode(this, null)

    val offsetValue = mutableFloatStateOf(0f)
    val overscrollOffset = mutableFloatStateOf(0f)
    /**
     * Computed from the current density on each read; it is both the trigger threshold and the
     * animatable's 1.0 mark.
     */
    val overscrollPx: Int get() = with(currentValueOf(LocalDensity)) { maxOffsetDp.dp.roundToPx() }

    suspend fun invoke(
        velocity: Float,
    ): Float {
        if (!enabled) {
            // With overscrollPx 100, a raw offset of 250 gives 125 > 100, so the offsets animate
            // to the maximum and onOverscroll runs; a raw offset of 180 gives 90, and they return
            // to zero.
            if (overscrollOffset.floatValue * 0.5f > overscrollPx) {
                animateOffsetsToMax()
                onOverscroll()
            } else {
                animateOffsetsToZero()
            }
            // This is read after the animation, so overscrollOffset is nonzero only on the maximum
            // path; there a nonnegative velocity is returned in full, as consumed, to onPreFling.
            val remaining = if (overscrollOffset.floatValue == 0f || velocity < 0f) 0.0f else velocity
            overscrollOffset.floatValue = 0f
            return remaining
        }
        return 0f
    }

    suspend fun animateOffsetsToZero() {
        spec.animatable.animateTo(0.0f)
        overscrollOffset.floatValue = 0f
        offsetValue.floatValue = 0f
    }

    suspend fun animateOffsetsToMax() {
        spec.animatable.animateTo(1.0f)
        overscrollOffset.floatValue = overscrollPx.toFloat()
        offsetValue.floatValue = overscrollPx.toFloat()
    }

    /**
     * Drag to consume some of the offset
     */
    fun dragBy(offset: Offset): Offset {
        val consumed = if (enabled) {
            0f
        } else {
            // Clamped at zero, so an upward drag larger than the current offset consumes only what
            // is left.
            val newOffset = (overscrollOffset.floatValue + offset.y).coerceAtLeast(0f)
            val dragged = newOffset - overscrollOffset.floatValue
            overscrollOffset.floatValue = newOffset
            // Past the maximum, the visible offset grows with resistance
            offsetValue.floatValue = if (overscrollOffset.floatValue * 0.5f <= overscrollPx) {
                overscrollOffset.floatValue * 0.5f
            } else {
                // Example with overscrollPx 100 and a raw offset of 300: y = 0.5, giving 100 + 100
                // × (0.5 − 0.0625) = 143.75; y is capped at 2, so the visible offset tops out at
                // 200.
                val y = (abs(overscrollOffset.floatValue * 0.5f / overscrollPx) - 1.0f).coerceIn(0f, 2f)
                overscrollPx + overscrollPx * (y - y.pow(2.0f) / 4f)
            }
            dragged
        }
        return Offset(0f, consumed)
    }

    // Start overscrolling
    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource,
    ): Offset {
        // Only direct user scrolls reach dragBy; while an animation runs or canFling is false,
        // nothing is consumed.
        return if (spec.animatable.isRunning || !canFling || source != NestedScrollSource.UserInput) Offset.Zero
        else {
            val remaining = dragBy(available)
            // Keeps the animatable in step with the drag: 1.0 at the threshold, up to 2.0 at the
            // curve's cap.
            coroutineScope.launch { spec.animatable.snapTo(offsetValue.floatValue / overscrollPx) }
            remaining
        }
    }

    /**
     * Consumes upward scroll to shrink an existing overscroll before the scrollable receives it.
     */
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        // Only negative y is taken here, so growing the overscroll is left to onPostScroll.
        return if (spec.animatable.isRunning || !canFling || source != NestedScrollSource.UserInput || !(available.y < 0f)) Offset.Zero
        else dragBy(available)
    }

    override suspend fun onPreFling(available: Velocity): Velocity {
        return Velocity(0f, invoke(available.y))
    }

    override fun onAttach() {
        delegate(scrollDriver)
        // The animatable starts fully shown when enabled, otherwise hidden.
        coroutineScope.launch { spec.animatable.snapTo(if (enabled) 1f else 0f) }
    }
}
