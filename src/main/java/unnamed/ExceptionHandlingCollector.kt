package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/** Flow that runs [handler] once [upstream] completes: with the error on failure, with null otherwise. */
class ExceptionHandlingCollector<T>(
    val upstream: Flow<T>,
    val handler: suspend FlowCollector<T>.(cause: Throwable?) -> Unit,
) : Flow<T> {
    /**
     * The handler runs exactly once per collection: with the error after a failure, or with null
     * after completion.
     */
    override suspend fun collect(collector: FlowCollector<T>) {
        try {
            upstream.collect(collector)
        } catch (throwable: Throwable) {
            // Values emitted by the handler after a failure rethrow the failure.
            val throwingCollector = FlowCollector<T> { throw throwable }
            // The original failure is rethrown after the handler returns. If the handler emits,
            // the same throwable is thrown from that emit.
            throwingCollector.handler(throwable)
            throw throwable
        }
        // Normal completion: the handler emits through a context-checking collector.
        flow<T> { handler(null) }.collect(collector)
    }
}
