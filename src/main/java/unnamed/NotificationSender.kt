/*
 * Turns the pending notification key in the StateSource's current value into a type string from
 * the constructor and hands it to the LockedRequester. It then clears pendingNotification in the
 * CommentInteractor's state with a compare-and-set retry loop. Keys other than the nine listed are
 * sent unchanged.
 */
package unnamed

internal class NotificationSender(
    private val favoriteAddedType: String,
    private val favoriteRemovedType: String,
    private val addedToListType: String,
    private val commentPostedType: String,
    private val episodeAutoPlayNextType: String,
    private val episodeSeriesFinishedType: String,
    private val episodeAutoDownloadStartedType: String,
    private val episodeDownloadStartedType: String,
    private val storageChangeBlockedType: String,
    private val notifier: LockedRequester,
    private val repository: CommentInteractor,
    private val stateFlow: StateSource,
) {

    suspend fun invokeSuspend() {
        val currentState: Int = MovieDetailScreen.EMPTY_INDEX
        // A null pendingNotification ends the call before anything is sent or cleared.
        val pending = stateFlow.value.pendingNotification ?: return
        // For example "comment_posted" sends commentPostedType, while an unknown key such as "abc"
        // is sent as "abc" itself.
        val type = when (pending) {
            "favorite_added" -> favoriteAddedType
            "favorite_removed" -> favoriteRemovedType
            "added_to_list" -> addedToListType
            "comment_posted" -> commentPostedType
            "episode_auto_play_next" -> episodeAutoPlayNextType
            "episode_series_finished" -> episodeSeriesFinishedType
            "episode_auto_download_started" -> episodeAutoDownloadStartedType
            "episode_download_started" -> episodeDownloadStartedType
            "storage_change_blocked" -> storageChangeBlockedType
            else -> pending
        }
        notifier.runLocked(type)
        with(repository.state) {
            // Each try copies the value it just read, so retrying until compareAndSet succeeds
            // keeps changes other writers made to other fields in the meantime.
            while (true) {
                val value = value
                if (compareAndSet(value, value.copy(pendingNotification = null))) break
            }
        }
    }
}
