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
import androidx.compose.runtime.collectAsState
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
        icon.invoke(currentComposer, 0)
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
    Button(onLogin, Modifier.fillMaxWidth().focusRequester(focusRequester)) { Text(stringResource(R.string.login)) }
    OutlinedButton(onRegister, Modifier.fillMaxWidth()) { Text(stringResource(R.string.register)) }
}

/** The sign-out button's text (ContentScaffold.primaryButtonContent / secondaryButtonContent). */
@JvmField
val signOutLabel: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.logout)) }

/**
 * The Profile tab (route "profile"; NavGraphComposable case 1 hands NavActionLambdaAlt 13..22 in
 * this order). A guest gets sign-in and sign-up; a signed-in user the profile card (name, e-mail,
 * about; a tap edits), the ad card, the menu of ProfileContent (points and streak on the activity
 * entry) and sign-out; pull to refresh. The profile and the ad card load whenever the user signs in.
 */
@Composable
fun profileScreen(
    onLogin: () -> Unit, onRegister: () -> Unit, onEdit: () -> Unit, onWatchHistory: () -> Unit, onDownloads: () -> Unit,
    onFavorites: () -> Unit, onLists: () -> Unit, onSettings: () -> Unit, onFeedback: () -> Unit, onActivity: () -> Unit,
    viewModel: ProfileViewModel? = hiltViewModel(), adViewModel: AdViewModel? = hiltViewModel(),
) {
    val model = viewModel!!
    val ads = adViewModel!!
    val loggedIn = model.loggedInFlow.collectAsState().value
    val uiState = model.uiStateFlow.collectAsState().value
    val adState = ads.uiState.collectAsState().value
    // Signing in loads the profile and the ad card (SourceCollectorAction's profile case).
    LaunchedEffect(loggedIn) { if (loggedIn) { model.refresh(); ads.load() } }
    val onRefresh = { model.refresh(); ads.refresh() }
    val wide = isTvLayout(currentComposer)
    val listFocus = remember { FocusRequester() }
    if (!loggedIn) {
        ProfileContent.guestContent(onLogin, onRegister, remember { FocusRequester() }, currentComposer, 0)
    } else if (uiState.isLoading && uiState.profile == null) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
    } else {
        // The body (ProfileContent): profile card, ad card, menu, sign-out.
        pullToRefreshBox(uiState.isLoading || adState.isLoadingAd, onRefresh, Modifier.fillMaxSize()) {
            ProfileContent(wide, uiState, onEdit, adState, onActivity, onWatchHistory, onDownloads, onFavorites, onLists, onSettings,
                onFeedback, listFocus, model::logout, ads::startAdWatch).invoke(this, currentComposer, 0)
        }
    }
    // The ad being watched; once it is over its points are claimed and the profile reloads.
    AdWatchOverlay(adState.adCode, ads::updateAdSecondsLeft) { ads.finishAdWatch(model::refresh) }
}

/** The avatar in a circle; a plain circle while there is none. */
@Composable
private fun avatar(url: String, size: Int, modifier: Modifier = Modifier) {
    val shape = Modifier.size(size.dp).clip(CircleShape)
    if (url.isBlank()) {
        Box(modifier.then(shape).background(MaterialTheme.colorScheme.primaryContainer))
    } else {
        AsyncImage(url, null, modifier.then(shape))
    }
}

/**
 * The profile editor (route "profile/edit", NavGraphComposable case 10): under its top bar the
 * ProfileEditForm column (avatar from a picked image, e-mail, name, about, error, save). It closes
 * once the save went through.
 */
@Composable
fun profileEditScreen(onBack: () -> Unit, viewModel: ProfileViewModel? = hiltViewModel()) {
    val model = viewModel!!
    val state = model.uiStateFlow.collectAsState()
    val uiState = state.value
    val avatarFocus = remember { FocusRequester() }
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri -> if (uri != null) model.uploadAvatar(uri) }
    LaunchedEffect(uiState.saved) { if (uiState.saved) onBack() }
    Column(Modifier.fillMaxSize()) {
        TopAppBar(
            title = { Text(stringResource(R.string.home_profile)) },
            navigationIcon = { IconButton(onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.back)) } },
        )
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            ProfileEditForm(picker, avatarFocus, model, LocalFocusManager.current, state).invoke(this, currentComposer, 0)
        }
    }
}
