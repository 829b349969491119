/*
 * Runs one of three suspend actions, with the mode number fixed by whichever public constructor
 * was used. Modes 0 and 1 work on a SelectableButton with a GestureObserver, and mode 2 works on a
 * containsParams state. The private constructor keeps both objects in untyped source and handle
 * fields. Each branch casts them back to the types its constructor received, so the modes and the
 * casts must stay paired.
 */
package unnamed

internal class SelectRatingSuspendLambda private constructor(
    private val mode: Int,
    private val source: Any,
    private val value: Any?,
    private val handle: Any,
) : suspend () -> Unit {

    /**
     * Mode 2 stores the block as source and the state as handle.
     */
    constructor(state: containsParams, value: Any?, block: invoke) : this(2, block, value, state)

    constructor(button: SelectableButton, value: Any?, observer: GestureObserver) : this(1, button, value, observer)

    constructor(observer: GestureObserver, button: SelectableButton, value: Any?) : this(0, button, value, observer)

    override suspend fun invoke() {
        when (mode) {
            0 -> {
                val observer = handle as GestureObserver
                // onFinished runs only after runScoped returns, so an exception thrown inside it
                // skips the call.
                ComposeValidator.runScoped(SelectionScopeLambda(source as SelectableButton, value, observer, null))
                observer.onFinished()
            }

            1 -> {
                val observer = handle as GestureObserver
                val button = source as SelectableButton
                button.cancelAnimations()
                val target = button.targetValue
                button.lastTimestamp = Long.MIN_VALUE
                button.updateProgress(0f)
                // The reset marker depends on whether the new value is the current one, the target one or neither
                val fraction = when {
                    value == button.currentValue.value -> -4.0f
                    value == target.value -> -5.0f
                    else -> -3.0f
                }

                observer.updateTarget(value)
                observer.setPlayTime(0L)
                target.value = value
                button.updateProgress(0f)
                button.onTargetChanged(value)
                observer.resetFraction(fraction)
                // Only the -3.0f case, a value that matches neither, waits on awaitTargetChange
                // before finishing.
                if (fraction == -3.0f) {
                    SelectableButton.awaitTargetChange(button)
                }
                observer.onFinished()
            }

            else -> {
                val state = handle as containsParams
                // assignTarget runs before migrateParams and DragBlockLambda receive the state.
                state.assignTarget(value)
                val inputs = migrateParams(state, 1)
                val block = DragBlockLambda(source as invoke, state, null, 4)
                androidx.compose.material3.internal.a.a(inputs, block)
            }
        }
    }
}
