/*
 * Holds the feedback form's labels and button contents as composable lambdas in static fields, so
 * Java code can pass them straight to Material3 components under the JvmName class. It also wraps
 * OutlinedTextField with line limits that accept zero and negative values.
 */
@file:JvmName("FeedbackFormParts")

package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.jalbemex.R

// The field labels and button contents of the feedback form (ComposeScreenLambda kind 0: mt.f, mt.g, mt.h, mt.i).

@JvmField
val feedbackNameLabel: @Composable () -> Unit = { Text(stringResource(R.string.feedback_name)) }

@JvmField
val feedbackMessageLabel: @Composable () -> Unit = { Text(stringResource(R.string.feedback_message)) }

/** The icon of the button that removes the attached screenshot. */
@JvmField
val removeScreenshotIcon: @Composable () -> Unit = { Icon(Icons.Filled.Close, stringResource(R.string.feedback_remove_screenshot)) }

/** The attach button's content: StringLabelContent 24 (the attach-file icon and its label). */
@JvmField
val attachScreenshotLabel: @Composable RowScope.() -> Unit = { StringLabelContent(24).invoke(this, currentComposer, 0) }

/** OutlinedTextField with a label (yn2.a): maxLines 0 = no limit, minLines as given (at least 1). */
@Composable
fun outlinedTextField(value: String, onValueChange: (String) -> Unit, modifier: Modifier, enabled: Boolean, label: @Composable () -> Unit, singleLine: Boolean, maxLines: Int, minLines: Int) {
    // singleLine wins over maxLines. Otherwise a value of 0 or less means unlimited, so maxLines 0
    // with minLines 0 gives an unbounded field of at least one line, while maxLines 3 with
    // minLines 2 pass through unchanged.
    OutlinedTextField(
        value, onValueChange, modifier, enabled = enabled, label = label, singleLine = singleLine,
        maxLines = if (singleLine) 1 else if (maxLines <= 0) Int.MAX_VALUE else maxLines, minLines = maxOf(minLines, 1),
    )
}
