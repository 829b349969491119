package unnamed;

import androidx.compose.foundation.layout.SizeKt;

import com.jalbemex.R;
import com.jalbemex.core.data.dto.AdStatusResponse;
import com.jalbemex.core.data.dto.UserProfile;

import java.util.Iterator;
import java.util.List;

/**
 * One class backs two composable lambdas: kind 0 lays out the outer column, kind 1 its items. The
 * constructor picks the kind by argument order, since the isWide-first constructor gives kind 0.
 */
public final class ProfileContent implements Callback3 {
    /** 0 lays out the outer column, 1 renders the profile items inside it. */
    public final int kind;
    public final ProfileUiState state;
    public final boolean isWide;
    public final Action onEditClick;
    public final Action onSettingsClick;
    public final Action onSignOutClick;
    public final Action onAdClick;
    public final Action onWatchHistoryClick;
    public final Action onActivityClick;
    public final Action onDownloadsClick;
    public final Action onFavoritesClick;
    public final Action onListsClick;
    public final Action onFeedbackClick;
    public final UpdateViewModel adState;
    public final FocusRequester2 listState;

    public ProfileContent(ProfileUiState state, Action onEditClick, boolean isWide, UpdateViewModel adState, Action onActivityClick, Action onWatchHistoryClick, Action onDownloadsClick, Action onFavoritesClick, Action onListsClick, Action onSettingsClick, Action onFeedbackClick, FocusRequester2 listState, Action onSignOutClick, Action onAdClick) {
        this.kind = 1;
        this.state = state;
        this.onEditClick = onEditClick;
        this.isWide = isWide;
        this.adState = adState;
        this.onActivityClick = onActivityClick;
        this.onWatchHistoryClick = onWatchHistoryClick;
        this.onDownloadsClick = onDownloadsClick;
        this.onFavoritesClick = onFavoritesClick;
        this.onListsClick = onListsClick;
        this.onSettingsClick = onSettingsClick;
        this.onFeedbackClick = onFeedbackClick;
        this.listState = listState;
        this.onSignOutClick = onSignOutClick;
        this.onAdClick = onAdClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        switch (kind) {
            case 0: {
                LayoutScope layoutScope = (LayoutScope) obj;
                ComposeContext composer = (ComposeContext) obj2;
                int intValue = (Integer) obj3;
                layoutScope.getClass();
                // The group is skipped only when the masked change bits equal 16 and the composer
                // allows skipping; otherwise the content is recomposed.
                if ((intValue & 17) == 16 && composer.isSkipping()) {
                    composer.skipGroup();
                } else {
                    // The column fills the whole available size and keeps a layout state
                    // remembered in this composer.
                    Combinable combinableM = ColumnComponent.withLayoutState(SizeKt.FillWholeMaxSize, ColumnComponent.rememberLayoutState(composer));
                    ColumnPolicy measurePolicy = ColumnPolicies.columnPolicy(ContentScaffold.columnArrangement, MediaHelper.HORIZONTAL_START, composer, 0);
                    int i = composer.compoundKey;
                    ComposeApplier composeApplierM = composer.currentLocals();
                    Combinable materialized = ComposeUtils.materializeModifier(composer, combinableM);
                    ComposeNodeFactory.Companion.getClass();
                    ComposeNodeInitializer composeNodeInitializer = ComposeNodeSlots.create;
                    // A node is created on first insertion and reused on recomposition; the
                    // endGroup(true) below closes it.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(composeNodeInitializer);
                    } else {
                        composer.useNode();
                    }
                    UiHelpers.updateComposeValue(composer, ComposeNodeSlots.setMeasurePolicy, measurePolicy);
                    UiHelpers.updateComposeValue(composer, ComposeNodeSlots.setLocals, composeApplierM);
                    SlotKey slotKey3 = ComposeNodeSlots.setCompoundKey;
                    // The compound key is written only on insertion or when the remembered value
                    // differs, so unchanged recompositions skip the write.
                    if (composer.inserting || !ComposeValidator.areEqual(composer.rememberedValue(), i)) {
                        ComposeNodeUpdater.updateCompoundKey(i, composer, i, slotKey3);
                    }
                    UiHelpers.updateComposeValue(composer, ComposeNodeSlots.setModifier, materialized);
                    boolean isWide = this.isWide;
                    // The content width is 1080 in the wide layout and 400 otherwise.
                    float f = isWide ? 1080.0f : 400.0f;
                    // The row content is a kind-1 instance built from the same fields, so both
                    // kinds always see identical state and callbacks.
                    AppUtilsKt.renderRow(null, f, 0.0f, null, ComposeButtonStyle.composableLambda(-1292599982, new ProfileContent(this.state, this.onEditClick, isWide, this.adState, this.onActivityClick, this.onWatchHistoryClick, this.onDownloadsClick, this.onFavoritesClick, this.onListsClick, this.onSettingsClick, this.onFeedbackClick, this.listState, this.onSignOutClick, this.onAdClick), composer), composer, 24576, 13);
                    // Closes the node opened by startNode above; the two calls must stay paired.
                    composer.endGroup(true);
                }
                return unit;
            }
            default: {
                LoadingScope loadingScope = (LoadingScope) obj;
                ComposeContext composer = (ComposeContext) obj2;
                int intValue = (Integer) obj3;
                loadingScope.getClass();
                if ((intValue & 17) == 16 && composer.isSkipping()) {
                    composer.skipGroup();
                } else {
                    ProfileUiState profileUiState = this.state;
                    String name = profileUiState.name;
                    Long points = profileUiState.points;
                    UserProfile user = profileUiState.profile;
                    // Blank local values fall back to the account profile.
                    String rawString = TextChecks.isBlank(name) ? user != null ? user.getName() : null : name;
                    // With a blank local name and no profile, the name becomes "", so the card
                    // never receives null text.
                    if (rawString == null) {
                        rawString = "";
                    }
                    String email = user != null ? user.getEmail() : null;
                    if (email == null) {
                        email = "";
                    }
                    String bio = profileUiState.bio;
                    String rawString2 = TextChecks.isBlank(bio) ? user != null ? user.getBio() : null : bio;
                    if (rawString2 == null) {
                        rawString2 = "";
                    }
                    String avatarUrl = profileUiState.avatarUrl;
                    Long points2 = profileUiState.points;
                    Integer visitStreak = profileUiState.visitStreak;
                    Action action = this.onEditClick;
                    boolean z = this.isWide;
                    ComposeHelpers.MovieCard(rawString, email, rawString2, avatarUrl, points2, visitStreak, action, z, composer, 0);
                    BitmaskHelper.spacer(composer, SizeKt.height(EmptyModifier.INSTANCE, 16.0f));
                    UpdateViewModel updateViewModel = this.adState;
                    AdStatusResponse adStatusResponse = updateViewModel.adStatus;
                    // Each branch opens a group with its own key and the single endGroup below
                    // closes it. This lets the composer tell "ad shown" from "no ad" across
                    // recompositions.
                    if (adStatusResponse == null) {
                        composer.startGroup(831403072);
                    } else {
                        composer.startGroup(831403073);
                        // The ad is shown only when an ad status exists, and is passed !isWide,
                        // the inverse of the layout flag.
                        ComposeTypography.showAd(adStatusResponse, updateViewModel.adDetails, updateViewModel.adExtras, this.onAdClick, null, !z, composer, 0, 16);
                        BitmaskHelper.spacer(composer, SizeKt.height(EmptyModifier.INSTANCE, 12.0f));
                    }
                    composer.endGroup(false);
                    AnimatedContentLambda animatedContentLambda = ContentScaffold.activityIcon;
                    String activityTitle = MovieUiHelpers.stringResource(R.string.activity_title, composer);
                    String activitySubtitle;
                    // With points, the subtitle is the points text and the streak text joined by "
                    // · ", and a null streak formats as 0. Without points, only the hint string is
                    // shown.
                    if (points != null) {
                        composer.startGroup(819243426);
                        String strFormatStringResource = MovieUiHelpers.formatStringResource(R.string.activity_points_short, new Object[]{points}, composer);
                        String streakShort = MovieUiHelpers.formatStringResource(R.string.activity_streak_short, new Object[]{Integer.valueOf(visitStreak != null ? visitStreak : 0)}, composer);
                        activitySubtitle = strFormatStringResource + " · " + streakShort;
                        composer.endGroup(false);
                    } else {
                        activitySubtitle = ComposeNodeUpdater.groupedString(composer, 819425241, R.string.activity_hint, composer, false);
                    }
                    // Array order is the on-screen order. The activity entry comes first, so it is
                    // the row that receives the focus requester in the narrow layout.
                    ProfileMenuEntry[] elements = {new ProfileMenuEntry(animatedContentLambda, activityTitle, activitySubtitle, this.onActivityClick), new ProfileMenuEntry(ContentScaffold.historyIcon, MovieUiHelpers.stringResource(R.string.watch_history, composer), MovieUiHelpers.stringResource(R.string.watch_history_hint, composer), this.onWatchHistoryClick), new ProfileMenuEntry(ContentScaffold.downloadsIcon, MovieUiHelpers.stringResource(R.string.my_downloads, composer), MovieUiHelpers.stringResource(R.string.my_downloads_hint, composer), this.onDownloadsClick), new ProfileMenuEntry(ContentScaffold.favoritesIcon, MovieUiHelpers.stringResource(R.string.tab_favorites, composer), MovieUiHelpers.stringResource(R.string.favorites_menu_hint, composer), this.onFavoritesClick), new ProfileMenuEntry(ContentScaffold.listsIcon, MovieUiHelpers.stringResource(R.string.my_lists, composer), MovieUiHelpers.stringResource(R.string.lists_menu_hint, composer), this.onListsClick), new ProfileMenuEntry(ContentScaffold.settingsIcon, MovieUiHelpers.stringResource(R.string.settings, composer), MovieUiHelpers.stringResource(R.string.settings_hint, composer), this.onSettingsClick), new ProfileMenuEntry(ContentScaffold.feedbackIcon, MovieUiHelpers.stringResource(R.string.feedback_title, composer), MovieUiHelpers.stringResource(R.string.feedback_menu_hint, composer), this.onFeedbackClick)};
                    List CardDefinition = CollectionUtils.listOf(elements);
                    FocusRequester2 focusRequester2 = this.listState;
                    // The wide layout hands the whole list and focus requester to ListSection; the
                    // narrow one renders rows one by one.
                    if (z) {
                        composer.startGroup(832464420);
                        ComposeHelpers.ListSection(CardDefinition, focusRequester2, composer, 48);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(832716078);
                        Iterator it = CardDefinition.iterator();
                        int i = 0;
                        while (it.hasNext()) {
                            Object next = it.next();
                            int i2 = i + 1;
                            // The index can only go negative after int overflow, which is reported
                            // as an error instead of silently passing a wrong index.
                            if (i < 0) {
                                CollectionUtils.throwIndexOverflow();
                                throw null;
                            }
                            ProfileMenuEntry profileMenuEntry = (ProfileMenuEntry) next;
                            // Only the first row receives the focus requester.
                            ComposeHelpers.InfoRow(profileMenuEntry.icon, profileMenuEntry.title, profileMenuEntry.subtitle, profileMenuEntry.onClick, i == 0 ? focusRequester2 : null, composer, 0);
                            i = i2;
                        }
                        composer.endGroup(false);
                    }
                    // Sign-out always renders after the menu, followed by a 16-unit bottom spacer.
                    ComposeHelpers.ExpandableIcon(0, composer, this.onSignOutClick, z);
                    BitmaskHelper.spacer(composer, SizeKt.height(EmptyModifier.INSTANCE, 16.0f));
                }
                return unit;
            }
        }
    }

    /**
     * Constructor for kind 0, the outer layout.
     */
    public ProfileContent(boolean isWide, ProfileUiState state, Action onEditClick, UpdateViewModel adState, Action onActivityClick, Action onWatchHistoryClick, Action onDownloadsClick, Action onFavoritesClick, Action onListsClick, Action onSettingsClick, Action onFeedbackClick, FocusRequester2 listState, Action onSignOutClick, Action onAdClick) {
        this.kind = 0;
        this.isWide = isWide;
        this.state = state;
        this.onEditClick = onEditClick;
        this.adState = adState;
        this.onActivityClick = onActivityClick;
        this.onWatchHistoryClick = onWatchHistoryClick;
        this.onDownloadsClick = onDownloadsClick;
        this.onFavoritesClick = onFavoritesClick;
        this.onListsClick = onListsClick;
        this.onSettingsClick = onSettingsClick;
        this.onFeedbackClick = onFeedbackClick;
        this.listState = listState;
        this.onSignOutClick = onSignOutClick;
        this.onAdClick = onAdClick;
    }
}
