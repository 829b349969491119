/*
 * Holds three composable lambdas as single shared instances that Java code can read as static
 * fields. Each one is built once, when the object is first used, and shows a string resource or
 * the filled search icon.
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import com.jalbemex.R

/** The TV channels screen's composable lambdas that capture nothing: top bar title, search placeholder and icon. */
object ChannelsScreenSingletons {
    /**
     * Wraps a block as a ComposableLambda under a fixed key. The key identifies the lambda's
     * group, so the three consecutive keys below must stay distinct.
     */
    private fun lambda(key: Int, block: @Composable () -> Unit): ComposableLambda = composableLambdaInstance(key, false, block)

    @JvmField
    val title: ComposableLambda = lambda(-1125418047) { Text(stringResource(R.string.tv_title)) }

    @JvmField
    val searchLabel: ComposableLambda = lambda(-1125418046) { Text(stringResource(R.string.tv_search)) }

    /**
     * With a null contentDescription, accessibility services do not announce the icon.
     */
    @JvmField
    val searchIcon: ComposableLambda = lambda(-1125418045) { Icon(Icons.Filled.Search, contentDescription = null) }
}
