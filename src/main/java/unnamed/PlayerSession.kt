package unnamed

/** What the offline player does when a file plays to its end (PlayerErrorHandler runs it once). */
class PlayerSession(@JvmField val onCompletion: (() -> Unit)?)
