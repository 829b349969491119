/*
 * Hands the source's value to the handler in one call.
 */
package unnamed

suspend fun eventCoroutine(source: EventSource, handler: EventHandler) {
    handler.handle(source.value)
}
