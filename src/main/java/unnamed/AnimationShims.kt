@file:JvmName("AnimationShims")

package unnamed

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition

/** Transitions with the library's default specs, for Java (the defaults are $default functions). */
fun slideInHorizontally(initialOffsetX: (fullWidth: Int) -> Int): EnterTransition =
    androidx.compose.animation.slideInHorizontally(initialOffsetX = initialOffsetX)

fun slideOutHorizontally(targetOffsetX: (fullWidth: Int) -> Int): ExitTransition =
    androidx.compose.animation.slideOutHorizontally(targetOffsetX = targetOffsetX)

fun fadeIn(): EnterTransition = androidx.compose.animation.fadeIn()

fun fadeOut(): ExitTransition = androidx.compose.animation.fadeOut()
