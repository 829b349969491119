/*
 * Packs five unrelated suspend jobs into one function object: each public constructor stores a
 * kind tag, one integer and up to three untyped values, and invoke casts them back and branches on
 * the tag. The jobs are draining one of several flows into a shared channel, a once-per-second
 * countdown, removing a download and its files, renaming a movie list, and passing a key to the
 * navigation controller. The casts in invoke are the only link between a constructor and its
 * branch, so a new kind needs both.
 */
package unnamed

import com.jalbemex.core.data.dto.UpdateUserMovieListRequest
import com.jalbemex.core.data.dto.UserMovieListBrief
import java.io.File
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.update

/**
 * Depending on kind, number holds the flow index, the download id, the list id or the key code,
 * and first to third hold the other arguments in order.
 */
class MovieListUpdateCoroutine private constructor(
    private val kind: Int,
    private val number: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?
) : suspend (CoroutineScope) -> Unit {

    constructor(flows: Array<Flow<*>>, index: Int, remaining: AtomicInteger, channel: Channel<*>) :
        this(0, index, flows, remaining, channel)

    constructor(counter: IntValueHolder, onTick: (Int) -> Unit, onFinish: () -> Unit) :
        this(1, 0, counter, onTick, onFinish)

    constructor(item: DownloadItem?, manager: DownloadManager, id: Int) :
        this(2, id, item, manager, null)

    constructor(viewModel: MovieListsViewModel, listId: Int, newName: String) :
        this(3, listId, viewModel, newName, null)

    constructor(keyCode: Int, controller: KeyNavigationController, target: NavigationTarget?) :
        this(4, keyCode, controller, target, null)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val flows = first as Array<Flow<*>>
                val remaining = second as AtomicInteger
                val channel = third as Channel<*>
                try {
                    // Collection suspends until this flow completes or fails; the collector gets
                    // the channel and this flow's index.
                    flows[number].collect(IndexedUpdateCollector(channel, number))
                } finally {
                    // the last finished flow closes the shared channel
                    if (remaining.decrementAndGet() == 0) {
                        channel.close()
                    }
                }
            }
            1 -> {
                val counter = first as IntValueHolder
                @Suppress("UNCHECKED_CAST")
                val onTick = second as (Int) -> Unit
                @Suppress("UNCHECKED_CAST")
                val onFinish = third as () -> Unit
                // counts down once per second from the current value
                var remainingSeconds = (counter as IntValueHolderImpl).value
                while (remainingSeconds > 0) {
                    onTick(remainingSeconds)
                    delay(1000L)
                    remainingSeconds--
                }
                onFinish()
            }
            2 -> {
                val item = first as DownloadItem?
                val manager = second as DownloadManager
                try {
                    // Errors from cancel are swallowed so the file cleanup still runs.
                    manager.cancel(number)
                } catch (ignored: Throwable) {
                }
                // Without an item only the cancel happens; files, progress and saved state stay as
                // they are.
                if (item != null) {
                    for (file in manager.findDirectories(item.key, number)) {
                        FileHelpers.deleteRecursively(file)
                        File(file, "meta.json").delete()
                        manager.knownFiles.remove(file.absolutePath)
                    }
                    manager.progress.update { it - number }
                    // State is saved once, after every directory for the key and id is removed.
                    manager.saveState()
                }
            }
            3 -> {
                val viewModel = first as MovieListsViewModel
                val newName = second as String
                // The flag is set before the request, and both outcomes below clear it.
                viewModel.uiState.update { it.copy(isRenaming = true) }
                // Any error from updateList goes to the failure branch, which sets the message
                // from repository.errorMessage instead of throwing.
                runCatching {
                    viewModel.repository.api.updateList(number, UpdateUserMovieListRequest(newName))
                    Unit
                }.onSuccess {
                    // Besides reloading, the entry with this id gets the new name in the current
                    // state at once; other entries are kept.
                    viewModel.loadLists()
                    viewModel.uiState.update { state ->
                        state.copy(
                            lists = state.lists.map { brief: UserMovieListBrief ->
                                if (brief.id == number) brief.copy(name = newName) else brief
                            },
                            isRenaming = false,
                            message = "list_renamed"
                        )
                    }
                }.onFailure { e ->
                    viewModel.uiState.update { state ->
                        state.copy(isRenaming = false, message = viewModel.repository.errorMessage(e))
                    }
                }
            }
            else -> {
                val controller = first as KeyNavigationController
                val target = second as NavigationTarget?
                try {
                    // Only key codes 5 and 6 go to the interceptor first, and its errors are
                    // swallowed so the key is still handled.
                    if (number == 6 || number == 5) {
                        try {
                            controller.keyInterceptor?.invoke(number)
                        } catch (ignored: Throwable) {
                        }
                    }
                    // A handled key clears the target; otherwise the target becomes pending and
                    // the flag records whether it is non-null.
                    if (controller.handleKey(number, target)) {
                        controller.clearTarget()
                        controller.finishNavigation()
                    } else {
                        controller.pendingTarget = target
                        controller.setHasPendingTarget(target != null)
                    }
                } finally {
                    // Runs even when handling throws, so the controller does not stay navigating
                    // or busy.
                    controller.setNavigating(false)
                    controller.setBusy(false)
                }
            }
        }
    }
}
