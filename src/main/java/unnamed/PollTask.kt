/*
 * Coroutine body that calls loadPrimary for case 0 and loadSecondary for any other case.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class PollTask(
  private val owner: PollingSource,
private val `case`: Int
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    when (`case`) {
      0 -> owner.loadPrimary()
      else -> owner.loadSecondary()
    }
  }
}
