/*
 * Runs one scroll animation along the scroller's orientation, using the matching component of
 * available, passed through applyDirection, as the target. The animator runs in its own context
 * with a ScrollCallback. Its returned value, passed through applyDirection again, replaces that
 * component of result.
 */
package unnamed

import kotlinx.coroutines.withContext

private suspend fun offsetAnimation(
    scroller: ScrollHandler,
    result: LongHolder,
    available: Long,
    scrollContext: ScrollContext,
) {
    val dpScrollClick = ScrollCallback(scroller, scrollContext)
    val animator = scroller.animator
    // Read before the animation, so the other component keeps its starting value.
    val start = result.value
    val isHorizontal = (scroller.orientation == Orientation.Horizontal)
    val targetPos = if (isHorizontal) VelocityMath.x(available) else VelocityMath.y(available)
    val animationTarget = scroller.applyDirection(targetPos)
    val velocity = withContext(animator.context) {
        animator.animate(animationTarget, dpScrollClick)
    }
    val remainingDP = scroller.applyDirection(velocity.toFloat())
    result.value = if (scroller.orientation == Orientation.Horizontal) {
        VelocityMath.copy(start, x = remainingDP)
    } else {
        VelocityMath.copy(start, y = remainingDP)
    }
}
