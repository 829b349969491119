package unnamed

// The flag is ignored; the result comes straight from the source.
internal class StateSourceAction {
    /**
     * Exceptions from load reach the caller uncaught.
     */
    suspend operator fun invoke(source: StateSource, v: Boolean): Any? = source.load()
}
