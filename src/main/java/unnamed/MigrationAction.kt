package unnamed

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Launch blocks of the Java files, chosen by kind: 19 requests focus for the FocusRequester it
 * holds (ToggleActionLambda 0).
 */
class MigrationAction(
    private val receiver: Any?,
    private val completion: Continuation<*>?,
    private val kind: Int,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /** As a launch block: runs [run]. */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { run() }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }

    private suspend fun run() {
        when (kind) {
            19 -> (receiver as FocusRequester).requestFocus()
            else -> error("MigrationAction kind $kind")
        }
    }
}
