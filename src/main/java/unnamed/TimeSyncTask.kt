/*
 * Runs one sync against source: launches syncStart, awaits requestTime and marks that result
 * handled, launches syncFallback unless fallback is the marker, then awaits the Main dispatch. A
 * null dispatch launches syncCancel and ends; otherwise syncDone is launched and the position goes
 * to callback as a PackedOffset.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TimeSyncTask(
    private val coroutineScope: CoroutineScope,
    private val fallback: Function3<*, *, *, *>?,
    private val callback: (PackedOffset) -> Unit,
    private val dispatchTarget: DispatchTarget,
) : suspend (SyncSource) -> Unit {

    override suspend fun invoke(source: SyncSource) {
        // старт
        coroutineScope.launch { syncStart(dispatchTarget) }

        val first = requestTime(source, 3)
        first.markHandled()

        // fallback
        if (fallback !== fallbackMarker) {
            coroutineScope.launch { syncFallback(fallback, dispatchTarget, first) }
        }

        val windowed = dispatchTo(source, DispatchPass.Main)
        if (windowed == null) {
            coroutineScope.launch { syncCancel(dispatchTarget) }
            return
        }
        windowed.markHandled()
        coroutineScope.launch { syncDone(dispatchTarget) }
        // передаём позицию в callback
        callback(PackedOffset(windowed.position))
    }
    
}
