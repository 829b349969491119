package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Exactly one dispatch argument carries amount, and the other is always 0L.
 */
internal class ToggleDelaySuspendLambda(
    private val durationMillis: Boolean,
    private val host: ToggleHost,
    private val amount: Long,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val dispatcher = host.dispatcher
        // The flag decides on which side of the call the amount is passed
        if (!durationMillis) {
            dispatcher.dispatch(0L, amount)
        } else {
            dispatcher.dispatch(amount, 0L)
        }
    }
}
