package unnamed

import kotlinx.coroutines.CoroutineScope

class ToggleResetTask : suspend (CoroutineScope) -> Unit {

  private val androidTvUi: Boolean
  private val finishedAutoPlay: KeyNavigationController?
  private val audioDeviceInfo: ClickHandler?
  private val tv: MutableValue<Boolean>
  private val mobilePlayer: MutableValue<Boolean>

  constructor(
    androidTvUi: Boolean,
    finishedAutoPlay: KeyNavigationController?,
    audioDeviceInfo: ClickHandler?,
    tv: MutableValue<Boolean>,
    mobilePlayer: MutableValue<Boolean>
  ) {
    this.androidTvUi = androidTvUi
    this.finishedAutoPlay = finishedAutoPlay
    this.audioDeviceInfo = audioDeviceInfo
    this.tv = tv
    this.mobilePlayer = mobilePlayer
  }

  /**
   * Only the first matching branch runs. If tv and mobilePlayer already match, nothing happens
   * before the final sync.
   */
  override suspend fun invoke(scope: CoroutineScope) {
    when {
      // 1) не tv или нет контроллера -> просто sync mobilePlayer с tv и выходим
      !androidTvUi || finishedAutoPlay == null -> {
        mobilePlayer.value = tv.value
        return
      }

      // 2) tv=true и mobilePlayer=false -> останавливаем
      tv.value && !mobilePlayer.value -> {
        kotlinx.coroutines.delay(200L)
        finishedAutoPlay.cancelRun()
        finishedAutoPlay.setSkipping(false)
        try {
          audioDeviceInfo?.requestFocus()
        } catch (_: IllegalStateException) {
          // ignored
        }
        finishedAutoPlay.stopAction?.invoke()
      }

      // 3) mobilePlayer=true и НЕ tv -> сбрасываем состояние + focus
      mobilePlayer.value && !tv.value -> {
        kotlinx.coroutines.delay(120L)
        finishedAutoPlay.cancelRun()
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
