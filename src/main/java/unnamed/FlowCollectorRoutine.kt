/*
 * Collects the source's flow into the target through a CallbackDispatcher, using mode 0 for
 * variant 0 and mode 1 otherwise.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class FlowCollectorRoutine<T>(
    private val source: FlowSource<T>,
    private val target: DispatchTarget<T>,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        source.flow().collect(CallbackDispatcher(target, if (variant == 0) 0 else 1))
    }
}
