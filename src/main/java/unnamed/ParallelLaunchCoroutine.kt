/*
 * Runs one of three blocks, picked by caseIndex, against the SessionHandle and SessionConfig it
 * was built with. Calling invoke makes a fresh copy through create and starts it with Unit.
 * invokeSuspend uses label as a two-state machine. At 0 it starts the work, setting label to 1
 * before the suspending call. At 1 it was resumed after that call, so it only rethrows a failed
 * result and finishes. Case 0 runs a SourceCollectorAction through ComposeValidator.runInScope,
 * case 1 collects a RetryLoopCoroutine into the scope, and any other index collects a
 * PointTransactionContent built from several source-derived pieces.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

/** Suspend lambda with three variants selected by [caseIndex], each running a block against the [SessionHandle] for the given [SessionConfig]. */
class ParallelLaunchCoroutine(
    val scope: SessionHandle,
    val source: SessionConfig,
    completion: Continuation<Unit>?,
    val caseIndex: Int
) : SuspendLambdaBase(2, completion),
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * 0 before the first run, 1 once the single suspending call has been started; any other value
     * reaches the illegal-state branch.
     */
    var label: Int = 0

    override fun invoke(coroutineScope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        // Each invoke runs on a new instance, so label starts at 0 even if this instance already
        // ran; create ignores the coroutineScope passed as its value.
        return (create(continuation, coroutineScope) as ParallelLaunchCoroutine).invokeSuspend(Unit)
    }

    override fun create(continuation: Continuation<*>, value: Any?): Continuation<Unit> {
        // caseIndex is copied so the new instance runs the same variant.
        return ParallelLaunchCoroutine(scope, source, continuation as Continuation<Unit>, this.caseIndex)
    }

    override fun invokeSuspend(result: Any?): Any? {
        // All three branches share the same resume logic; only the work started at label 0
        // differs.
        when (this.caseIndex) {
            0 -> {
                if (label != 0) {
                    if (label != 1) {
                        ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Resumed after the suspending call: rethrows if that call failed, otherwise
                    // the lambda is done.
                    CommonUtils.throwIfFailed(result)
                    return Unit
                }
                CommonUtils.throwIfFailed(result)

                // Set before the call so that a later resume lands in the resumed branch rather
                // than starting the work again.
                label = 1
                val action = SourceCollectorAction(scope, source, null)
                val outcome = ComposeValidator.runInScope(action, this)
                // If runInScope finished without suspending, the lambda completes at once with
                // Unit.
                if (outcome === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }

            1 -> {
                if (label != 0) {
                    if (label != 1) {
                        ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CommonUtils.throwIfFailed(result)
                    return Unit
                }
                CommonUtils.throwIfFailed(result)

                label = 1
                val retryLoop = RetryLoopCoroutine(source, null)
                // Same completion rule as case 0: a suspended marker is passed up, anything else
                // ends the lambda.
                val outcome = FlowUtils.collectWith(scope, retryLoop, this)
                if (outcome === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }

            else -> {
                if (label != 0) {
                    if (label != 1) {
                        ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CommonUtils.throwIfFailed(result)
                    return Unit
                }
                CommonUtils.throwIfFailed(result)

                label = 1
                // The step, both flags, the reader, the tracker and the counter are all derived
                // from the same source, and they are handed together to PointTransactionContent
                // below.
                val step = SourceStep(source, 0)
                val firstFlag = SourceFlag(source, 0)
                val secondFlag = SourceFlag(source, 1)
                val reader = SourceReader(11, source)
                val defaultSize = Dimensions.defaultSize
                val tracker = ProgressTracker(3, step)
                val counter = SourceCounter(14, firstFlag)
                val paramProvider = ComposeNodeInitializer.DEFAULT
                val produceFlow = ChannelEmitter()
                // Collected into scope with this instance as continuation, as in case 1.
                val call = FlowUtils.collectWith(
                    scope,
                    PointTransactionContent(
                        paramProvider,
                        produceFlow,
                        null,
                        tracker,
                        reader,
                        secondFlag,
                        counter,
                        null
                    ),
                    this
                )

                if (call === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit

            }
        }
    }
}
