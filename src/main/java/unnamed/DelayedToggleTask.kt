/*
 * Copies tv into mobilePlayer when the TV UI and a controller are present. If the entry state
 * allowed auto-loading, it then waits 350 ms and rechecks the controller before either starting a
 * controller run or requesting focus.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedToggleTask(
  private val androidTvUi: Boolean,
  private val finishedAutoPlay: KeyNavigationController?,
  private val anyLocalPlayerExists: Boolean,
  private val androidTvPlayer: Boolean,
  private val audioDeviceInfo: FocusRequester?,
  private val mobilePlayer: MutableState<Boolean>,
  private val tv: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    if (!androidTvUi || finishedAutoPlay == null) {
      return
    }
    // Read before mobilePlayer is overwritten below, so it reflects the state on entry.
    val shouldAutoLoad =
      mobilePlayer.value &&
        !tv.value &&
        anyLocalPlayerExists &&
        !FlagStore.getFlag()
    val shouldClear = tv.value
    mobilePlayer.value = shouldClear
    if (!shouldAutoLoad) {
      return
    }

    // Controller state may change during the wait; it continues only while still loading and
    // neither finished nor stopped.
    delay(350L)
    if (
      finishedAutoPlay.getFinished() ||
      finishedAutoPlay.getStopped() ||
      !finishedAutoPlay.getLoading() ||
      FlagStore.getFlag()
    ) {
      return
    }

    if (!finishedAutoPlay.isVisible() && !androidTvPlayer) {
      finishedAutoPlay.beginRun()
      finishedAutoPlay.setBusy(false)
      finishedAutoPlay.startHook?.invoke()
      finishedAutoPlay.resetFlags()
    } else {
      try {
        audioDeviceInfo?.requestFocus()
      } catch (_: IllegalStateException) {
      }
    }
  }
}
