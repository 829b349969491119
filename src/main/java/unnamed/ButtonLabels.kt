/*
 * Builds each fixed button content once, when the class loads, as a top-level field that Java
 * callers read directly through @JvmField. Two builders make them. label wraps a string resource
 * in a Text. labelContent hands drawing to StringLabelContent with a kind number. All the lambdas
 * run in a RowScope, so they fit a button's content slot as they are.
 */
@file:JvmName("ButtonLabels")

package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import com.jalbemex.R

// The button contents (ComposableSingletons lambdas) that ComposeContentLambda's modes draw: DialogLabels,
// CommonHelpers/TextButtons.okLabel, UpdateDialogLabels, ErrorLabels, PlayerLabels, IconContents.closeIcon,
// TorrentLabels, SettingsLabels, FilterLabels, SearchLabels, ComposeHelpers.backLabel, CatalogLabels. Those whose
// label StringLabelContent draws are that content.

private fun label(id: Int): @Composable RowScope.() -> Unit = { Text(stringResource(id)) }

/**
 * A new StringLabelContent is built for each draw. It is invoked with the current composer and
 * changed flags of 0, so it never skips on its own.
 */
private fun labelContent(kind: Int): @Composable RowScope.() -> Unit = { StringLabelContent(kind).invoke(this, currentComposer, 0) }

/**
 * Each field is a separate lambda instance, even when two share a string. dialogClose and
 * errorDismiss both show R.string.close, yet they are not the same object.
 */
@JvmField val dialogClose = label(R.string.close)
@JvmField val ok = label(R.string.ok)
/**
 * The update dialog's labels come from StringLabelContent kinds rather than plain string
 * resources.
 */
@JvmField val updateDownload = labelContent(13)
@JvmField val updateLater = labelContent(9)
@JvmField val updateNow = labelContent(8)
@JvmField val updateCancel = labelContent(7)
/**
 * The error dialog pairs a retry label with the same close string the dialog close button uses.
 */
@JvmField val errorRetry = label(R.string.retry)
@JvmField val errorDismiss = label(R.string.close)
// modes 6 and 7: the sign-up form's link to sign-in and the sign-in form's link to sign-up (LoginScreenContent)
@JvmField val playerPlay = labelContent(16)
/**
 * playerPlay and playerResume go through StringLabelContent; the other player labels are plain
 * strings.
 */
@JvmField val playerResume = labelContent(15)
@JvmField val playerCancel = label(R.string.cancel)
@JvmField val playerContinue = label(R.string.watch_resume_continue)
@JvmField val playerRestart = label(R.string.watch_resume_from_start)
@JvmField val playerClose = label(R.string.torrent_close_player)
/**
 * torrentCancel repeats playerCancel's string as its own instance.
 */
@JvmField val torrentCancel = label(R.string.cancel)
@JvmField val torrentConfirm = label(R.string.torrent_download)
@JvmField val settingsReset = label(R.string.reset)
@JvmField val filterApply = labelContent(17)
@JvmField val searchClear = label(R.string.catalog_search_clear)
@JvmField val back = label(R.string.back)
/**
 * catalogShowAll and filterApply are the remaining StringLabelContent kinds. CatalogFilterOverlay
 * draws kind 17 inline for its apply button as well.
 */
@JvmField val catalogShowAll = labelContent(27)

/** IconContents.closeIcon: the close icon of an icon button. */
@JvmField val closeIcon: @Composable () -> Unit = { Icon(Icons.Filled.Close, stringResource(R.string.close)) }
