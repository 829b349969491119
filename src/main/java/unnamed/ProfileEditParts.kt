/*
 * Kotlin composables, modifiers and values that ProfileEditForm calls from Java: a labelled text
 * field, coloured text, the cropped avatar image, a clickable modifier, colour getters, the label
 * lambdas and the image-picker action. A colour leaves here as Color.value.toLong() and comes back
 * through toULong, which keeps its 64 bits unchanged.
 */
@file:JvmName("ProfileEditParts")

package unnamed

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import coil.compose.AsyncImage
import com.jalbemex.R

// The pieces of the profile editor (ProfileEditForm) that Java cannot write.

/** OutlinedTextField with a label; minLines 0 is one line (yn2.a). */
@Composable
fun textField(value: String, onValueChange: (String) -> Unit, modifier: Modifier, label: @Composable () -> Unit, minLines: Int) {
    // minLines 0 gives singleLine true, with minLines raised to 1. A value of 3 gives singleLine
    // false and minLines 3.
    OutlinedTextField(value, onValueChange, modifier, label = label, singleLine = minLines == 0, minLines = maxOf(minLines, 1))
}

/** Text in a packed colour (ex3.b with only text, modifier and colour). */
@Composable
fun coloredText(text: String, modifier: Modifier, color: Long) {
    Text(text, modifier, color = Color(color.toULong()))
}

/** The avatar picture, cropped to its bounds (dr1.a). */
@Composable
fun avatarImage(model: String?, modifier: Modifier) {
    AsyncImage(model, null, modifier, contentScale = ContentScale.Crop)
}

/** Modifier.clickable with the default indication (foundation.a.f). */
fun clickable(modifier: Modifier, enabled: Boolean, onClick: () -> Unit): Modifier = modifier.clickable(enabled = enabled, onClick = onClick)

/**
 * Returns the colour's packed 64-bit value as a Long for Java callers; error below does the same
 * for the error colour.
 */
fun onSurfaceVariant(scheme: ColorScheme): Long = scheme.onSurfaceVariant.value.toLong()

fun error(scheme: ColorScheme): Long = scheme.error.value.toLong()

/** The labels and button contents (zl2.m change avatar, n name, o about, p save). */
@JvmField
val changeAvatarLabel: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.change_avatar)) }

@JvmField
val nameLabel: @Composable () -> Unit = { Text(stringResource(R.string.name)) }

@JvmField
val bioLabel: @Composable () -> Unit = { Text(stringResource(R.string.overview)) }

@JvmField
val saveLabel: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.save)) }

/** Opens the picker for one image (LaunchAction kinds 1 and 2: the avatar and the change button; kind 0: the feedback screenshot, any image). */
class LaunchAction(private val launcher: ManagedActivityResultLauncher<*, *>, private val kind: Int) : () -> Unit {
    /**
     * The cast is unchecked. Kind 0 needs a launcher whose input is a MIME type string, and every
     * other kind needs one that takes a PickVisualMediaRequest. Kinds 1 and 2 ask for images only.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() = if (kind == 0) (launcher as ManagedActivityResultLauncher<String, *>).launch("image/*")
        else (launcher as ManagedActivityResultLauncher<PickVisualMediaRequest, *>).launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
}
