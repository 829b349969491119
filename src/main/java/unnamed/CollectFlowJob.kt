package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Reads the stored value, runs the initializer's pending tasks once against it, then marks
 * initialization complete and returns the value with its hash and the current version.
 */
class CollectFlowJob(
    val repo: Repository,
    val initializer: StoreInitializer,
) {

    suspend operator fun invoke(): CollectResult {
        val updateLock = Mutex()
        val initComplete = Ref.BooleanRef()
        val current = Ref.ObjectRef<Any?>()
        current.element = repo.collectAll(true).value
        val api = InitializerScope(updateLock, initComplete, current, repo)
        val tasks = initializer.pendingTasks
        if (tasks != null) {
            for (task in tasks) {
                task(api)
            }
        }
        // Cleared after the loop so the queued tasks run only once.
        initializer.pendingTasks = null
        // Set under the same mutex that is handed to the tasks' scope.
        updateLock.withLock {
            initComplete.element = true
        }

        val data = current.element
        // A null value hashes to 0.
        val hash = data?.hashCode() ?: 0
        val version = repo.coordinator().currentVersion()
        return CollectResult(hash, version, data)
    }
}
