@file:JvmName("SecurityStatViews")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

/** One counter of the scan summary: the count in its packed colour over its label. */
@Composable
fun statItem(count: Int, label: String, color: Long, compact: Boolean) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        val typography = MaterialTheme.typography
        Text(count.toString(), color = Color(color.toULong()), fontWeight = FontWeight.SemiBold,
            style = if (compact) typography.labelMedium else typography.titleMedium)
        Text(label, color = Color(color.toULong()), style = if (compact) typography.labelSmall else typography.bodySmall)
    }
}
