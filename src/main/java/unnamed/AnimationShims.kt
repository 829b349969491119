/*
 * Gives Java one-call Compose animation helpers. Each top-level function forwards to the library
 * builder with only the listed arguments, leaving duration, easing and other parameters at the
 * library defaults. JvmName makes them static methods of the AnimationShims class.
 */
@file:JvmName("AnimationShims")

package unnamed

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable

/** Transitions with the library's default specs, for Java (the defaults are $default functions). */
fun slideInHorizontally(initialOffsetX: (fullWidth: Int) -> Int): EnterTransition =
    androidx.compose.animation.slideInHorizontally(initialOffsetX = initialOffsetX)

fun slideOutHorizontally(targetOffsetX: (fullWidth: Int) -> Int): ExitTransition =
    androidx.compose.animation.slideOutHorizontally(targetOffsetX = targetOffsetX)

/**
 * The fades run between fully transparent and fully opaque with the default spec.
 */
fun fadeIn(): EnterTransition = androidx.compose.animation.fadeIn()

fun fadeOut(): ExitTransition = androidx.compose.animation.fadeOut()

// animation-core calls that Java cannot make (StartOffset is a value class).

/** Repeats animation for ever, running back and forth. */
fun <T> infiniteRepeatableReverse(animation: DurationBasedAnimationSpec<T>): InfiniteRepeatableSpec<T> =
    infiniteRepeatable(animation, RepeatMode.Reverse)
