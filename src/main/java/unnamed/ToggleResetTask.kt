/*
 * Brings a controller in line with the tv and mobilePlayer states, and every path leaves
 * mobilePlayer equal to tv. The branch is picked from the values on entry. The stop branch waits
 * 200 ms and the reset branch 120 ms before touching the controller, and both then request focus.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope

class ToggleResetTask : suspend (CoroutineScope) -> Unit {

  private val androidTvUi: Boolean
  private val finishedAutoPlay: KeyNavigationController?
  private val audioDeviceInfo: FocusRequester?
  private val tv: MutableState<Boolean>
  private val mobilePlayer: MutableState<Boolean>

  constructor(
    androidTvUi: Boolean,
    finishedAutoPlay: KeyNavigationController?,
    audioDeviceInfo: FocusRequester?,
    tv: MutableState<Boolean>,
    mobilePlayer: MutableState<Boolean>
  ) {
    this.androidTvUi = androidTvUi
    this.finishedAutoPlay = finishedAutoPlay
    this.audioDeviceInfo = audioDeviceInfo
    this.tv = tv
    this.mobilePlayer = mobilePlayer
  }

  override suspend fun invoke(scope: CoroutineScope) {
    when {
      // 1) не tv или нет контроллера -> просто sync mobilePlayer с tv и выходим
      !androidTvUi || finishedAutoPlay == null -> {
        mobilePlayer.value = tv.value
        return
      }

      // 2) tv=true и mobilePlayer=false -> останавливаем
      tv.value && !mobilePlayer.value -> {
        // The branch was chosen before this wait, but the final sync reads tv afresh, so a change
        // during the delay still reaches mobilePlayer.
        kotlinx.coroutines.delay(200L)
        finishedAutoPlay.cancelPending()
        finishedAutoPlay.setSkipping(false)
        // requestFocus throws IllegalStateException when the requester is not attached; swallowing
        // it lets stopHook still run.
        try {
          audioDeviceInfo?.requestFocus()
        } catch (_: IllegalStateException) {
          // ignored
        }
        finishedAutoPlay.stopHook?.invoke()
      }

      // 3) mobilePlayer=true и НЕ tv -> сбрасываем состояние + focus
      mobilePlayer.value && !tv.value -> {
        kotlinx.coroutines.delay(120L)
        finishedAutoPlay.cancelPending()
        finishedAutoPlay.resetFlags()
        finishedAutoPlay.setBusy(false)
        finishedAutoPlay.setFullscreen(false)
        finishedAutoPlay.setSkipping(false)
        try {
          audioDeviceInfo?.requestFocus()
        } catch (_: IllegalStateException) {
          // ignored
        }
      }

      else -> Unit
    }

    // Финальный sync
    mobilePlayer.value = tv.value
  }
}
