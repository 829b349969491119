package unnamed

import java.util.LinkedHashMap
import kotlinx.coroutines.CoroutineScope

class MapStateTransform<K, V>(
    private val delegate: suspend (Any?) -> Any?,
    private val variant: Int,
) : suspend (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(input: Any?): Any? {
        when (variant) {
            0 -> {
                // Lock the transformed state once the delegate has produced it
                val result = delegate(input as StateMapHolder<K, V>) as StateMapHolder<K, V>
                result.lockState.flag.set(true)
                return result
            }
            1 -> {
                // Let the delegate work on a mutable copy and return that copy
                val state = input as StateMapHolder<K, V>
                // LinkedHashMap keeps the entry order of the input map, and changes the delegate
                // makes to the copy's map do not reach the input's map.
                val copy = StateMapHolder(LinkedHashMap(state.map()), false)
                // The delegate's return value is ignored, and the copy it worked on is returned
                // instead.
                delegate(copy)
                return copy
            }
            else -> {
                // Any variant other than 0 or 1 treats the input as a CoroutineScope and always
                // returns Unit.
                delegate(input as CoroutineScope)
                return Unit
            }
        }
    }
}
