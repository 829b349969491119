/*
 * Packs many small composable and callback bodies into one two-argument function object. classId
 * picks the body, first and second hold the captured values, and invoke's two arguments are the
 * call's own inputs, usually a Composer and a changed-flags Integer. Composable cases either
 * forward to another composable with a fixed flags value, or build UI inline with remembered
 * values checked against the composer's empty slot. Cases 7 and 15 are plain callbacks that take
 * data instead of a Composer.
 */
package unnamed;

import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.media3.exoplayer.ExoPlayer;

import com.jalbemex.R;
import com.jalbemex.core.data.dto.PersonBrief;
import com.jalbemex.core.data.dto.PointTransactionItem;
import com.jalbemex.core.data.dto.StudioCatalogItem;
import com.jalbemex.core.data.dto.TvChannelItem;
import com.jalbemex.core.data.dto.UserPointsProfile;

import java.time.format.DateTimeFormatter;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ComposeLambdaWrapper implements Function2 {
    /**
     * Selects the branch taken in invoke; it is final, so it is fixed at construction.
     */
    public final int classId;
    public final Object first;
    public final Object second;

    /**
     * The first int argument is discarded; only classId and the two captured values are stored.
     */
    public ComposeLambdaWrapper(int ignored, int classId, Object first, Object second) {
        this.classId = classId;
        this.first = first;
        this.second = second;
    }

    /**
     * Sets the same fields as the other constructor, with the captured first value placed before
     * classId in the argument order.
     */
    public ComposeLambdaWrapper(Object first, int classId, Object second) {
        this.classId = classId;
        this.first = first;
        this.second = second;
    }

    // Runs the lambda body selected by classId with the two captured values.
    @Override
    public final Object invoke(Object p1, Object p2) {
        int classId = this.classId;
        // Composer's empty marker is what rememberedValue returns for a slot never written.
        // Comparing against it detects first composition and triggers creation of the remembered
        // object.
        Object emptySlot = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (classId) {
            // Here p2 is only checked for null through getClass(), and a null throws
            // NullPointerException. It is not forwarded: the callee gets RecomposeScopeImplKt.updateChangedFlags(49)
            // instead. Cases 1, 4, 5, 8 to 12, 14, 18, 19 and the default follow the same pattern
            // with their own mask argument.
            case 0: {
                final UserPointsProfile userPointsProfile = (UserPointsProfile) first;
                Combinable combinable = (Combinable) second;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                ClickHandlerKt.ProfileSection(userPointsProfile, combinable, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return unit;
            }
            case 1: {
                final PointTransactionItem pointTransactionItem = (PointTransactionItem) first;
                Combinable combinable = (Combinable) second;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                ClickHandlerKt.PointTransactionRow(pointTransactionItem, combinable, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return unit;
            }
            case 2: {
                final SettingsViewModel playbackViewModel = (SettingsViewModel) first;
                MutableState mutableState = (MutableState) second;
                Composer composer = (Composer) p1;
                // The low two bits of the changed flags equal 2 when the caller reports no changed
                // inputs. Only then, and only if the composer allows skipping, is the body
                // bypassed. For p2 = 6, 6 & 3 is 2, so skipping is possible; for p2 = 1 the body
                // always runs.
                if ((((Integer) p2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Builds the cache settings section: three switch rows for images, catalog
                    // data and torrent lists, then a row showing the images cache size, then a
                    // clear-cache button.
                    String imagesTitle = MovieUiHelpers.stringResource(R.string.settings_cache_images, composer);
                    String imagesHint = MovieUiHelpers.stringResource(R.string.settings_cache_images_hint, composer);
                    boolean cacheImages = ((SettingsUiState) mutableState.getValue()).settings.cacheImages;
                    // The toggle callback is rebuilt only when the view model instance changes or
                    // on first composition, so recompositions reuse the same object.
                    boolean imagesChanged = composer.changed(playbackViewModel);
                    Object imagesToggle = composer.rememberedValue();
                    if (imagesChanged || imagesToggle == emptySlot) {
                        // Function reference to the view model's one-boolean setter, given by name
                        // and JVM descriptor (Z)V, and handed to the switch row as its
                        // one-argument callback.
                        imagesToggle = new Host(1, playbackViewModel, SettingsViewModel.class, "setCacheImages", "setCacheImages(Z)V", 0, 0, 9);
                        composer.updateRememberedValue(imagesToggle);
                    }
                    ContentScaffold.switchRow(imagesTitle, imagesHint, cacheImages, (Function1) ((FunctionReferenceImpl) imagesToggle), null, null, composer, 0, 48);
                    ContentScaffold.spacer(0, composer);
                    String catalogTitle = MovieUiHelpers.stringResource(R.string.settings_cache_catalog, composer);
                    String catalogHint;
                    // With a positive catalog entry count, the hint takes that count as a format
                    // argument; zero or less falls back to the plain hint. The positive branch
                    // wraps its lookup in a replaceable group, and the other branch passes its own
                    // group key to groupedStringResource.
                    if (((SettingsUiState) mutableState.getValue()).cacheResult.catalogEntries > 0) {
                        composer.startReplaceableGroup(1842028755);
                        catalogHint = MovieUiHelpers.stringResource(R.string.settings_cache_catalog_hint_with_entries, new Object[]{Integer.valueOf(((SettingsUiState) mutableState.getValue()).cacheResult.catalogEntries)}, composer);
                        composer.endReplaceableGroup();
                    } else {
                        catalogHint = ComposeNodeUpdater.groupedStringResource(composer, 1842277344, R.string.settings_cache_catalog_hint, composer, false);
                    }
                    boolean cacheCatalog = ((SettingsUiState) mutableState.getValue()).settings.cacheCatalogData;
                    boolean catalogChanged = composer.changed(playbackViewModel);
                    Object catalogToggle = composer.rememberedValue();
                    if (catalogChanged || catalogToggle == emptySlot) {
                        catalogToggle = new Host(1, playbackViewModel, SettingsViewModel.class, "setCacheCatalogData", "setCacheCatalogData(Z)V", 0, 0, 10);
                        composer.updateRememberedValue(catalogToggle);
                    }
                    ContentScaffold.switchRow(catalogTitle, catalogHint, cacheCatalog, (Function1) ((FunctionReferenceImpl) catalogToggle), null, null, composer, 0, 48);
                    ContentScaffold.spacer(0, composer);
                    String torrentsTitle = MovieUiHelpers.stringResource(R.string.settings_cache_torrents, composer);
                    // The torrent hint embeds the cached torrent size as formatted by
                    // ByteFormatter.
                    String torrentsHint = MovieUiHelpers.stringResource(R.string.settings_cache_torrents_hint, new Object[]{ByteFormatter.formatBytes(((SettingsUiState) mutableState.getValue()).cacheResult.torrentsSize)}, composer);
                    boolean cacheTorrents = ((SettingsUiState) mutableState.getValue()).settings.cacheTorrentLists;
                    boolean torrentsChanged = composer.changed(playbackViewModel);
                    Object torrentsToggle = composer.rememberedValue();
                    if (torrentsChanged || torrentsToggle == emptySlot) {
                        torrentsToggle = new Host(1, playbackViewModel, SettingsViewModel.class, "setCacheTorrentLists", "setCacheTorrentLists(Z)V", 0, 0, 11);
                        composer.updateRememberedValue(torrentsToggle);
                    }
                    ContentScaffold.switchRow(torrentsTitle, torrentsHint, cacheTorrents, (Function1) ((FunctionReferenceImpl) torrentsToggle), null, null, composer, 0, 48);
                    ContentScaffold.spacer(0, composer);
                    FillMaxSizeTag fillMaxSizeTag = FillMaxSizeTag.INSTANCE;
                    Combinable rowModifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.d.c(fillMaxSizeTag, 1.0f), 16.0f, 12.0f);
                    BoxMeasurer rowPolicy = RowPolicies.rowMeasurePolicy(ContentScaffold.contentLayoutPolicy, MediaHelper.ROW_VERTICAL, composer, 6);
                    int rowKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                    Combinable rowMaterialized = ComposeUtils.materialize(composer, rowModifier);
                    // ComposeNodeFactory.constructor is only null-checked here; the node itself
                    // comes from ComposeNodeSlots.factory.
                    ComposeNodeFactory.constructor.getClass();
                    ComposeNodeInitializer nodeFactory = ComposeNodeSlots.factory;
                    // Emits the row layout node. A new node is created only while inserting;
                    // otherwise the existing node at this position is reused.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    SlotKey setMeasurePolicy = ComposeNodeSlots.setMeasurePolicy;
                    // Slot setters are applied in a fixed order: measure policy, composition
                    // locals, key hash, then modifier.
                    UiHelpers.update(composer, setMeasurePolicy, rowPolicy);
                    SlotKey setLocalMap = ComposeNodeSlots.setLocalMap;
                    UiHelpers.update(composer, setLocalMap, rowLocalMap);
                    SlotKey setKeyHash = ComposeNodeSlots.setKeyHash;
                    // The key hash is written only on insertion or when the value stored in the
                    // slot differs, which avoids a redundant update on each recomposition.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                        ComposeNodeUpdater.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    SlotKey setModifier = ComposeNodeSlots.setModifier;
                    UiHelpers.update(composer, setModifier, rowMaterialized);
                    // A weight must be strictly positive; an illegal one is reported through
                    // ErrorLog and invoke returns null instead of Unit.
                    if (1.0f <= 0.0f) {
                        ErrorLog.illegalArgument(ComposeNodeUpdater.joinFloat("invalid weight ", 1.0f, "; must be greater than zero"));
                        return null;
                    }
                    // The weight is capped at Float.MAX_VALUE, and the true fill flag makes the
                    // column take its whole share. As the row's only child, a weight of 1.0 gives
                    // it all the space the row has left.
                    LayoutWeightElement layoutWeightElement = new LayoutWeightElement(!(1.0f > Float.MAX_VALUE) ? 1.0f : Float.MAX_VALUE, true);
                    // The column is a second node nested inside the row and holds the images-size
                    // label and value.
                    ColumnMeasurer columnPolicy = ColumnPolicies.columnMeasurePolicy(ContentScaffold.rowArrangement, MediaHelper.COLUMN_HORIZONTAL, composer, 0);
                    int columnKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                    Combinable columnMaterialized = ComposeUtils.materialize(composer, layoutWeightElement);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // The column reuses the same node factory and slot setters as the row.
                    UiHelpers.update(composer, setMeasurePolicy, columnPolicy);
                    UiHelpers.update(composer, setLocalMap, columnLocalMap);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                        ComposeNodeUpdater.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
                    }
                    UiHelpers.update(composer, setModifier, columnMaterialized);
                    // The label uses the theme's label style read from the composition local; the
                    // value below it uses the value style and value color.
                    TextComponent.text(MovieUiHelpers.stringResource(R.string.settings_cache_images_size, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeHolder) composer.consume(ThemeKey.INSTANCE)).labelStyle, composer, 0, 0, 65534);
                    TextComponent.text(ByteFormatter.formatBytes(((SettingsUiState) mutableState.getValue()).cacheResult.imagesSize), null, ColorSource.valueColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeHolder) composer.consume(ThemeKey.INSTANCE)).valueStyle, composer, 0, 0, 65530);
                    // The two endNode calls close the column first and then the row, matching the
                    // two startReusableNode calls in reverse order.
                    composer.endNode();
                    composer.endNode();
                    // The clear action is a reference to the view model's showClearCacheDialog and
                    // is remembered in the same way as the toggles.
                    boolean clearChanged = composer.changed(playbackViewModel);
                    Object clearAction = composer.rememberedValue();
                    if (clearChanged || clearAction == emptySlot) {
                        clearAction = new ActionHost(0, playbackViewModel, SettingsViewModel.class, "showClearCacheDialog", "showClearCacheDialog()V", 0, 0, 9);
                        composer.updateRememberedValue(clearAction);
                    }
                    // The button is disabled while isClearingCache is true, so it cannot start a
                    // second clear during one already in progress.
                    EmptySerializers.button((Function0) ((FunctionReferenceImpl) clearAction), androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.d.c(fillMaxSizeTag, 1.0f), 16.0f, 8.0f), !((SettingsUiState) mutableState.getValue()).isClearingCache, null, null, null, null, ComposeButtonStyle.composableLambda(261357512, new StateLambdaHolder(1, mutableState), composer), composer, 805306416, 504);
                } else {
                    // When skipped, the whole section keeps what the previous composition emitted.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                String str = (String) first;
                Function0 function0 = (Function0) second;
                Composer composer = (Composer) p1;
                if ((((Integer) p2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Builds a top app bar whose title lambda shows the captured string and whose
                    // other lambda wraps the captured callback. The integer keys identify each
                    // composable lambda across recompositions.
                    AppBarComponent.topAppBar(ComposeButtonStyle.composableLambda(-1680414214, new TitleLambda(str, 0), composer), null, ComposeButtonStyle.composableLambda(691302652, new ComposeContentLambda(function0, 8), composer), null, 0.0f, null, TextStyleProvider.appBarColors(ColorSource.containerColor, ((ThemeValues) composer.consume(LocalThemeValues.LOCAL)).contentColor, composer, 22), composer, 390, 186);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                final Function1 function1 = (Function1) first;
                Combinable combinable = (Combinable) second;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                ComposeValidator.render(RecomposeScopeImplKt.updateChangedFlags(1), composer, function1, combinable);
                return unit;
            }
            case 5: {
                final Function0 function0 = (Function0) first;
                TypographyConfig typographyConfig = (TypographyConfig) second;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                ComposeTypography.render(function0, typographyConfig, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 6: {
                SpacingHolder spacingHolder = (SpacingHolder) first;
                StudioCatalogItem studioCatalogItem = (StudioCatalogItem) second;
                Composer composer = (Composer) p1;
                if ((((Integer) p2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Draws the studio icon inside a box with a 1 dp gradient border. The gradient
                    // fades from the start color at 45 percent alpha to the end color, and the
                    // border uses the captured SpacingHolder as its shape.
                    Combinable fillMaxSize = androidx.compose.foundation.layout.d.c;
                    GradientBrush gradientBrush = new GradientBrush(CollectionUtils.listOf(new ColorValue[]{new ColorValue(ColorValue.withAlpha(0.45f, ColorSource.gradientStartColor)), new ColorValue(ColorSource.gradientEndColor)}), 0L, 9187343241974906880L);
                    Combinable boxModifier = androidx.compose.foundation.layout.a.j(fillMaxSize.then(new BorderModifierNodeElement(1.0f, gradientBrush, spacingHolder)), 12.0f, 10.0f);
                    BoxMeasurePolicy boxPolicy = CardComponent.rememberBoxPolicy(MediaHelper.BOX_CONTENT, false);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Combinable materialized = ComposeUtils.materialize(composer, boxModifier);
                    ComposeNodeFactory.constructor.getClass();
                    ComposeNodeInitializer nodeFactory = ComposeNodeSlots.factory;
                    // Uses the same node emission sequence as the settings row: create while
                    // inserting, otherwise reuse, then set policy, locals, key hash and modifier.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    UiHelpers.update(composer, ComposeNodeSlots.setMeasurePolicy, boxPolicy);
                    UiHelpers.update(composer, ComposeNodeSlots.setLocalMap, localMap);
                    SlotKey setKeyHash = ComposeNodeSlots.setKeyHash;
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        ComposeNodeUpdater.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    UiHelpers.update(composer, ComposeNodeSlots.setModifier, materialized);
                    // The image takes the captured item's icon URL, with its label passed as the
                    // second argument.
                    AsyncImage.show(studioCatalogItem.getIconUrl(), studioCatalogItem.label(), fillMaxSize, ContentScaleHolder.imageScale, composer, 3456, 0);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                String str = (String) first;
                Function3 function3 = (Function3) second;
                // Here the two call arguments are Longs rather than a Composer and flags, and both
                // are null-checked through getClass before use.
                Long l = (Long) p1;
                l.getClass();
                Long l1 = (Long) p2;
                l1.getClass();
                // A blank string suppresses the callback entirely; otherwise the string and both
                // numbers are forwarded in that order.
                if (!StringOps.isBlank(str)) {
                    function3.invoke(str, l, l1);
                }
                return unit;
            }
            case 8: {
                final String str = (String) first;
                final AnimatedContentLambda animatedContentLambda = (AnimatedContentLambda) second;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                MovieDetailScreen.SectionTitle(str, animatedContentLambda, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return unit;
            }
            case 9: {
                PlayerSession playerSession = (PlayerSession) first;
                Combinable combinable = (Combinable) second;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                MathUtils.show(playerSession, combinable, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return unit;
            }
            case 10: {
                final String label = (String) first;
                String value = (String) second;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                TextStyleProvider.labeledText(label, value, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return unit;
            }
            case 11: {
                final ProfileMenuEntry profileMenuEntry = (ProfileMenuEntry) first;
                Combinable combinable = (Combinable) second;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                ComposeHelpers.menuEntry(profileMenuEntry, combinable, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 12: {
                final List list = (List) first;
                ClickHandler clickHandler = (ClickHandler) second;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                ComposeHelpers.entryList(list, clickHandler, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return unit;
            }
            case 13: {
                final ViewFactory viewFactory = (ViewFactory) first;
                String str = (String) second;
                Composer composer = (Composer) p1;
                if ((((Integer) p2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Both lambdas are remembered. The factory lambda is keyed on the view factory
                    // and the string, and the update lambda on the string alone. A string change
                    // therefore rebuilds both, while a new factory alone rebuilds only the factory
                    // lambda.
                    boolean factoryChanged = composer.changed(viewFactory) | composer.changed(str);
                    Object factoryLambda = composer.rememberedValue();
                    if (factoryChanged || factoryLambda == emptySlot) {
                        factoryLambda = new DispatchLambda(viewFactory, 10, str);
                        composer.updateRememberedValue(factoryLambda);
                    }
                    Function1 factory = (Function1) factoryLambda;
                    FillElement fillElement = androidx.compose.foundation.layout.d.c;
                    boolean updateChanged = composer.changed(str);
                    Object updateLambda = composer.rememberedValue();
                    if (updateChanged || updateLambda == emptySlot) {
                        updateLambda = new StringLambda(str, 0);
                        composer.updateRememberedValue(updateLambda);
                    }
                    androidx.compose.ui.viewinterop.a.a(factory, fillElement, (Function1) updateLambda, composer, 48, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                final Function0 function0 = (Function0) first;
                Stuff stuff = (Stuff) second;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                AppUtilsKt.renderScreen(function0, stuff, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 15: {
                SearchRequest searchRequest = (SearchRequest) first;
                PersonRouter personRouter = (PersonRouter) second;
                PersonRole personRole = (PersonRole) p1;
                PersonBrief personBrief = (PersonBrief) p2;
                // Role and person arrive as the call arguments, and getClass rejects null for
                // either.
                personRole.getClass();
                personBrief.getClass();
                DateTimeFormatter dateTimeFormatter = FilterState.DATE_FORMATTER;
                // The role ordinal chooses which FilterState argument receives the person's id:
                // ordinals 0, 1 and 2 put it in the 12th, 13th and 14th argument, while the name
                // always goes in the 15th. Any other ordinal reports a missing branch and returns
                // null.
                int ordinal = personRole.ordinal();
                FilterState filterState;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            ErrorLog.noWhenBranch();
                            return null;
                        }
                        filterState = new FilterState(null, null, null, null, null, null, null, null, null, null, null, null, null,
                                Integer.valueOf(personBrief.getId()), personBrief.getName(), null, 327679);
                    } else {
                        filterState = new FilterState(null, null, null, null, null, null, null, null, null, null, null, null,
                                Integer.valueOf(personBrief.getId()), null, personBrief.getName(), null, 360447);
                    }
                } else {
                    filterState = new FilterState(null, null, null, null, null, null, null, null, null, null, null,
                            Integer.valueOf(personBrief.getId()), null, null, personBrief.getName(), null, 376831);
                }
                // The filter is applied to the search request before the router commits and
                // navigates to the catalog route.
                SearchRequest.update(searchRequest, filterState);
                personRouter.commit();
                PersonRouter.navigateTo(personRouter, "catalog", BitmaskHelper.wrapReducer(new StateReducer(5)), 4);
                return unit;
            }
            case 16: {
                ExoPlayer exoPlayer = (ExoPlayer) first;
                Function0 function0 = (Function0) second;
                Composer composer = (Composer) p1;
                if ((((Integer) p2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    CommonUtils.videoSurface(exoPlayer, true, function0, androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.c, ColorValue.BACKGROUND, Shapes.backgroundShape), composer, 24624);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                TvChannelsState tvChannelsState = (TvChannelsState) first;
                Function1 function1 = (Function1) second;
                Composer composer = (Composer) p1;
                if ((((Integer) p2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // An empty message shows nothing. Both branches open a replaceable group with
                    // different keys, so the single endReplaceableGroup after the branch closes
                    // whichever group was started. This keeps the slot table consistent when the
                    // snackbar switches between shown and hidden.
                    if (tvChannelsState.message.length() > 0) {
                        composer.startReplaceableGroup(406555023);
                        boolean changed = composer.changed(function1);
                        Object action = composer.rememberedValue();
                        // The action wrapping the captured callback is remembered and rebuilt only
                        // when that callback changes.
                        if (changed || action == emptySlot) {
                            action = new NavigationAction(18, function1);
                            composer.updateRememberedValue(action);
                        }
                        ContentScaffold.showSnackbar((Function0) action, null, false, null, null, ComposableSingletonsMain.actionContent, composer, 196608, 30);
                    } else {
                        composer.startReplaceableGroup(393678801);
                    }
                    composer.endReplaceableGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                final TvChannelItem tvChannelItem = (TvChannelItem) first;
                Combinable combinable = (Combinable) second;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                TvChannelsScreenKt.ChannelCard(tvChannelItem, combinable, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return unit;
            }
            case 19: {
                final TvHintType tvHint = (TvHintType) first;
                Combinable combinable = (Combinable) second;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                VideoPlayerUi.TvHintBadge(tvHint, combinable, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            // Any classId outside 0 to 19 lands here, so an unexpected id runs the video player
            // body instead of failing.
            default: {
                final String str = (String) first;
                KeyNavigationController keyNavigationController = (KeyNavigationController) second;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                VideoPlayerUi.NativeVideoPlayer(str, keyNavigationController, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
        }
    }
}
