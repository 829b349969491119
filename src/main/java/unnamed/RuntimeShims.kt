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
