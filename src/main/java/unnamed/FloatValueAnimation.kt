/*
 * One suspend function whose behaviour is picked by the constructor used. With a NodeScroller, it
 * scrolls the node vertically by the Float input and returns the vertical amount consumed. With a
 * DragSheetState and amount, it derives a target from the current offset, amount and value, then
 * settles the state on that target or the current value.
 */
package unnamed

class FloatValueAnimation private constructor(
    private val variant: Int,
    private val receiver: Any,
    private val amount: Float,
) : suspend (Any?) -> Any? {

    constructor(receiver: DragSheetState, amount: Float) : this(1, receiver, amount)

    constructor(receiver: NodeScroller) : this(0, receiver, 0f)

    override suspend fun invoke(input: Any?): Any? {
        if (variant == 0) {
            // Pass the value as a vertical offset and return the vertical part of the result
            val scroller = receiver as NodeScroller
            val value = (input as Number).toFloat()
            @Suppress("UNCHECKED_CAST")
            val action = requireNotNull(
                scroller.node.config.props[ActionKeys.offsetAction] as (suspend (PackedOffset) -> Any?)?
            )
            scroller.node.config.getOrNull(PropertyKeys.axisRange)
            // The x part is packed as 0, so the action only receives vertical movement.
            val consumed = action(PackedOffset(Offsets.pack(0.0f, value))) as PackedOffset
            return PackedOffset.getY(consumed.packed)
        }
        val state = (receiver as DragSheetState).dragState
        val current = state.currentValue.value
        val target = state.targetFor(state.offset(), amount, current)
        // If confirmChange rejects the target, the state settles back to its current value with
        // the same amount.
        if (state.confirmChange.invoke(target) as Boolean) {
            androidx.compose.material3.internal.a.b(state, target, amount)
        } else {
            androidx.compose.material3.internal.a.b(state, current, amount)
        }
        return Unit
    }
}
