@file:JvmName("TimeShims")

package unnamed

import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.nanoseconds

/** kotlin.time.Duration's text for its packed value (Java can't call the value class's own toString). */
fun durationString(raw: Long): String =
    (if (raw and 1L == 0L) (raw shr 1).nanoseconds else (raw shr 1).milliseconds).toString()
