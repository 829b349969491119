/*
 * Mode 0 runs the owner's transform once; other modes collect the owner's flow with a worker
 * inside a new coroutine scope.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

suspend fun runCoroutine(mode: Int, owner: RunOwner, input: SuspendState, payload: Any?) {
    if (mode == 0) {
        owner.transform.invoke(input, payload)
    } else {
        coroutineScope {
            val holder = ValueHolder<Any?>()
            owner.flow.collect(ScopedFlowWorker(holder, this@coroutineScope, owner, input, 0))
        }
    }
}
