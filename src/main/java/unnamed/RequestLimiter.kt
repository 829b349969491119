package unnamed

import kotlinx.coroutines.sync.Mutex
import java.util.concurrent.atomic.AtomicInteger

class RequestLimiter(s: String) {
    private val mutex = Mutex()
    private val counter = ValueHolder(5)
    private val limiter = GateHolder(2, GateConfig(2, 2, null))

    suspend fun <T> withLock(block: suspend () -> T): T {
        // Unlocking in finally releases the mutex even if the block throws or is cancelled.
        mutex.lock()
        try {
            return block()
        } finally {
            mutex.unlock()
        }
    }

    // Runs the block whether or not the lock was free and tells it which was the case
    suspend fun <T> withTryLock(block: suspend (Boolean) -> T): T {
        val locked = mutex.tryLock()
        try {
            return block(locked)
        } finally {
            // Only a call that acquired the lock may release it. Unlocking a Mutex that is not
            // held throws.
            if (locked) {
                mutex.unlock()
            }
        }
    }

    fun getCount(): Int = (counter.value as AtomicInteger).get()
}
