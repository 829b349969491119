/*
 * Collects the stream into an ItemCollector for item, passing type 1 when case is 0 and 3
 * otherwise.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class StateObserverTask(
  private val stream: ValueStream,
  private val item: ItemSource,
  private val case: Int
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    val type = if (case == 0) {
      1
    } else {
      3
    }

    val collector = ItemCollector(item, type)
      stream.collect(collector)
  }
}
