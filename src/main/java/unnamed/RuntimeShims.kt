@file:JvmName("RuntimeShims")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/**
 * Updater.set for a layout node being emitted (the inlined body of Layout/Box/Row/Column); the
 * node type is ComposeUiNode (Java names it, Kotlin may not).
 */
fun <N, T> set(composer: Composer, block: Function2<N, T, Unit>, value: T) {
    Updater<N>(composer).set(value) { block.invoke(this, it) }
}

/** Stores a node's composite key hash and applies it (done when inserting or when it changed). */
fun <N> applyCompositeKeyHash(hash: Int, composer: Composer, block: Function2<N, Int, Unit>) {
    composer.updateRememberedValue(hash)
    composer.apply<Int, N>(hash) { value -> block.invoke(this, value) }
}

/** rememberSaveable(inputs) { init() } with the automatic saver (a MutableState saves its value). */
@androidx.compose.runtime.Composable
fun <T : Any> rememberSaveableOf(inputs: Array<Any?>, init: () -> T): T =
    androidx.compose.runtime.saveable.rememberSaveable(*inputs, init = init)
