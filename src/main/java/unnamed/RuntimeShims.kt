@file:JvmName("RuntimeShims")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/**
 * Updater.set for Java (Updater is a value class, so its set-impl can't be called from Java): the
 * block runs on the node when it is being inserted or when value differs from the remembered one.
 */
fun <T, V> set(composer: Composer, block: T.(V) -> Unit, value: V) {
    Updater<T>(composer).set(value, block)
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
