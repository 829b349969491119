/*
 * Suspends in a way chosen by mode, casting target to the type each branch needs: modes 0 and 1
 * animate toward startTime, mode 2 runs an Action, and any other mode waits startTime ms in total,
 * then fails the holder's continuation with TimeoutError.
 */
package unnamed

import kotlinx.coroutines.delay

suspend fun delayCoroutine(mode: Int, target: Any, startTime: Long) {
    when (mode) {
        0 -> {
            val animatable = (target as LazyFlag).animatable
            animatable.animateTo(startTime)
        }

        1 -> {
            val animated = target as AnimatedValueState
            animated.runAnimation(
                LongValue(startTime),
                AnimationSpecs.standard
            )
        }
        2 -> {
            val action = target as Action
            // Example: if 1000 ms have passed since startTime, the wait is 400 ms; after 1500 ms,
            // maxOf clamps it to 0.
            val delayMs = 1400L
            // Waits until at least delayMs have passed since startTime.
            delay(maxOf(0L, delayMs - (System.currentTimeMillis() - startTime)))
            action.invoke()
        }
        else -> {
            val ms = target as MsHolder
            delay(startTime - 1)
            delay(1L)
            ms.continuation?.resumeWith(Result.failure(TimeoutError(startTime)))
        }
    }
}
