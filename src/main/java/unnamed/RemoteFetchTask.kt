/*
 * Invoking runs a repository fetch chosen by kind: 0 gets the leaderboard, 1 gets user points, and
 * any other value gets the first page of 20 point transactions.
 */
package unnamed

internal class RemoteFetchTask(
    private val kind: Int,
    private val owner: ActivityViewModel
) {
    suspend operator fun invoke(): Any? = when (kind) {
        0 -> owner.repository.getLeaderboard()
        1 -> owner.repository.getUserPoints()
        else -> owner.repository.getPointTransactions(page = 1, perPage = 20)
    }
}
