@file:JvmName("LayoutShims")

package unnamed

import androidx.compose.foundation.layout.heightIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** Modifier.heightIn for Java: min and max are raw dp floats; Float.NaN is Dp.Unspecified. */
@JvmName("heightIn")
fun heightInJvm(modifier: Modifier, min: Dp, max: Dp): Modifier = modifier.heightIn(min, max)
