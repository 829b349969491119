/*
 * Collects one of three flows of the PlaybackViewModel, chosen by caseIndex, into a ServiceAction
 * built for the same case. Case 0 collects playerState.events, case 1 collects queue.changes, and
 * any other index collects session.updates.flow. Calling invoke makes a fresh copy through create
 * and starts it. label works as a two-state machine: 0 subscribes, and 1 means resumed after the
 * collect call. Cases 0 and 1 finish with Unit when collection returns. The third case always
 * reports suspension and treats a resume as an error.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

/** Suspend lambda that collects one of the [PlaybackViewModel]'s sources with a [ServiceAction], selected by [caseIndex]. */
class ServiceInvokeCoroutine(
    val scope: PlaybackViewModel,
    completion: Continuation<Unit>?,
    val caseIndex: Int
) : SuspendLambdaBase(2, completion),
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * 0 until collection starts, then 1; any other value reaches the illegal-state branch.
     */
    var label: Int = 0

    override fun invoke(coroutineScope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        // Cases 0 and 1 pass on whatever invokeSuspend returns; the third case drops it and always
        // reports suspension.
        when (this.caseIndex) {
            0 -> return (create(continuation, coroutineScope) as ServiceInvokeCoroutine).invokeSuspend(Unit)
            1 -> return (create(continuation, coroutineScope) as ServiceInvokeCoroutine).invokeSuspend(Unit)
            else -> {
                (create(continuation, coroutineScope) as ServiceInvokeCoroutine).invokeSuspend(Unit)
                return COROUTINE_SUSPENDED
            }
        }
    }

    override fun create(continuation: Continuation<*>, value: Any?): Continuation<Unit> {
        // caseIndex is copied so the new instance collects the same source.
        return ServiceInvokeCoroutine(scope, continuation as Continuation<Unit>, this.caseIndex)
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (this.caseIndex) {
            0 -> {
                if (label != 0) {
                    if (label == 1) {
                        CommonUtils.throwIfFailed(result)
                        return Unit
                    }
                    ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                CommonUtils.throwIfFailed(result)

                val events = scope.playerState.events
                // Each branch passes its own index (0, 1 or 2) to ServiceAction, matching the
                // source it collects.
                val collector = ServiceAction(scope, 0)
                // Set before collect so that resuming this instance takes the label 1 path.
                label = 1
                val outcome = events.collect(collector, this)
                // A flow that completes without suspending ends this variant at once with Unit.
                if (outcome === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }

                return Unit
            }

            1 -> {
                if (label != 0) {
                    if (label == 1) {
                        CommonUtils.throwIfFailed(result)
                        return Unit
                    }
                    ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                CommonUtils.throwIfFailed(result)

                val changes = scope.queue.changes
                val collector = ServiceAction(scope, 1)
                label = 1
                val outcome: Any? = changes.collect(collector, this)
                if (outcome === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }

                return Unit
            }

            else -> {
                if (label != 0) {
                    if (label == 1) {
                        // A failure is rethrown first, so only a successful resume reaches the
                        // exception below.
                        CommonUtils.throwIfFailed(result)
                        // Collecting this source never completes normally
                        throw UnexpectedReturnException()
                    }
                    ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                CommonUtils.throwIfFailed(result)

                val updates = scope.session.updates
                val collector = ServiceAction(scope, 2)
                label = 1
                // The return value of collect is ignored; this branch reports suspension
                // regardless.
                updates.flow.collect(collector, this)

                return COROUTINE_SUSPENDED
            }
        }
    }
}
