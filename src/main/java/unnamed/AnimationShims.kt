@file:JvmName("AnimationShims")

package unnamed

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable

// animation-core calls that Java cannot make (StartOffset is a value class).

/** Repeats animation for ever, running back and forth. */
fun <T> infiniteRepeatableReverse(animation: DurationBasedAnimationSpec<T>): InfiniteRepeatableSpec<T> =
    infiniteRepeatable(animation, RepeatMode.Reverse)
