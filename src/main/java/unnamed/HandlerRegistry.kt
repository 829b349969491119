package unnamed

class HandlerRegistry {
    val handlers = ArrayList<Handler>(16)

    suspend fun dispatch(rect: Rect2) {
        var i = 0
        // Size is read once, so handlers appended during dispatch are not delivered.
        val size = handlers.size
        while (i < size) {
            val handler = handlers[i]; i++
            deliver(handler, rect)
        }
    }
}
