/*
 * Links a row's content and its trailing button for a remote's left and right keys. FocusLambdas
 * kind 3 points the content's right key at the button's requester, and LabeledField points the
 * button's left key back at the content. Each side names the other's FocusRequester, so both must
 * be attached in the same composition before the keys can move focus.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties

// The trailing part of the focusable row of ScreenContentLambda kind 2: a labelled button beside the
// row's clickable content, linked to it for the remote's left and right keys.

object TextFieldComposables {
    /**
     * A text button running action. focusRequester, when given, is the button's own; leftRequester is
     * where the left key goes from it (the row's content). Both are null when the row is not focusable.
     */
    @JvmStatic
    @Composable
    fun LabeledField(action: () -> Unit, text: String, focusRequester: FocusRequester?, leftRequester: FocusRequester?) {
        // A null leftRequester sets nothing, so the left key keeps its default search.
        val modifier = withFocusRequester(Modifier, focusRequester)
            .focusProperties { if (leftRequester != null) left = leftRequester }
        TextButton(onClick = action, modifier = modifier) { Text(text) }
    }
}

/** focusProperties blocks; kind 3 sends the right key to target (the row's trailing button). */
class FocusLambdas(private val target: FocusRequester, private val kind: Int) : (FocusProperties) -> Unit {
    override fun invoke(properties: FocusProperties) {
        if (kind == 3) properties.right = target
    }
}
