/*
 * Wraps repository reads with an index. When the flag is set, the given offset is replaced by
 * indexProvider's currentIndex. A thrown error becomes a LoadFailure; a value is paired with its
 * hash code, 0 for null.
 */
package unnamed

private suspend fun wrapRepositoryResult(
    repository: Repository,
    indexOffset: Int,
    useNewIndex: Boolean,
): FocusCandidate {
    val imgSrcChunk = try {
        repository.load(useNewIndex) as LoadOutcome
    } catch (error: Throwable) {
        // Catching Throwable also turns a failed cast of the loaded result into a LoadFailure.
        var shiftedIndex = indexOffset
        if (useNewIndex) {
            val oldValue = repository.indexProvider()
            shiftedIndex = oldValue.currentIndex()
        }
        LoadFailure(error, shiftedIndex)
    }
    return FocusCandidate(imgSrcChunk, useNewIndex)
}
private suspend fun wrapRepositoryValue(
    repository: Repository,
    offset: Int,
    useOverride: Boolean,
): ResultPair<Any?> {
    var index = offset
    val value = repository.loadValue()
    if (useOverride) {
        val oldValue = repository.indexProvider()
        index = oldValue.currentIndex()
    }
    return ResultPair(value?.hashCode() ?: 0, index, value)
}
