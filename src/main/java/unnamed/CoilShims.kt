/*
 * Gives Java callers plain static entry points into Coil under the class name CoilShims.
 * asyncImage forwards its four arguments to AsyncImage, and defaultBitmapConfig reads Coil's
 * internal default bitmap config, which the Suppress annotation lets this file reach.
 */
@file:JvmName("CoilShims")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

/** Coil AsyncImage of a URL (or any Coil model) with the given content scale. */
@Composable
fun asyncImage(model: Any?, contentDescription: String?, modifier: Modifier, contentScale: ContentScale) {
    // Only these four arguments are passed; every other AsyncImage parameter keeps Coil's default.
    AsyncImage(model = model, contentDescription = contentDescription, modifier = modifier, contentScale = contentScale)
}

/** Coil's default bitmap config (its internal coil.util DEFAULT_BITMAP_CONFIG: HARDWARE from API 26, else ARGB_8888). */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun defaultBitmapConfig(): android.graphics.Bitmap.Config = coil.util.DEFAULT_BITMAP_CONFIG
