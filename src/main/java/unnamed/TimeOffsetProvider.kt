/*
 * Overscroll modifier that, while enabled, maps a scroll delta through the ScrollDriver's timeline
 * and reduces a velocity by what the driver's fling consumes; when disabled, both methods return
 * zero.
 */
package unnamed

class TimeOffsetProvider(
    val source: ScrollDriver,
    var enabled: Boolean
) : OverscrollModifier {
    override fun offset(
        offset: Int,
        source: Long,
        scrollDelta: Long
    ): Long {
        // The this prefix picks the ScrollDriver property, because the Long parameter named source
        // shadows it.
        if (!this.enabled || this.source.timeline.isEmpty()) return 0L
        val value = this.source.toBase(scrollDelta)
        return this.source.fromUnits(this.source.toUnits(this.source.timeline.scale(this.source.toUnits(value))))
    }

    override suspend fun computeDelay(
        delay: Long,
        source: Long
    ): FlingVelocity {
        // Here source is the Long parameter, not the ScrollDriver property.
        val period = source
        return FlingVelocity(
            if (!this.enabled) 0L else FlingVelocity.subtract(period, this.source.fling(period).value)
        )
    }
}
