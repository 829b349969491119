/*
 * Compose UI for the profile tab. profileScreen resolves a ProfileViewModel and an AdViewModel
 * through Hilt, collects their flows, remembers callbacks built from them, passes everything to
 * profileContent and then draws the ad-watch overlay. profileContent shows guest content, a
 * spinner or a pull-to-refresh box; inside that box a kind-0 instance lays out a scrolling column
 * and fills it with a kind-1 instance, which draws the info card, the optional ad card, the menu
 * entries and sign-out. Each composable compares its parameters into bit flags, skips when nothing
 * changed, and registers a lambda that reruns it.
 */
package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;

import com.jalbemex.R;
import com.jalbemex.core.data.dto.AdStatusResponse;
import com.jalbemex.core.data.dto.UserProfile;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ProfileContent implements Function3 {
    /** 0 lays out the outer column, 1 renders the profile items inside it. */
    public final int kind;
    public final ProfileUiState state;
    /**
     * Chooses a 1080 column width instead of 400, itemsList instead of single rows, and the
     * sign-out button style.
     */
    public final boolean isWide;
    public final Function0 onEditClick;
    public final Function0 onSettingsClick;
    public final Function0 onSignOutClick;
    public final Function0 onAdClick;
    public final Function0 onWatchHistoryClick;
    public final Function0 onActivityClick;
    public final Function0 onDownloadsClick;
    public final Function0 onFavoritesClick;
    public final Function0 onListsClick;
    public final Function0 onFeedbackClick;
    public final AdUiState adState;
    /**
     * Focus requester handed to itemsList in the wide layout, or to the first menu row otherwise.
     */
    public final FocusRequester listState;

    /**
     * Builds the inner body renderer. A kind-0 instance creates a fresh one from its own fields
     * each time it composes the column.
     */
    public ProfileContent(ProfileUiState state, Function0 onEditClick, boolean isWide, AdUiState adState, Function0 onActivityClick, Function0 onWatchHistoryClick, Function0 onDownloadsClick, Function0 onFavoritesClick, Function0 onListsClick, Function0 onSettingsClick, Function0 onFeedbackClick, FocusRequester listState, Function0 onSignOutClick, Function0 onAdClick) {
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

    /**
     * Called by the Compose runtime with a scope, the composer and the changed flags. Kind 0
     * expects a BoxScope and kind 1 expects a ColumnScope, and both return Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                BoxScope layoutScope = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                layoutScope.getClass();
                // 17 keeps bits 0 and 4; the body is skipped only when bit 4 is set, bit 0 (a
                // forced run) is clear, and the composer is skipping.
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The column fills the available size and scrolls vertically, using a scroll
                    // state remembered with a start of 0.
                    Modifier combinableM = ScrollKt.verticalScroll(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int i = composer.getCompoundKeyHash();
                    CompositionLocalMap composeApplierM = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, combinableM);
                    ComposeUiNode.Companion.getClass();
                    Function0 composeNodeInitializer = ComposeUiNode.Companion.getConstructor();
                    // Node emission pattern used throughout: a layout node is created only while
                    // inserting, and the existing one is reused otherwise. The measure policy,
                    // composition locals and modifier are then written, and the key hash only when
                    // inserting or when the remembered hash differs. Each startReusableNode must
                    // be closed by its own endNode.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(composeNodeInitializer);
                    } else {
                        composer.useNode();
                    }
                    UiHelpers.updateComposeValue(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    UiHelpers.updateComposeValue(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composeApplierM);
                    Function2 slotKey3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), i)) {
                        UiHelpers.setCompositeKeyHash(i, composer, i, slotKey3);
                    }
                    UiHelpers.updateComposeValue(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                    boolean isWide = this.isWide;
                    float f = isWide ? 1080.0f : 400.0f;
                    // The content is a fresh kind-1 instance carrying the same fields, so the
                    // inner body always renders the values held by this instance.
                    AppUtilsKt.centeredColumn(null, f, 0.0f, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1292599982, true, new ProfileContent(this.state, this.onEditClick, isWide, this.adState, this.onActivityClick, this.onWatchHistoryClick, this.onDownloadsClick, this.onFavoritesClick, this.onListsClick, this.onSettingsClick, this.onFeedbackClick, this.listState, this.onSignOutClick, this.onAdClick), composer, 54), composer, 24576, 13);
                    composer.endNode();
                }
                return unit;
            }
            default: {
                ColumnScope loadingScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                loadingScope.getClass();
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ProfileUiState profileUiState = this.state;
                    String name = profileUiState.name;
                    Long points = profileUiState.points;
                    UserProfile user = profileUiState.profile;
                    // Blank local values fall back to the account profile.
                    String rawString = StringsKt.isBlank(name) ? user != null ? user.getName() : null : name;
                    // A missing profile value becomes "", so infoCard never receives null for the
                    // name, email or bio text; the avatar URL, points and streak are passed as
                    // they are.
                    if (rawString == null) {
                        rawString = "";
                    }
                    String email = user != null ? user.getEmail() : null;
                    if (email == null) {
                        email = "";
                    }
                    String bio = profileUiState.bio;
                    String rawString2 = StringsKt.isBlank(bio) ? user != null ? user.getBio() : null : bio;
                    if (rawString2 == null) {
                        rawString2 = "";
                    }
                    String avatarUrl = profileUiState.avatarUrl;
                    Long points2 = profileUiState.points;
                    Integer visitStreak = profileUiState.visitStreak;
                    Function0 action = this.onEditClick;
                    boolean z = this.isWide;
                    infoCard(rawString, email, rawString2, avatarUrl, points2, visitStreak, action, z, composer, 0);
                    SpacerKt.Spacer(LayoutShims.height(Modifier.Companion, 16.0f), composer, 0);
                    AdUiState updateViewModel = this.adState;
                    AdStatusResponse adStatusResponse = updateViewModel.adInfo;
                    // The ad card and its 12-high spacer appear only when adInfo is present. The
                    // two branches open replace groups with different keys, so the runtime keeps
                    // their slots apart.
                    if (adStatusResponse == null) {
                        composer.startReplaceGroup(831403072);
                    } else {
                        composer.startReplaceGroup(831403073);
                        ActivityUi.AdCard(adStatusResponse, updateViewModel, this.onAdClick, Modifier.Companion, composer, 0);
                        SpacerKt.Spacer(LayoutShims.height(Modifier.Companion, 12.0f), composer, 0);
                    }
                    composer.endReplaceGroup();
                    Function2 animatedContentLambda = ProfileScreen.activityIcon;
                    String activityTitle = StringResources_androidKt.stringResource(R.string.activity_title, composer, 0);
                    String activitySubtitle;
                    // With points known, the subtitle joins the formatted points and streak
                    // strings with " · ", and a missing streak counts as 0. Without points, the
                    // activity hint string is used instead.
                    if (points != null) {
                        composer.startReplaceGroup(819243426);
                        String strFormatStringResource = StringResources_androidKt.stringResource(R.string.activity_points_short, new Object[]{points}, composer, 0);
                        String streakShort = StringResources_androidKt.stringResource(R.string.activity_streak_short, new Object[]{Integer.valueOf(visitStreak != null ? visitStreak : 0)}, composer, 0);
                        activitySubtitle = strFormatStringResource + " · " + streakShort;
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(819425241);
                        activitySubtitle = StringResources_androidKt.stringResource(R.string.activity_hint, composer, 0);
                        composer.endReplaceGroup();
                    }
                    // Seven entries in fixed order: activity, watch history, downloads, favorites,
                    // lists, settings and feedback. Each carries its icon from ProfileScreen, its
                    // title, its hint and its click action.
                    ProfileMenuEntry[] elements = {new ProfileMenuEntry(animatedContentLambda, activityTitle, activitySubtitle, this.onActivityClick), new ProfileMenuEntry(ProfileScreen.historyIcon, StringResources_androidKt.stringResource(R.string.watch_history, composer, 0), StringResources_androidKt.stringResource(R.string.watch_history_hint, composer, 0), this.onWatchHistoryClick), new ProfileMenuEntry(ProfileScreen.downloadsIcon, StringResources_androidKt.stringResource(R.string.my_downloads, composer, 0), StringResources_androidKt.stringResource(R.string.my_downloads_hint, composer, 0), this.onDownloadsClick), new ProfileMenuEntry(ProfileScreen.favoritesIcon, StringResources_androidKt.stringResource(R.string.tab_favorites, composer, 0), StringResources_androidKt.stringResource(R.string.favorites_menu_hint, composer, 0), this.onFavoritesClick), new ProfileMenuEntry(ProfileScreen.listsIcon, StringResources_androidKt.stringResource(R.string.my_lists, composer, 0), StringResources_androidKt.stringResource(R.string.lists_menu_hint, composer, 0), this.onListsClick), new ProfileMenuEntry(ProfileScreen.settingsIcon, StringResources_androidKt.stringResource(R.string.settings, composer, 0), StringResources_androidKt.stringResource(R.string.settings_hint, composer, 0), this.onSettingsClick), new ProfileMenuEntry(ProfileScreen.feedbackIcon, StringResources_androidKt.stringResource(R.string.feedback_title, composer, 0), StringResources_androidKt.stringResource(R.string.feedback_menu_hint, composer, 0), this.onFeedbackClick)};
                    List CardDefinition = CollectionsKt.listOf(elements);
                    FocusRequester focusRequester2 = this.listState;
                    // The wide layout hands the whole list and the focus requester to itemsList;
                    // the narrow layout emits one menuRow per entry.
                    if (z) {
                        composer.startReplaceGroup(832464420);
                        itemsList(CardDefinition, focusRequester2, composer, 48);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(832716078);
                        Iterator it = CardDefinition.iterator();
                        int i = 0;
                        while (it.hasNext()) {
                            Object next = it.next();
                            int i2 = i + 1;
                            if (i < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            ProfileMenuEntry profileMenuEntry = (ProfileMenuEntry) next;
                            // Only the first row receives the focus requester.
                            menuRow(profileMenuEntry.icon, profileMenuEntry.title, profileMenuEntry.subtitle, profileMenuEntry.onClick, i == 0 ? focusRequester2 : null, composer, 0);
                            i = i2;
                        }
                        composer.endReplaceGroup();
                    }
                    // The arguments are changed flags, composer, action and primary: the wide flag
                    // picks the button style, and the sign-out callback becomes the action.
                    actionButton(0, composer, this.onSignOutClick, z);
                    SpacerKt.Spacer(LayoutShims.height(Modifier.Companion, 16.0f), composer, 0);
                }
                return unit;
            }
        }
    }

    /**
     * Its parameter order differs from the kind-1 constructor, with isWide first; profileContent
     * builds its instance with this constructor.
     */
    public ProfileContent(boolean isWide, ProfileUiState state, Function0 onEditClick, AdUiState adState, Function0 onActivityClick, Function0 onWatchHistoryClick, Function0 onDownloadsClick, Function0 onFavoritesClick, Function0 onListsClick, Function0 onSettingsClick, Function0 onFeedbackClick, FocusRequester listState, Function0 onSignOutClick, Function0 onAdClick) {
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

    // The profile body's cards, rows and sign-out button, moved here from ComposeHelpers.

    public static final void infoCard(String title, String subtitle, String description, String badge, Long size, Integer progress,
            Function0 action, boolean expanded, Composer composer, int i) {
        // Each of the eight parameters sets its own bit pair, 2 when unchanged and 4 when changed,
        // shifted three bits per parameter. 0x492493 keeps bit 0 and every unchanged bit, so the
        // body is skipped only when the result equals 0x492492 (4793490) and the composer is
        // skipping.
        composer = composer.startRestartGroup(-1288887868);
        if (((i | (composer.changed(title) ? 4 : 2) | (composer.changed(subtitle) ? 32 : 16) | (composer.changed(description) ? 256 : 128)
                | (composer.changed(badge) ? 2048 : 1024) | (composer.changed(size) ? 16384 : 8192)
                | (composer.changed(progress) ? 131072 : 65536) | (composer.changedInstance(action) ? 1048576 : 524288)
                | (composer.changed(expanded) ? 8388608 : 4194304)) & 0x492493) == 4793490 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The card is 88 high when expanded and 72 otherwise; that height and all the texts
            // and numbers are drawn by ActivityStatsItem.
            float height = expanded ? 88.0F : 72.0F;
            ActivityUi.surface(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), FoundationShims.roundedShape(16.0F),
                    ThemeColors.INSTANCE.cardBackground, 0.0F, 0L,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(1549275913, true,
                            new ActivityStatsItem(action, expanded, height, badge, title, subtitle, description, size, progress), composer, 54),
                    composer, 0);
        }
        // When this scope is invalidated, the restart lambda reruns infoCard with the same values.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ScreenContentLambda4(title, subtitle, description, badge, size, progress, action, expanded, i));
        }
    }

    /**
     * Two parameters: action sits in bits 1 to 2 and primary in bits 4 to 5. Masking with 0x13 and
     * comparing to 18 means neither changed and no forced run. The restart lambda ORs in 1, so a
     * rerun always fails that test and redraws.
     */
    public static final void actionButton(int changed, Composer composer, Function0 action, boolean primary) {
        composer = composer.startRestartGroup(-585400064);
        int dirty = (composer.changedInstance(action) ? 4 : 2) | changed | (composer.changed(primary) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // A primary (wide) button gets a 20-high spacer above it and keeps Button's default
            // width; otherwise the spacer is 12 and the button fills the width.
            float spacing = primary ? 20.0F : 12.0F;
            Modifier baseModifier = Modifier.Companion;
            SpacerKt.Spacer(LayoutShims.height(baseModifier, spacing), composer, 0);
            if (primary) {
                composer.startReplaceGroup(-2085891484);
                // The final argument flags Button's defaulted parameters. 510 sets bits 1 to 8,
                // including the modifier at position 1, while 508 leaves bit 1 clear because a
                // fillMaxWidth modifier is passed. The 0x30000000 and 0x30 bits fill the label and
                // modifier slots, so Button skips comparing them, as guestContent does with a
                // pre-filled slot.
                ButtonKt.Button(action, null, false, null, null, null, null, null, null, (Function3) ProfileScreen.signOutLabel, composer,
                        dirty & 0xe | 0x30000000, 510);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2085472643);
                ButtonKt.Button(action, SizeKt.fillMaxWidth(baseModifier, 1.0F), false, null, null, null, null, null, null,
                        (Function3) ProfileScreen.signOutLabel, composer, dirty & 0xe | 0x30000030, 508);
                composer.endReplaceGroup();
            }
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((c, f) -> {
                actionButton(changed | 1, c, action, primary);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * The caller's 48 fills the focus requester's slot, so only the list is compared for skipping.
     * The list and the focus requester go together to ListSectionLambda, which draws the entries.
     */
    public static final void itemsList(List list, FocusRequester clickHandler, Composer composer, int i) {
        composer = composer.startRestartGroup(1112995879);
        if ((((composer.changedInstance(list) ? 4 : 2) | i) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ((Function2) ComposableLambdaKt.rememberComposableLambda(-1561357955, true, new ListSectionLambda(list, 1, clickHandler), composer, 54)).invoke(composer, 0);
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((c, f) -> {
                itemsList(list, clickHandler, c, i | 1);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Draws a 132-high rounded card that runs the entry's onClick when clicked and draws its
     * contents through CategoryChipLambda. The caller's modifier supplies width and placement.
     */
    public static final void categoryCard(ProfileMenuEntry profileMenuEntry, Modifier combinable, Composer composer, int i) {
        composer = composer.startRestartGroup(159399548);
        if ((((composer.changed(profileMenuEntry) ? 4 : 2) | i | (composer.changed(combinable) ? 32 : 16)) & 0x13) == 18
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            CornerBasedShape shape = FoundationShims.roundedShape(14.0F);
            ActivityUi.surface(AppUtilsKt.clickableShape(LayoutShims.height(combinable, 132.0F), profileMenuEntry.onClick,
                    shape, null, 28), shape, ThemeColors.INSTANCE.cardBackground, 0.0F, 0L,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(1150293719, true, new CategoryChipLambda(9, profileMenuEntry), composer, 54), composer, 0);
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((c, f) -> {
                categoryCard(profileMenuEntry, combinable, c, i | 1);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Draws a full-width rounded row with padding of 0 and 6. The focus modifier is attached with
     * the given requester, which may be null, and a click runs the action. 0x12493 and 74898 are
     * the mask and the all-unchanged pattern for the six slots.
     */
    public static final void menuRow(Function2 animatedContentLambda, String str, String str2, Function0 action,
            FocusRequester clickHandler, Composer composer, int i) {
        composer = composer.startRestartGroup(-1900283470);
        if (((i | (composer.changedInstance(animatedContentLambda) ? 4 : 2) | (composer.changed(str) ? 32 : 16)
                | (composer.changed(str2) ? 256 : 128) | (composer.changedInstance(action) ? 2048 : 1024)
                | (composer.changedInstance(null) ? 16384 : 8192) | (composer.changed(clickHandler) ? 131072 : 65536)) & 0x12493) == 74898
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            CornerBasedShape shape = FoundationShims.roundedShape(14.0F);
            ActivityUi.surface(AppUtilsKt.clickableShape(AppUtilsKt.withFocusModifier(LayoutShims.padding(
                    SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 0.0F, 6.0F), clickHandler), action, shape,
                    null, 28), shape, ThemeColors.INSTANCE.cardBackground, 0.0F, 0L,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(2063937207, true, new RowContentLambda(animatedContentLambda, str, str2, 9), composer, 54),
                    composer, 0);
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((c, f) -> {
                menuRow(animatedContentLambda, str, str2, action, clickHandler, c, i | 1);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * A slot is compared only when the caller left its two bits clear, e.g. (changed & 6) == 0 for
     * onPrimary. profileContent pre-fills the focus requester's slot with 0x180, so that
     * comparison is skipped.
     */
    public static final void guestContent(Function0 onPrimary, Function0 onSecondary, FocusRequester focusRequester, Composer composer, int changed) {
        composer = composer.startRestartGroup(1843169463);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onPrimary) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onSecondary) ? 32 : 16;
        }
        if ((((changed & 0x180) == 0 ? dirty | (composer.changed(focusRequester) ? 256 : 128) : dirty) & 0x93) == 146
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The scroll state is remembered before any node is emitted, and it starts at 0.
            ScrollState scrollState = ScrollKt.rememberScrollState(0, composer, 0, 1);
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            UiHelpers.updateComposeValue(composer, setMeasurePolicy, boxPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UiHelpers.updateComposeValue(composer, setLocals, boxLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                UiHelpers.setCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            UiHelpers.updateComposeValue(composer, setModifier, boxModifier);
            // The inner column scrolls, while the outer box only fills the screen.
            Modifier columnModifier = ScrollKt.verticalScroll(
                    SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), scrollState, true, null, false);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier materializedColumn = ComposedModifierKt.materializeModifier(composer, columnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            UiHelpers.updateComposeValue(composer, setMeasurePolicy, columnPolicy);
            UiHelpers.updateComposeValue(composer, setLocals, columnLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                UiHelpers.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            UiHelpers.updateComposeValue(composer, setModifier, materializedColumn);
            // A 400-wide centered column whose children are centered horizontally.
            // GuestContentLambda receives both actions and the focus requester.
            AppUtilsKt.centeredColumn(null, 400.0F, 0.0F, centerHorizontally,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(1645208095, true, new GuestContentLambda(onPrimary, focusRequester, onSecondary, 10), composer, 54),
                    composer, 27648, 5);
            // The first endNode closes the column and the second closes the box, matching the two
            // startReusableNode calls.
            composer.endNode();
            composer.endNode();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((c, f) -> {
                guestContent(onPrimary, onSecondary, focusRequester, c, changed | 1);
                return Unit.INSTANCE;
            });
        }
    }

    // The Profile tab and its content (ComposeHelpers.profileScreen, profileContent and loadingBox, moved here).

    public static final void profileScreen(Function0 onToggleMode, Function0 onRecentlyWatched, Function0 onFavorites, Function0 onWatchlist,
            Function0 onVotes, Function0 onDownloads, Function0 onSettings, Function0 onAbout, Function0 onAdFree, Function0 onLogin,
            ProfileViewModel adWatchVM, AdViewModel playbackJob, Composer composer, int i) {
        // All ten callbacks are checked with getClass, which throws NullPointerException for a
        // null one before any group is opened.
        onToggleMode.getClass();
        onRecentlyWatched.getClass();
        onFavorites.getClass();
        onWatchlist.getClass();
        onVotes.getClass();
        onDownloads.getClass();
        onSettings.getClass();
        onAbout.getClass();
        onAdFree.getClass();
        onLogin.getClass();
        composer = composer.startRestartGroup(-2014280825);
        // Ten slots, one per callback. Masking with 0x12492493 and comparing to 306783378
        // (0x12492492) means all ten are unchanged and bit 0 is clear.
        int i4 = i | (composer.changedInstance(onToggleMode) ? 4 : 2) | (composer.changedInstance(onRecentlyWatched) ? 32 : 16)
                | (composer.changedInstance(onFavorites) ? 256 : 128) | (composer.changedInstance(onWatchlist) ? 2048 : 1024)
                | (composer.changedInstance(onVotes) ? 16384 : 8192) | (composer.changedInstance(onDownloads) ? 131072 : 65536)
                | (composer.changedInstance(onSettings) ? 1048576 : 524288) | (composer.changedInstance(onAbout) ? 8388608 : 4194304)
                | (composer.changedInstance(onAdFree) ? 67108864 : 33554432) | (composer.changedInstance(onLogin) ? 536870912 : 268435456);
        ProfileViewModel profileVM;
        AdViewModel adVM;
        if ((0x12492493 & i4) == 306783378 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            profileVM = adWatchVM;
            adVM = playbackJob;
        } else {
            composer.startDefaults();
            // Bit 0 set while defaults are still valid marks a restart, and the view models passed
            // back by the restart lambda are reused. Otherwise both are looked up through Hilt and
            // replace whatever was passed in.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                adVM = playbackJob;
                profileVM = adWatchVM;
            } else {
                composer.startReplaceGroup(1890788296);
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
                // Without a ViewModelStoreOwner in the composition locals, no view model can be
                // obtained, so composition fails here with IllegalStateException.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0);
                composer.startReplaceGroup(1729797275);
                // Creation extras come from the owner's defaults when it provides them, and are
                // empty otherwise.
                CreationExtras defaultExtras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                ViewModel created = ActivityUi.viewModel(ProfileViewModel.class, owner, factory, defaultExtras, composer, 0);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                profileVM = (ProfileViewModel) created;
                // The same lookup is repeated for AdViewModel, with the same group keys and in the
                // same order.
                composer.startReplaceGroup(1890788296);
                ViewModelStoreOwner owner2 = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
                if (owner2 == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelProvider.Factory factory2 = HiltViewModelKt.createHiltViewModelFactory(owner2, composer, 0);
                composer.startReplaceGroup(1729797275);
                CreationExtras defaultExtras2 = owner2 instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner2).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                ViewModel created2 = ActivityUi.viewModel(AdViewModel.class, owner2, factory2, defaultExtras2, composer, 0);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                adVM = (AdViewModel) created2;
            }
            composer.endDefaults();
            // The three flows become Compose states; reading their values below makes this scope
            // recompose when they emit.
            State uiState = SnapshotStateKt.collectAsState(profileVM.getUiStateFlow(), null, composer, 0, 1);
            State adGatePhase = SnapshotStateKt.collectAsState(adVM.getUiState(), null, composer, 0, 1);
            State loggedInState = SnapshotStateKt.collectAsState(profileVM.getLoggedInFlow(), null, composer, 0, 1);
            // The logged-in value must be non-null; getClass throws NullPointerException
            // otherwise.
            Boolean value = (Boolean) loggedInState.getValue();
            value.getClass();
            // The remember blocks must keep this order, because the runtime matches remembered
            // values by position. Each value is rebuilt only when its inputs change, or on first
            // composition when the slot still holds the Empty sentinel.
            boolean changed = composer.changed(loggedInState) | composer.changedInstance(profileVM) | composer.changedInstance(adVM);
            Object rememberedValue = composer.rememberedValue();
            Object initialValue = Composer.Companion.getEmpty();
            if (changed || rememberedValue == initialValue) {
                rememberedValue = ProfileScreen.loginEffect(profileVM, adVM, loggedInState);
                composer.updateRememberedValue(rememberedValue);
            }
            // The effect restarts whenever the logged-in value changes; its block comes from
            // ProfileScreen.loginEffect.
            EffectsKt.LaunchedEffect(value, (Function2) rememberedValue, composer, 0);
            boolean changed2 = composer.changedInstance(adVM) | composer.changedInstance(profileVM);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed2 || rememberedValue2 == initialValue) {
                rememberedValue2 = ProfileScreen.adFinished(adVM, profileVM);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function0 onAdFinished = (Function0) rememberedValue2;
            ProfileUiState profileState = (ProfileUiState) uiState.getValue();
            AdUiState adState = (AdUiState) adGatePhase.getValue();
            boolean loggedIn = (Boolean) loggedInState.getValue();
            boolean changed3 = composer.changedInstance(profileVM);
            Object rememberedValue3 = composer.rememberedValue();
            if (changed3 || rememberedValue3 == initialValue) {
                // Bound references to profileVM.logout() and adVM.startAdWatch(). They are kept
                // across compositions as long as the same view model instances are used.
                rememberedValue3 = new ProfileActionRef(0, profileVM, ProfileViewModel.class, "logout", "logout()V", 0, 0, 7);
                composer.updateRememberedValue(rememberedValue3);
            }
            Function0 onLogout = (Function0) rememberedValue3;
            boolean changed4 = composer.changedInstance(adVM);
            Object rememberedValue4 = composer.rememberedValue();
            if (changed4 || rememberedValue4 == initialValue) {
                rememberedValue4 = new ActivityActionRef(0, adVM, AdViewModel.class, "startAdWatch", "startAdWatch()V", 0, 0, 2);
                composer.updateRememberedValue(rememberedValue4);
            }
            Function0 onStartAdWatch = (Function0) (FunctionReferenceImpl) rememberedValue4;
            boolean changed5 = composer.changedInstance(profileVM) | composer.changedInstance(adVM);
            Object rememberedValue5 = composer.rememberedValue();
            if (changed5 || rememberedValue5 == initialValue) {
                rememberedValue5 = ProfileScreen.refreshBoth(profileVM, adVM);
                composer.updateRememberedValue(rememberedValue5);
            }
            Function0 onRefresh = (Function0) rememberedValue5;
            // Shifting by 9 moves the slots of the first seven callbacks into profileContent's
            // slots 3 to 9; for example, onToggleMode's unchanged bit 2 becomes 1024, so
            // profileContent does not compare it again. 0x40 makes profileContent compare adState
            // with changedInstance. The second word, i4 >> 21 & 0x3fe, carries onAbout, onAdFree
            // and onLogin into slots 0 to 2.
            int shifted = i4 << 9;
            profileContent(profileState, adState, loggedIn, onToggleMode, onRecentlyWatched, onFavorites, onWatchlist, onVotes,
                    onDownloads, onSettings, onAbout, onAdFree, onLogin, onLogout, onStartAdWatch, onRefresh, composer,
                    0x40 | shifted & 0x1c00 | shifted & 0xe000 | shifted & 0x70000 | shifted & 0x380000 | shifted & 0x1c00000
                    | shifted & 0xe000000 | shifted & 0x70000000, i4 >> 21 & 0x3fe);
            // The overlay is driven by the ad state's adCode, a reference to
            // adVM.updateAdSecondsLeft(int), and the remembered finish callback.
            AdPlayback phase = ((AdUiState) adGatePhase.getValue()).adCode;
            boolean changed6 = composer.changedInstance(adVM);
            Object rememberedValue6 = composer.rememberedValue();
            if (changed6 || rememberedValue6 == initialValue) {
                ActivityActionRef updateSecondsLeft = new ActivityActionRef(1, adVM, AdViewModel.class, "updateAdSecondsLeft",
                        "updateAdSecondsLeft(I)V", 0, 0, 1);
                composer.updateRememberedValue(updateSecondsLeft);
                rememberedValue6 = updateSecondsLeft;
            }
            ActivityUi.AdWatchOverlay(phase, (Function1) (FunctionReferenceImpl) rememberedValue6, onAdFinished, composer, 0);
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda captures the resolved view models, so a rerun takes the restart
            // path and reuses them.
            final ProfileViewModel restartProfileVM = profileVM;
            final AdViewModel restartAdVM = adVM;
            endRestartGroup.updateScope((c, f) -> {
                profileScreen(onToggleMode, onRecentlyWatched, onFavorites, onWatchlist, onVotes, onDownloads, onSettings, onAbout, onAdFree, onLogin,
                        restartProfileVM, restartAdVM, c, i | 1);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Chooses one of three bodies under a shared top bar: guest content when logged out, a loading
     * box while logged in but still loading with no profile yet, and the full profile otherwise.
     */
    public static final void profileContent(ProfileUiState uiState, AdUiState adState, boolean loggedIn, Function0 onToggleMode,
            Function0 onRecentlyWatched, Function0 onFavorites, Function0 onWatchlist, Function0 onVotes, Function0 onDownloads, Function0 onSettings,
            Function0 onAbout, Function0 onAdFree, Function0 onLogin, Function0 onLogout, Function0 onStartAdWatch, Function0 onRefresh,
            Composer composer, int i, int i2) {
        uiState.getClass();
        UserProfile profile = uiState.profile;
        boolean loading = uiState.isLoading;
        adState.getClass();
        onToggleMode.getClass();
        onRecentlyWatched.getClass();
        onFavorites.getClass();
        onWatchlist.getClass();
        onVotes.getClass();
        onDownloads.getClass();
        onSettings.getClass();
        onAbout.getClass();
        onAdFree.getClass();
        onLogin.getClass();
        onLogout.getClass();
        onStartAdWatch.getClass();
        onRefresh.getClass();
        composer = composer.startRestartGroup(-1871203746);
        // The marker lets the early-return branches close every group and node opened after this
        // point with endToMarker.
        int marker = composer.getCurrentMarker();
        int i3;
        // Each slot is compared only when the caller left its bits clear. For adState, the
        // caller's 0x40 bit switches the comparison to instance identity.
        if ((i & 6) == 0) {
            i3 = (composer.changedInstance(uiState) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 0x30) == 0) {
            i3 |= ((i & 0x40) == 0 ? composer.changed(adState) : composer.changedInstance(adState)) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i3 |= composer.changed(loggedIn) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            i3 |= composer.changedInstance(onToggleMode) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            i3 |= composer.changedInstance(onRecentlyWatched) ? 16384 : 8192;
        }
        if ((i & 0x30000) == 0) {
            i3 |= composer.changedInstance(onFavorites) ? 131072 : 65536;
        }
        if ((i & 0x180000) == 0) {
            i3 |= composer.changedInstance(onWatchlist) ? 1048576 : 524288;
        }
        if ((i & 0xc00000) == 0) {
            i3 |= composer.changedInstance(onVotes) ? 8388608 : 4194304;
        }
        if ((i & 0x6000000) == 0) {
            i3 |= composer.changedInstance(onDownloads) ? 67108864 : 33554432;
        }
        int i4 = (i & 0x30000000) == 0 ? i3 | (composer.changedInstance(onSettings) ? 536870912 : 268435456) : i3;
        int i5;
        if ((i2 & 6) == 0) {
            i5 = (composer.changedInstance(onAbout) ? 4 : 2) | i2;
        } else {
            i5 = i2;
        }
        if ((i2 & 0x30) == 0) {
            i5 |= composer.changedInstance(onAdFree) ? 32 : 16;
        }
        if ((i2 & 0x180) == 0) {
            i5 |= composer.changedInstance(onLogin) ? 256 : 128;
        }
        if ((i2 & 0xc00) == 0) {
            i5 |= composer.changedInstance(onLogout) ? 2048 : 1024;
        }
        if ((i2 & 0x6000) == 0) {
            i5 |= composer.changedInstance(onStartAdWatch) ? 16384 : 8192;
        }
        int i6 = (i2 & 0x30000) == 0 ? i5 | (composer.changedInstance(onRefresh) ? 131072 : 65536) : i5;
        ScopeUpdateScope endRestartGroup;
        // The sixteen parameters are split over two flag words, and skipping needs every slot in
        // both to be unchanged.
        if ((i4 & 0x12492493) == 306783378 && (i6 & 0x12493) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Two focus requesters are remembered once for this call site: the first serves the
            // logged-in content and the second the guest content.
            Object rememberedValue = composer.rememberedValue();
            Object initialValue = Composer.Companion.getEmpty();
            if (rememberedValue == initialValue) {
                rememberedValue = new FocusRequester();
                composer.updateRememberedValue(rememberedValue);
            }
            FocusRequester clickHandler = (FocusRequester) rememberedValue;
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == initialValue) {
                rememberedValue2 = new FocusRequester();
                composer.updateRememberedValue(rememberedValue2);
            }
            FocusRequester clickHandler2 = (FocusRequester) rememberedValue2;
            boolean wideLayout;
            // Television always uses the wide layout; other devices use it only when the layout
            // counts as large.
            if (AppUtilsKt.isTelevision(composer)) {
                composer.startReplaceGroup(-649553279);
                composer.endReplaceGroup();
                wideLayout = true;
            } else {
                composer.startReplaceGroup(1364520594);
                wideLayout = AppUtilsKt.isLargeLayout(composer);
                composer.endReplaceGroup();
            }
            // Focus is requested again whenever the login state, the profile id or the loading
            // flag changes. The request is withheld while a logged-in user's profile is missing or
            // still loading; for example, logged in with a null profile gives false.
            FocusRequester stable = loggedIn ? clickHandler : clickHandler2;
            Object[] objArr = {loggedIn, profile != null ? Integer.valueOf(profile.getId()) : null, loading};
            boolean requestFocus;
            if (loggedIn && (profile == null || loading)) {
                requestFocus = false;
            } else {
                requestFocus = true;
            }
            AppUtilsKt.requestFocusOnChange(stable, objArr, requestFocus, false, composer, 0, 8);
            Modifier fillElement = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            Arrangement.Vertical arrangementTop = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal alignmentStart = Alignment.Companion.getStart();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangementTop, alignmentStart, composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composer, fillElement);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            UiHelpers.updateComposeValue(composer, setMeasurePolicy, columnPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UiHelpers.updateComposeValue(composer, setLocals, locals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                UiHelpers.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            UiHelpers.updateComposeValue(composer, setModifier, modifier);
            composer.startReplaceGroup(1829339772);
            // The top bar is drawn in all three states.
            ActivityUi.topBar(ProfileScreen.profileTitle, ProfileScreen.noIcon, Material3Shims.topAppBarColors(ThemeColors.INSTANCE.topBar, composer, 0), composer, 54);
            if (!loggedIn) {
                composer.startReplaceGroup(1829422293);
                int shifted = i4 >> 9;
                // onToggleMode and onRecentlyWatched become guestContent's two actions. Shifting
                // by 9 moves their slots 3 and 4 to its slots 0 and 1, and 0x180 fills the focus
                // slot.
                guestContent(onToggleMode, onRecentlyWatched, clickHandler2, composer, shifted & 0x70 | (shifted & 0xe | 0x180));
                // endToMarker closes the replace group and the column node opened above before the
                // early return, and the restart lambda still reruns profileContent with every
                // argument.
                composer.endToMarker(marker);
                endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.updateScope((c, f) -> {
                        profileContent(uiState, adState, loggedIn, onToggleMode, onRecentlyWatched, onFavorites, onWatchlist, onVotes, onDownloads, onSettings, onAbout, onAdFree, onLogin, onLogout, onStartAdWatch, onRefresh, c, i | 1, i2);
                        return Unit.INSTANCE;
                    });
                    return;
                }
                return;
            }
            composer.startReplaceGroup(1822723534);
            composer.endReplaceGroup();
            // The spinner shows only before any profile is known. A reload while a profile is
            // already present keeps the content and shows the refresh indicator instead.
            if (loading && profile == null) {
                composer.startReplaceGroup(1829688149);
                loadingBox(null, composer, 0, 1);
                composer.endToMarker(marker);
                endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.updateScope((c, f) -> {
                        profileContent(uiState, adState, loggedIn, onToggleMode, onRecentlyWatched, onFavorites, onWatchlist, onVotes, onDownloads, onSettings, onAbout, onAdFree, onLogin, onLogout, onStartAdWatch, onRefresh, c, i | 1, i2);
                        return Unit.INSTANCE;
                    });
                    return;
                }
                return;
            }
            composer.startReplaceGroup(1822723534);
            composer.endReplaceGroup();
            MeasurePolicy contentPolicy = ColumnKt.columnMeasurePolicy(arrangementTop, alignmentStart, composer, 0);
            int contentKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap contentLocals = composer.getCurrentCompositionLocalMap();
            Modifier contentModifier = ComposedModifierKt.materializeModifier(composer, fillElement);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            UiHelpers.updateComposeValue(composer, setMeasurePolicy, contentPolicy);
            UiHelpers.updateComposeValue(composer, setLocals, contentLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), contentKeyHash)) {
                UiHelpers.setCompositeKeyHash(contentKeyHash, composer, contentKeyHash, setKeyHash);
            }
            UiHelpers.updateComposeValue(composer, setModifier, contentModifier);
            // The refresh indicator shows while either the profile or an ad is loading. The kind-0
            // arguments are positional: onFavorites becomes the edit action, onLogin the activity
            // entry, onWatchlist watch history, onVotes downloads, onDownloads favorites,
            // onSettings lists, onAbout settings and onAdFree feedback. clickHandler becomes the
            // focus requester, onLogout the sign-out action and onStartAdWatch the ad card's
            // click.
            ActivityUi.pullToRefreshBox(loading || adState.isLoadingAd, onRefresh, fillElement,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(968633380, true, new ProfileContent(wideLayout, uiState, onFavorites, adState, onLogin,
                            onWatchlist, onVotes, onDownloads, onSettings, onAbout, onAdFree, clickHandler, onLogout, onStartAdWatch),
                            composer, 54),
                    composer, 0);
            // Closes the inner content column, then the replace group opened before the top bar,
            // then the outer column.
            composer.endNode();
            composer.endReplaceGroup();
            composer.endNode();
        }
        endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.updateScope((c, f) -> {
            profileContent(uiState, adState, loggedIn, onToggleMode, onRecentlyWatched, onFavorites, onWatchlist, onVotes, onDownloads, onSettings, onAbout, onAdFree, onLogin, onLogout, onStartAdWatch, onRefresh, c, i | 1, i2);
            return Unit.INSTANCE;
        });
    }

    /**
     * Bit 0 of i2 means the modifier was left at its default. Modifier.Companion is then used, and
     * its slot is treated as settled (i | 6).
     */
    public static final void loadingBox(Modifier modifier, Composer composer, int i, int i2) {
        composer = composer.startRestartGroup(-2067425526);
        int useDefaultModifier = i2 & 1;
        if (((useDefaultModifier != 0 ? i | 6 : (i & 6) == 0 ? (composer.changed(modifier) ? 4 : 2) | i : i) & 3) == 2
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier baseModifier = Modifier.Companion;
            if (useDefaultModifier != 0) {
                modifier = baseModifier;
            }
            // The caller's modifier comes first, with the fill-max-size modifier applied after it.
            Modifier filled = modifier.then(SizeKt.fillMaxSize(Modifier.Companion, 1.0F));
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, filled);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            UiHelpers.updateComposeValue(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
            UiHelpers.updateComposeValue(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                UiHelpers.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            UiHelpers.updateComposeValue(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            // A 48-size spinner in the accent colour with a stroke of 4, placed in a top-start
            // box.
            Material3Shims.circularProgress(LayoutShims.size(baseModifier, 48.0F), ThemeColors.INSTANCE.accent, 4.0F, composer, 0);
            composer.endNode();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart passes the resolved modifier, so a rerun keeps the same one.
            final Modifier restartModifier = modifier;
            endRestartGroup.updateScope((c, f) -> {
                loadingBox(restartModifier, c, i | 1, i2);
                return Unit.INSTANCE;
            });
        }
    }
}
