/*
 * Two stateless composables that a screen shows in place of its content: a spinner while loading,
 * and a message with a retry button on failure. The caller picks which one to show and what retry
 * does.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jalbemex.R

/** A screen's loading and error states. */
object StatusViews {
    /** A progress indicator centred in modifier's area. */
    @JvmStatic
    @Composable
    fun loading(modifier: Modifier = Modifier) {
        Box(modifier, contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    }

    /** The error message centred in modifier's area, with a retry button under it. */
    @JvmStatic
    @Composable
    fun error(message: String, onRetry: () -> Unit, modifier: Modifier = Modifier) {
        // The 24dp padding comes after the caller's modifier, so it insets the content inside
        // whatever size that modifier sets. Message and button stay 16dp apart, and the pair is
        // centred vertically when the column is taller than them.
        Column(
            modifier.padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(message, style = MaterialTheme.typography.bodyLarge, textAlign = TextAlign.Center)
            Button(onClick = onRetry) {
                Text(stringResource(R.string.tv_retry))
            }
        }
    }
}
