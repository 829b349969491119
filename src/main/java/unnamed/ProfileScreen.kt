/*
 * Builds the Profile tab's pieces and the profile editor screen. These are the menu icons as keyed
 * composable lambdas, the row, card and three-column grid bodies, the guest prompt, the label
 * lambdas, and plain functions that tie ProfileViewModel and AdViewModel together for sign-in, a
 * finished ad and pull to refresh. profileEditScreen collects the view model's state and registers
 * an image picker whose result uploads the avatar. It hands both to ProfileEditForm and calls
 * onBack once the state reports saved.
 */
@file:JvmName("ProfileScreen")
@file:OptIn(ExperimentalMaterial3Api::class)

package unnamed

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.ui.focus.focusRequester
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Feedback
import androidx.compose.material.icons.filled.History
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.AsyncImage
import com.jalbemex.R

/**
 * Each icon is wrapped in a tracked lambda with its own fixed key, so the composer can tell the
 * seven apart. They are built once as top-level values and shared by every screen.
 */
private fun menuIcon(key: Int, image: ImageVector) =
    composableLambdaInstance(key, true, @Composable { Icon(image, contentDescription = null) } as Any)

// The menu's icons (ContentScaffold.activityIcon ... feedbackIcon).
@JvmField val activityIcon = menuIcon(-1107810210, Icons.Filled.Star)
@JvmField val historyIcon = menuIcon(-1107810209, Icons.Filled.History)
@JvmField val downloadsIcon = menuIcon(-1107810208, Icons.Filled.Download)
@JvmField val favoritesIcon = menuIcon(-1107810207, Icons.Filled.Favorite)
@JvmField val listsIcon = menuIcon(-1107810206, Icons.AutoMirrored.Filled.List)
@JvmField val settingsIcon = menuIcon(-1107810205, Icons.Filled.Settings)
@JvmField val feedbackIcon = menuIcon(-1107810204, Icons.Filled.Feedback)

/** A menu row's content (RowContentLambda kind 9): icon, title over subtitle, a chevron. */
@Composable
fun menuRowBody(icon: Function2<Any?, Any?, Any?>, title: String, subtitle: String) {
    Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        // The icon lambda is invoked directly with the current composer and changed flags 0.
        icon.invoke(currentComposer, 0)
        // weight(1f) gives the text all the width the icon and chevron leave, which keeps the
        // chevron at the row's end.
        Column(Modifier.weight(1f).padding(start = 16.dp)) {
            Text(title, style = MaterialTheme.typography.titleMedium)
            Text(subtitle, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
        }
        Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, null)
    }
}

/** A menu card's content in the wide layout (CategoryChipLambda kind 9): icon, title, subtitle. */
@Composable
fun menuCardBody(entry: ProfileMenuEntry) {
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        entry.icon.invoke(currentComposer, 0)
        Text(entry.title, Modifier.padding(top = 8.dp), style = MaterialTheme.typography.titleMedium)
        Text(entry.subtitle, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
    }
}

/** The wide layout's menu (ListSectionLambda kind 1): cards three to a row, the first takes the focus requester. */
@Composable
fun menuGridBody(entries: List<ProfileMenuEntry>, focusRequester: FocusRequester) {
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // chunked(3) splits seven entries into rows of 3, 3 and 1. Every card has weight 1, so the
        // lone card in the last row spans the full width. An empty list emits no rows and leaves
        // focusRequester unattached.
        entries.chunked(3).forEachIndexed { row, items ->
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                items.forEachIndexed { i, entry ->
                    val modifier = Modifier.weight(1f)
                    ProfileContent.categoryCard(entry, if (row == 0 && i == 0) modifier.focusRequester(focusRequester) else modifier, currentComposer, 0)
                }
            }
        }
    }
}

/** The guest profile (GuestContentLambda kind 10): a title, the hint, sign-in (focused) and sign-up. */
@Composable
fun guestBody(onLogin: () -> Unit, focusRequester: FocusRequester, onRegister: () -> Unit) {
    Text(stringResource(R.string.guest_profile), Modifier.padding(top = 24.dp), style = MaterialTheme.typography.headlineSmall)
    Text(stringResource(R.string.guest_hint), Modifier.padding(vertical = 12.dp))
    // The sign-in button carries focusRequester. Both labels come from StringLabelContent kinds 0
    // and 15, invoked with this RowScope.
    Button(onLogin, Modifier.fillMaxWidth().focusRequester(focusRequester)) { StringLabelContent(0).invoke(this, currentComposer, 0) }
    OutlinedButton(onRegister, Modifier.fillMaxWidth()) { StringLabelContent(15).invoke(this, currentComposer, 0) }
}

/** The sign-out button's text (ContentScaffold.primaryButtonContent / secondaryButtonContent). */
@JvmField
val signOutLabel: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.logout)) }

/** When the user signs in, the profile and the ad card load (SourceCollectorAction's profile case). */
fun loginEffect(profile: ProfileViewModel, ads: AdViewModel, loggedIn: State<Boolean>): suspend CoroutineScope.() -> Unit = {
    if (loggedIn.value) {
        // loggedIn is read once, when the effect runs; if the user is signed out, nothing loads.
        // profile.refresh is called before ads.load.
        profile.refresh()
        ads.load()
    }
}

/** The watched ad is over: its points are claimed, then the profile reloads (ErrorState(adVM, profileVM)). */
fun adFinished(ads: AdViewModel, profile: ProfileViewModel): () -> Unit = { ads.finishAdWatch(profile::refresh) }

/** Pull to refresh: the profile and the ad card (ErrorState(profileVM, adVM)). */
fun refreshBoth(profile: ProfileViewModel, ads: AdViewModel): () -> Unit = { profile.refresh(); ads.refresh() }

/** The Profile tab's top bar title (ContentScaffold.backgroundContent), and no navigation icon. */
@JvmField
val profileTitle: @Composable () -> Unit = { Text(stringResource(R.string.tab_profile)) }

/**
 * An empty navigation icon leaves the top bar without a back button.
 */
@JvmField
val noIcon: @Composable () -> Unit = {}

/**
 * The profile editor (route "profile/edit", NavGraphComposable case 10): under its top bar the
 * ProfileEditForm column (avatar from a picked image, e-mail, name, about, error, save). It closes
 * once the save went through.
 */
@Composable
fun profileEditScreen(onBack: () -> Unit, viewModel: ProfileViewModel? = hiltViewModel()) {
    // A null viewModel fails here with NullPointerException; the default from hiltViewModel
    // supplies one.
    val model = viewModel!!
    // collectAsState keeps one State across recompositions. Here its value is read for saved,
    // while the form reads the State itself.
    val state = model.uiStateFlow.collectAsState()
    val uiState = state.value
    val avatarFocus = remember { FocusRequester() }
    // A cancelled pick yields a null uri and is ignored; a chosen image goes to the view model's
    // uploadAvatar.
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri -> if (uri != null) model.uploadAvatar(uri) }
    // Keyed on saved, the effect restarts each time saved changes and leaves the screen only when
    // it becomes true. While saved stays false, the editor stays open.
    LaunchedEffect(uiState.saved) { if (uiState.saved) onBack() }
    Column(Modifier.fillMaxSize()) {
        TopAppBar(
            title = { Text(stringResource(R.string.home_profile)) },
            navigationIcon = { IconButton(onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.back)) } },
        )
        // verticalScroll comes before padding, so the 16dp padding scrolls with the content.
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            // A new ProfileEditForm is made on each recomposition and invoked with changed 0, so
            // it never takes its skip path and always shows the current state.
            ProfileEditForm(picker, avatarFocus, model, LocalFocusManager.current, state).invoke(this, currentComposer, 0)
        }
    }
}
