package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.jalbemex.R

/** Content of the web player's reload button on touch devices: a white refresh icon. */
val reloadButtonContent: @Composable () -> Unit = {
    Icon(Icons.Filled.Refresh, contentDescription = stringResource(R.string.player_reload), tint = Color.White)
}
