package unnamed

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Runs requests one at a time: holds [mutex] while the pending request is published in
 * [currentRequest] and until its continuation is resumed.
 */
class LockedRequester {
    val mutex = Mutex()
    val currentRequest = mutableStateOf<LockWaiter?>(null)

    suspend fun request(source: String): Any? =
        requestWithMutex(LockRequest(source, 1))

    suspend fun requestWithMutex(request: LockRequest): Any? {
        return mutex.withLock {
            try {
                // The mutex stays held until the continuation published in currentRequest is
                // resumed, so later callers wait in withLock.
                suspendCancellableCoroutine<Any?> { continuation ->
                    currentRequest.value = LockWaiter(request, continuation)
                }
            } finally {
                // Runs on cancellation too, so no stale waiter stays published.
                currentRequest.value = null
            }
        }
    }
}
