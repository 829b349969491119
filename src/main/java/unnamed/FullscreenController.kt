/*
 * Lets subclasses supply how fullscreen is shown, while the code driving them reads enabled and
 * job to decide whether to cancel work before calling applyFullscreen.
 */
package unnamed

import kotlinx.coroutines.Job

/**
 * A player's fullscreen switch, as FullscreenSyncContinuation (kind 5) drives it: leaving fullscreen
 * cancels the running [job] while [enabled], then [applyFullscreen] shows the new state.
 */
abstract class FullscreenController {
    @JvmField var enabled: Boolean = false
    @JvmField var job: Job? = null

    abstract fun applyFullscreen(fullscreen: Boolean)
}
