@file:JvmName("ProfileScreen")
@file:OptIn(ExperimentalMaterial3Api::class)

package unnamed

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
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
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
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
private val activityIcon = menuIcon(-1107810210, Icons.Filled.Star)
private val historyIcon = menuIcon(-1107810209, Icons.Filled.History)
private val downloadsIcon = menuIcon(-1107810208, Icons.Filled.Download)
private val favoritesIcon = menuIcon(-1107810207, Icons.Filled.Favorite)
private val listsIcon = menuIcon(-1107810206, Icons.AutoMirrored.Filled.List)
private val settingsIcon = menuIcon(-1107810205, Icons.Filled.Settings)
private val feedbackIcon = menuIcon(-1107810204, Icons.Filled.Feedback)

/**
 * The Profile tab (route "profile"; NavGraphComposable case 1 hands NavActionLambdaAlt 13..22 in
 * this order). A guest gets sign-in and sign-up; a signed-in user the profile card (name, e-mail,
 * about, points and streak, edit), the menu of ProfileContent and sign-out. The profile is loaded
 * again whenever the user signs in.
 */
@Composable
fun profileScreen(
    onLogin: () -> Unit, onRegister: () -> Unit, onEdit: () -> Unit, onWatchHistory: () -> Unit, onDownloads: () -> Unit,
    onFavorites: () -> Unit, onLists: () -> Unit, onSettings: () -> Unit, onFeedback: () -> Unit, onActivity: () -> Unit,
    viewModel: ProfileViewModel? = hiltViewModel(),
) {
    val model = viewModel!!
    val loggedIn = model.loggedInFlow.collectAsState().value
    val uiState = model.uiStateFlow.collectAsState().value
    LaunchedEffect(loggedIn) { if (loggedIn) model.refresh() }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        val profile = uiState.profile
        if (!loggedIn) {
            Text(stringResource(R.string.guest_profile), style = MaterialTheme.typography.headlineSmall)
            Text(stringResource(R.string.guest_hint), Modifier.padding(vertical = 12.dp))
            Button(onLogin, Modifier.fillMaxWidth()) { Text(stringResource(R.string.login)) }
            OutlinedButton(onRegister, Modifier.fillMaxWidth()) { Text(stringResource(R.string.register)) }
            return@Column
        }
        if (uiState.isLoading && profile == null) {
            CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally))
            return@Column
        }
        Card(Modifier.fillMaxWidth().clickable(onClick = onEdit)) {
            Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                avatar(uiState.avatarUrl, 64)
                Column(Modifier.padding(start = 16.dp)) {
                    Text(uiState.name.ifBlank { profile?.name.orEmpty() }, style = MaterialTheme.typography.titleLarge)
                    Text(profile?.email.orEmpty(), color = MaterialTheme.colorScheme.onSurfaceVariant)
                    val bio = uiState.bio.ifBlank { profile?.bio.orEmpty() }
                    if (bio.isNotBlank()) Text(bio, Modifier.padding(top = 4.dp))
                }
            }
        }
        val error = uiState.error
        if (error != null) Text(error, Modifier.padding(top = 8.dp), color = MaterialTheme.colorScheme.error)
        val points = uiState.points
        val activityHint = if (points != null) {
            stringResource(R.string.activity_points_short, points) + " · " + stringResource(R.string.activity_streak_short, uiState.visitStreak ?: 0)
        } else {
            stringResource(R.string.activity_hint)
        }
        val entries = listOf(
            ProfileMenuEntry(activityIcon, stringResource(R.string.activity_title), activityHint, onActivity),
            ProfileMenuEntry(historyIcon, stringResource(R.string.watch_history), stringResource(R.string.watch_history_hint), onWatchHistory),
            ProfileMenuEntry(downloadsIcon, stringResource(R.string.my_downloads), stringResource(R.string.my_downloads_hint), onDownloads),
            ProfileMenuEntry(favoritesIcon, stringResource(R.string.tab_favorites), stringResource(R.string.favorites_menu_hint), onFavorites),
            ProfileMenuEntry(listsIcon, stringResource(R.string.my_lists), stringResource(R.string.lists_menu_hint), onLists),
            ProfileMenuEntry(settingsIcon, stringResource(R.string.settings), stringResource(R.string.settings_hint), onSettings),
            ProfileMenuEntry(feedbackIcon, stringResource(R.string.feedback_title), stringResource(R.string.feedback_menu_hint), onFeedback),
        )
        for (entry in entries) {
            Row(Modifier.fillMaxWidth().clickable { entry.onClick.invoke() }.padding(vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
                entry.icon.invoke(currentComposer, 0)
                Column(Modifier.padding(start = 16.dp)) {
                    Text(entry.title, style = MaterialTheme.typography.titleMedium)
                    Text(entry.subtitle, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
                }
            }
        }
        OutlinedButton(model::logout, Modifier.fillMaxWidth().padding(top = 16.dp)) { Text(stringResource(R.string.logout)) }
    }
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
 * The profile editor (route "profile/edit", NavGraphComposable case 10, ComposeScreenLambda kind 1):
 * the avatar (tap to pick an image and upload it), e-mail, name, about, the error and save.
 * It closes once the save went through.
 */
@Composable
fun profileEditScreen(onBack: () -> Unit, viewModel: ProfileViewModel? = hiltViewModel()) {
    val model = viewModel!!
    val uiState = model.uiStateFlow.collectAsState().value
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri -> if (uri != null) model.uploadAvatar(uri) }
    LaunchedEffect(uiState.saved) { if (uiState.saved) onBack() }
    Column(Modifier.fillMaxSize()) {
        TopAppBar(
            title = { Text(stringResource(R.string.home_profile)) },
            navigationIcon = { IconButton(onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.back)) } },
        )
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
            val pick = { picker.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)) }
            Box(Modifier.align(Alignment.CenterHorizontally), contentAlignment = Alignment.Center) {
                avatar(uiState.avatarUrl, 96, Modifier.clickable(enabled = !uiState.isUploadingAvatar, onClick = pick))
                if (uiState.isUploadingAvatar) CircularProgressIndicator(Modifier.size(32.dp))
            }
            Text(uiState.profile?.email.orEmpty(), Modifier.padding(top = 8.dp), color = MaterialTheme.colorScheme.onSurfaceVariant)
            OutlinedTextField(uiState.name, model::onNameChange, Modifier.fillMaxWidth().padding(top = 16.dp), label = { Text(stringResource(R.string.name)) }, singleLine = true)
            OutlinedTextField(uiState.bio, model::onBioChange, Modifier.fillMaxWidth().padding(top = 12.dp), label = { Text(stringResource(R.string.overview)) }, minLines = 3)
            val error = uiState.error
            if (error != null) Text(error, Modifier.padding(top = 8.dp), color = MaterialTheme.colorScheme.error)
            Button(model::saveProfile, Modifier.fillMaxWidth().padding(top = 16.dp), enabled = !uiState.isSaving && !uiState.isUploadingAvatar) {
                Text(stringResource(R.string.save))
            }
        }
    }
}
