/*
 * Pointer-input helpers: retryWhileActive reruns an operation while the given context stays
 * active, waiting for all pointers to lift between runs, and awaitProgress brackets one press with
 * start and finish callbacks.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext

internal class RetryLoopCoroutine {

    suspend fun retryWhileActive(reason: CoroutineContext, operation: suspend PointerAwaitScope.() -> Unit, holder: PointerAwaitScope) {
        while (ComposableSingletonsMain.isActive(reason)) {
            try {
                holder.operation()
                FlowUtils.awaitAllUp(holder)
            } catch (exception: CancellationException) {
                // Only rethrow when the surrounding context itself is no longer active
                if (!ComposableSingletonsMain.isActive(reason)) throw exception
                // A cancellation while the context is still active is swallowed, and the loop
                // restarts once all pointers lift.
                FlowUtils.awaitAllUp(holder)
            }
        }
    }

    suspend fun awaitProgress(callback: ProgressCallback, interest: PointerAwaitScope) {
        val target = GestureUtils.awaitDown(interest)
        callback.start()
        while (true) {
            val current = interest.awaitEvent(EventPass.Main)
            // Finishes when no change carries the first down's id still pressed; other pointers
            // are ignored.
            if (current.changes.none { item -> PointerIds.equal(item.id, target.id) && item.pressed }) {
                callback.finish()
                return
            }
        }
    }
}
