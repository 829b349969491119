/*
 * A single two-argument composable callback that holds three untyped slots and a variant number.
 * invoke receives a composer and an Integer of changed flags, then switches on the variant to
 * render one of sixteen bodies: cases 0 to 14 and a default. Each constructor places its values in
 * specific slots, and the cast for each variant in invoke must match that placement. Several
 * variants only forward their slots to another composable. The others emit UI inline, skip work
 * when nothing changed, and cache their click actions in the composer between recompositions.
 * invoke returns Unit, except when the weight check in variant 9 fails.
 */
package unnamed;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import com.jalbemex.R;
import com.jalbemex.core.data.dto.MovieTranslation;
import com.jalbemex.core.data.dto.StudioCatalogItem;

import java.util.List;

public final class ScreenContentLambda5 implements BinaryCallback {
    // Selects which composable body invoke renders.
    public final int variant;
    /**
     * first, second and third hold whatever the chosen constructor put there; only the variant
     * says what type each one is.
     */
    public final Object second;
    public final Object first;
    public final Object third;

    /**
     * Always selects variant 13, the file button. The callback goes in second, the file in first
     * and the playing state in third, which is the layout that case 13 casts.
     */
    public ScreenContentLambda5(UnaryCallback onFileClick, FileEntry file, MutableValue isPlaying) {
        this.variant = 13;
        this.second = onFileClick;
        this.first = file;
        this.third = isPlaying;
    }

    /**
     * Arguments arrive in the order first, third, second, unlike the two constructors below, so
     * callers must pass values in that order.
     */
    public ScreenContentLambda5(int variant, Object first, Object third, Object second, boolean flag) {
        this.variant = variant;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    /**
     * Always selects variant 7, whatever marker holds. The session goes in first, the events in
     * third and the callback in second, matching the casts in case 7.
     */
    public ScreenContentLambda5(PlayerSession session, SessionEvents events, UnaryCallback callback, int marker) {
        this.variant = 7;
        this.first = session;
        this.third = events;
        this.second = callback;
    }

    /**
     * The variant comes from the last int, and the slots are filled in declaration order.
     */
    public ScreenContentLambda5(Object obj, Object obj2, Object obj3, int i) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Same slot order as the constructor above, but the variant is the final int and marker is not
     * stored.
     */
    public ScreenContentLambda5(Object obj, Object obj2, Object obj3, int marker, int variant) {
        this.variant = variant;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * result starts as Unit and is replaced with null only on the failing weight path of variant
     * 9. changedArg must be a non-null Integer, because every branch unboxes or null-checks it.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        Object result = UnitValue.INSTANCE;
        CombinableCompanion companion = CombinableCompanion.INSTANCE;
        SlotMarker slotMarker = EmptyComposerSlot.INSTANCE;
        switch (this.variant) {
            case 0: {
                PlayerState playerState = (PlayerState) first;
                UnaryCallback onSelect = (UnaryCallback) second;
                ClickHandler focusHandler = (ClickHandler) third;
                UiComposer composer = (UiComposer) composerArg;
                // The low two bits of the changed flags equal 2 when the caller reports no
                // parameter change. In that case, if the composer can skip, the previous output is
                // kept through skipToGroupEnd. Any other value renders. For example, flags 2 with
                // skipping skips, while flags 0 renders.
                if ((((Integer) changedArg).intValue() & 3) != 2 || !composer.isSkipping()) {
                    boolean isHistory = playerState.mode == PlaybackMode.History;
                    boolean historyChanged = composer.changed(onSelect);
                    Object historyAction = composer.rememberedValue();
                    // The action is rebuilt only when onSelect changed or when the slot is still
                    // empty on first composition. Otherwise the cached instance is reused, so the
                    // tab receives the same action object across recompositions.
                    if (historyChanged || historyAction == slotMarker) {
                        historyAction = new NavigationAction(0, onSelect);
                        composer.updateRememberedValue(historyAction);
                    }
                    // The History tab is selected when the mode is History. Only this tab receives
                    // focusHandler, through a modifier on the companion; the Leaderboard tab below
                    // passes null.
                    TabComponent.tab(isHistory, (Action) historyAction, androidx.compose.ui.focus.a.b(companion, focusHandler), false, TabLabels.HISTORY, 0L, 0L, composer, 24576, 488);
                    boolean isLeaderboard = playerState.mode == PlaybackMode.Leaderboard;
                    boolean leaderboardChanged = composer.changed(onSelect);
                    Object leaderboardAction = composer.rememberedValue();
                    if (leaderboardChanged || leaderboardAction == slotMarker) {
                        // The first argument differs from the History tab's (1 versus 0), so the
                        // two tabs get different NavigationAction variants over the same onSelect.
                        leaderboardAction = new NavigationAction(1, onSelect);
                        composer.updateRememberedValue(leaderboardAction);
                    }
                    TabComponent.tab(isLeaderboard, (Action) leaderboardAction, null, false, TabLabels.LEADERBOARD, 0L, 0L, composer, 24576, 492);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 1: {
                List list = (List) first;
                Integer num = (Integer) second;
                Combinable modifier = (Combinable) third;
                UiComposer composer = (UiComposer) composerArg;
                ((Integer) changedArg).getClass();
                // The forwarding variants only null-check the incoming flags and pass flags
                // derived from a fixed constant, so the callee never sees the caller's changed
                // bits.
                ColumnComponent.column(list, num, modifier, composer, BitmaskHelper.updateChangedFlags(385));
                break;
            }
            case 2: {
                Action firstAction = (Action) first;
                Action secondAction = (Action) second;
                PlaybackViewModel viewModel = (PlaybackViewModel) third;
                UiComposer composer = (UiComposer) composerArg;
                ((Integer) changedArg).getClass();
                // Renders the screen scaffold with both actions and the view model; the incoming
                // flags are ignored as in case 1.
                ContentScaffold.screen(firstAction, secondAction, viewModel, composer, BitmaskHelper.updateChangedFlags(1));
                break;
            }
            case 3: {
                PlaybackViewModel viewModel = (PlaybackViewModel) first;
                ClickHandler focusHandler = (ClickHandler) third;
                // The state is read through getValue for every switch, so each switch reflects the
                // same current PlaybackInfo snapshot.
                ReadableValue state = (MutableValue) second;
                UiComposer composer = (UiComposer) composerArg;
                if ((((Integer) changedArg).intValue() & 3) != 2 || !composer.isSkipping()) {
                    String remindTitle = StringResources.getString(R.string.app_settings_remind_updates, composer);
                    String remindHint = StringResources.getString(R.string.app_settings_remind_updates_hint, composer);
                    // Each of the five switches follows the same steps: a title and hint from
                    // string resources, the current value from state, and a setter bound to one
                    // view model method.
                    boolean remind = ((PlaybackInfo) state.getValue()).settings.remindAboutUpdates;
                    boolean remindChanged = composer.changedInstance(viewModel);
                    Object remindSetter = composer.rememberedValue();
                    if (remindChanged || remindSetter == slotMarker) {
                        // The setter reference is rebuilt only when the view model instance
                        // changes, because changedInstance compares by identity. The same view
                        // model therefore keeps one cached reference per switch.
                        remindSetter = new Host(1, viewModel, PlaybackViewModel.class, "setRemindAboutUpdates", "setRemindAboutUpdates(Z)V", 0, 0, 4);
                        composer.updateRememberedValue(remindSetter);
                    }
                    // Only this first switch receives focusHandler; the later switches pass null
                    // in that position.
                    ContentScaffold.settingSwitch(remindTitle, remindHint, remind, (UnaryCallback) ((FunctionReferenceBase) remindSetter), (String) null, focusHandler, composer, 196608, 16);
                    ContentScaffold.settingDivider(0, composer);
                    String progressTitle = StringResources.getString(R.string.app_settings_save_watch_progress, composer);
                    String progressHint = StringResources.getString(R.string.app_settings_save_watch_progress_hint, composer);
                    String authHint;
                    // When the user is not authorized, the hint is read inside a replaceable
                    // group. When authorized, an empty group with a different key is opened and
                    // closed and the hint is null. Both branches keep the group structure
                    // consistent when authorization flips.
                    if (!((PlaybackInfo) state.getValue()).authorized) {
                        authHint = SharedHelpers.groupString(composer, -1747018118, R.string.app_settings_save_watch_progress_auth_hint, composer, false);
                    } else {
                        composer.startReplaceGroup(-1746892103);
                        composer.end(false);
                        authHint = null;
                    }
                    // The switch shows on only when the user is authorized and the setting is
                    // true. For example, authorized false with saveWatchProgress true displays
                    // off.
                    boolean saveProgress = ((PlaybackInfo) state.getValue()).authorized && ((PlaybackInfo) state.getValue()).settings.saveWatchProgress;
                    boolean progressChanged = composer.changedInstance(viewModel);
                    Object progressSetter = composer.rememberedValue();
                    if (progressChanged || progressSetter == slotMarker) {
                        progressSetter = new Host(1, viewModel, PlaybackViewModel.class, "setSaveWatchProgress", "setSaveWatchProgress(Z)V", 0, 0, 5);
                        composer.updateRememberedValue(progressSetter);
                    }
                    // authHint goes into the extra text slot, so unauthorized users see why this
                    // switch is off.
                    ContentScaffold.settingSwitch(progressTitle, progressHint, saveProgress, (UnaryCallback) ((FunctionReferenceBase) progressSetter), authHint, null, composer, 0, 32);
                    ContentScaffold.settingDivider(0, composer);
                    String metricsTitle = StringResources.getString(R.string.app_settings_performance_metrics, composer);
                    String metricsHint = StringResources.getString(R.string.app_settings_performance_metrics_hint, composer);
                    boolean showMetrics = ((PlaybackInfo) state.getValue()).settings.showPerformanceMetrics;
                    boolean metricsChanged = composer.changedInstance(viewModel);
                    Object metricsSetter = composer.rememberedValue();
                    if (metricsChanged || metricsSetter == slotMarker) {
                        metricsSetter = new Host(1, viewModel, PlaybackViewModel.class, "setShowPerformanceMetrics", "setShowPerformanceMetrics(Z)V", 0, 0, 6);
                        composer.updateRememberedValue(metricsSetter);
                    }
                    // The remaining switches repeat the same pattern, each with its own setter
                    // reference and no focus handler.
                    ContentScaffold.settingSwitch(metricsTitle, metricsHint, showMetrics, (UnaryCallback) ((FunctionReferenceBase) metricsSetter), (String) null, (ClickHandler) null, composer, 0, 48);
                    ContentScaffold.settingDivider(0, composer);
                    String autoPlayTitle = StringResources.getString(R.string.app_settings_auto_play_on_open, composer);
                    String autoPlayHint = StringResources.getString(R.string.app_settings_auto_play_on_open_hint, composer);
                    boolean autoPlay = ((PlaybackInfo) state.getValue()).settings.autoPlayOnMovieOpen;
                    boolean autoPlayChanged = composer.changedInstance(viewModel);
                    Object autoPlaySetter = composer.rememberedValue();
                    if (autoPlayChanged || autoPlaySetter == slotMarker) {
                        autoPlaySetter = new Host(1, viewModel, PlaybackViewModel.class, "setAutoPlayOnMovieOpen", "setAutoPlayOnMovieOpen(Z)V", 0, 0, 7);
                        composer.updateRememberedValue(autoPlaySetter);
                    }
                    ContentScaffold.settingSwitch(autoPlayTitle, autoPlayHint, autoPlay, (UnaryCallback) ((FunctionReferenceBase) autoPlaySetter), (String) null, (ClickHandler) null, composer, 0, 48);
                    ContentScaffold.settingDivider(0, composer);
                    String fullscreenTitle = StringResources.getString(R.string.app_settings_fullscreen_on_playback, composer);
                    String fullscreenHint = StringResources.getString(R.string.app_settings_fullscreen_on_playback_hint, composer);
                    boolean fullscreen = ((PlaybackInfo) state.getValue()).settings.fullscreenOnPlaybackStart;
                    boolean fullscreenChanged = composer.changedInstance(viewModel);
                    Object fullscreenSetter = composer.rememberedValue();
                    if (fullscreenChanged || fullscreenSetter == slotMarker) {
                        fullscreenSetter = new Host(1, viewModel, PlaybackViewModel.class, "setFullscreenOnPlaybackStart", "setFullscreenOnPlaybackStart(Z)V", 0, 0, 8);
                        composer.updateRememberedValue(fullscreenSetter);
                    }
                    ContentScaffold.settingSwitch(fullscreenTitle, fullscreenHint, fullscreen, (UnaryCallback) ((FunctionReferenceBase) fullscreenSetter), (String) null, (ClickHandler) null, composer, 0, 48);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 4: {
                SavedAccount account = (SavedAccount) first;
                Action firstAction = (Action) second;
                Action secondAction = (Action) third;
                UiComposer composer = (UiComposer) composerArg;
                ((Integer) changedArg).getClass();
                // Shows the account dialog with the saved account and two actions, again with
                // fixed flags.
                DialogHost.accountDialog(account, firstAction, secondAction, composer, BitmaskHelper.updateChangedFlags(1));
                break;
            }
            case 5: {
                Action action = (Action) first;
                UnaryCallback callback = (UnaryCallback) second;
                ScaffoldState scaffoldState = (ScaffoldState) third;
                UiComposer composer = (UiComposer) composerArg;
                ((Integer) changedArg).getClass();
                // Renders the scaffold from the action, callback and scaffold state.
                ComposeUtils.scaffold(action, callback, scaffoldState, composer, BitmaskHelper.updateChangedFlags(1));
                break;
            }
            case 6: {
                StudioCatalogItem item = (StudioCatalogItem) first;
                Action action = (Action) second;
                Combinable modifier = (Combinable) third;
                UiComposer composer = (UiComposer) composerArg;
                ((Integer) changedArg).getClass();
                // Renders one studio card for the catalog item with its action and modifier.
                ComposeUtils.studioCard(item, action, modifier, composer, BitmaskHelper.updateChangedFlags(1));
                break;
            }
            case 7: {
                PlayerSession session = (PlayerSession) first;
                SessionEvents events = (SessionEvents) third;
                UnaryCallback callback = (UnaryCallback) second;
                UiComposer composer = (UiComposer) composerArg;
                ((Integer) changedArg).getClass();
                // The slots are read as session from first, events from third and callback from
                // second, the same placement used by the seven-variant constructor.
                MathUtils.sessionPanel(session, events, callback, composer, BitmaskHelper.updateChangedFlags(1));
                break;
            }
            case 8: {
                SeriesItem seriesItem = (SeriesItem) first;
                String filter = (String) second;
                MutableValue visibleState = (MutableValue) third;
                UiComposer composer = (UiComposer) composerArg;
                if ((((Integer) changedArg).intValue() & 3) != 2 || !composer.isSkipping()) {
                    // Emits a row node by hand. It computes the measure policy, locals and
                    // materialized modifier, then starts a node: a new node is created while
                    // inserting, and the existing one is reused otherwise.
                    BoxMeasurer rowPolicy = SizeConstraintsKt.rowPolicy(ContentScaffold.horizontalStart, MediaHelper.TOP, composer, 0);
                    int keyHash = composer.compoundKeyHash;
                    ComposeApplier locals = composer.currentLocals();
                    Combinable materialized = ComposeUtils.materialize(composer, companion);
                    ComposeSlotsOwner.INSTANCE.getClass();
                    ComposeNodeInitializer constructor = ComposeNodeTags.CONSTRUCTOR;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeSlotWriter.set(composer, ComposeNodeTags.SET_MEASURE_POLICY, rowPolicy);
                    ComposeSlotWriter.set(composer, ComposeNodeTags.SET_LOCALS, locals);
                    SlotKey setKeyHash = ComposeNodeTags.SET_KEY_HASH;
                    // The key hash is written only on insertion or when the stored value no longer
                    // matches, which avoids rewriting an unchanged slot.
                    if (composer.inserting || !ComposeValidator.matches(composer.rememberedValue(), keyHash)) {
                        SharedHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    ComposeSlotWriter.set(composer, ComposeNodeTags.SET_MODIFIER, materialized);
                    Object toggleAction = composer.rememberedValue();
                    // This action has no keys, so it is built once on first composition and kept
                    // for the life of the slot, together with the visibleState captured at that
                    // time.
                    if (toggleAction == slotMarker) {
                        toggleAction = new ClickLambda(18, visibleState);
                        composer.updateRememberedValue(toggleAction);
                    }
                    // The first button toggles visibility, and its label content reads
                    // visibleState.
                    ContentScaffold.textButton((Action) toggleAction, null, false, null, null, ComposeButtonStyle.lambda(881311161, new HeaderContent(0, visibleState), composer), composer, 196614, 30);
                    boolean changed = composer.changedInstance(seriesItem) | composer.changed(filter);
                    Object filterAction = composer.rememberedValue();
                    // The filter action is rebuilt when the series item instance or the filter
                    // string changes.
                    if (changed || filterAction == slotMarker) {
                        filterAction = new FunctionLambda(seriesItem, 15, filter);
                        composer.updateRememberedValue(filterAction);
                    }
                    // The button is enabled only for a non-empty filter; for example, "" gives a
                    // disabled button.
                    ContentScaffold.textButton((Action) filterAction, null, filter.length() > 0, null, null, ComposeTextStyles.ACTION_LABEL, composer, 196608, 26);
                    // Closes the row node opened by startNode above.
                    composer.end(true);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 9: {
                AnimatedContentLambda leading = (AnimatedContentLambda) first;
                String title = (String) second;
                String devices = (String) third;
                UiComposer composer = (UiComposer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                if ((intValue & 3) != 2 || !composer.isSkipping()) {
                    Combinable rowModifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.d.c(companion, 1.0F), 16.0F, 14.0F);
                    VerticalAlignment centerVertically = MediaHelper.CENTER_VERTICALLY;
                    // Emits a row that holds a leading box, a weighted text column and a trailing
                    // icon. Each child node repeats the create-or-reuse steps and writes the key
                    // hash only when needed.
                    BoxMeasurer rowPolicy = SizeConstraintsKt.rowPolicy(ContentScaffold.horizontalStart, centerVertically, composer, 48);
                    int rowKeyHash = composer.compoundKeyHash;
                    ComposeApplier rowLocals = composer.currentLocals();
                    Combinable rowMaterialized = ComposeUtils.materialize(composer, rowModifier);
                    ComposeSlotsOwner.INSTANCE.getClass();
                    ComposeNodeInitializer constructor = ComposeNodeTags.CONSTRUCTOR;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    SlotKey setPolicy = ComposeNodeTags.SET_MEASURE_POLICY;
                    ComposeSlotWriter.set(composer, setPolicy, rowPolicy);
                    SlotKey setLocals = ComposeNodeTags.SET_LOCALS;
                    ComposeSlotWriter.set(composer, setLocals, rowLocals);
                    SlotKey setKeyHash = ComposeNodeTags.SET_KEY_HASH;
                    if (composer.inserting || !ComposeValidator.matches(composer.rememberedValue(), rowKeyHash)) {
                        SharedHelpers.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    SlotKey setModifier = ComposeNodeTags.SET_MODIFIER;
                    ComposeSlotWriter.set(composer, setModifier, rowMaterialized);
                    Combinable boxModifier = androidx.compose.foundation.layout.d.m(companion, 28.0F);
                    // The box centres its content, which is the leading lambda drawn below.
                    LayoutPolicy boxPolicy = CardComponent.boxPolicy(MediaHelper.CENTER, false);
                    int boxKeyHash = composer.compoundKeyHash;
                    ComposeApplier boxLocals = composer.currentLocals();
                    Combinable boxMaterialized = ComposeUtils.materialize(composer, boxModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeSlotWriter.set(composer, setPolicy, boxPolicy);
                    ComposeSlotWriter.set(composer, setLocals, boxLocals);
                    if (composer.inserting || !ComposeValidator.matches(composer.rememberedValue(), boxKeyHash)) {
                        SharedHelpers.applyKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
                    }
                    ComposeSlotWriter.set(composer, setModifier, boxMaterialized);
                    // The leading content is drawn inside the box with zero flags, and end(true)
                    // then closes the box before the column starts.
                    leading.invoke(composer, 0);
                    composer.end(true);
                    float weight = 1.0f;
                    if (weight > 0.0d) {
                        // The column carries a LayoutWeightElement with weight 1 and fill set to
                        // true, so it takes the row's remaining width between the box and the
                        // icon.
                        Combinable columnModifier = androidx.compose.foundation.layout.a.k(new LayoutWeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE, true), 12.0F, 0.0F, 2);
                        ColumnPolicy columnPolicy = ColumnPolicies.of(ContentScaffold.verticalTop, MediaHelper.START, composer, 0);
                        int columnKeyHash = composer.compoundKeyHash;
                        ComposeApplier columnLocals = composer.currentLocals();
                        Combinable columnMaterialized = ComposeUtils.materialize(composer, columnModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeSlotWriter.set(composer, setPolicy, columnPolicy);
                        ComposeSlotWriter.set(composer, setLocals, columnLocals);
                        if (composer.inserting || !ComposeValidator.matches(composer.rememberedValue(), columnKeyHash)) {
                            SharedHelpers.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
                        }
                        ComposeSlotWriter.set(composer, setModifier, columnMaterialized);
                        CompositionKey themeKey = ThemeKey.LOCAL;
                        // The title uses the theme's title style, read from the composition local.
                        TextComponent.text(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeHolder) composer.consume(themeKey)).titleStyle, composer, 0, 0, 65534);
                        TextAppearance captionStyle = ((ThemeHolder) composer.consume(themeKey)).captionStyle;
                        long muted = Palette.MUTED;
                        // The second line uses the caption style and the muted colour, and the
                        // trailing icon reuses that colour.
                        TextComponent.text(devices, null, muted, 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 65530);
                        composer.end(true);
                        // An empty replaceable group is opened and closed here, which keeps the
                        // group count stable between recompositions.
                        composer.startReplaceGroup(910756071);
                        composer.end(false);
                        IconComponent.icon(MathUtils.trailingIcon(), null, null, muted, composer, 48, 4);
                        // Closes the row opened at the start of this variant.
                        composer.end(true);
                        break;
                    } else {
                        ErrorLog.fail(SharedHelpers.concat("invalid weight ", 1.0F, "; must be greater than zero"));
                        result = null;
                        break;
                    }
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 10: {
                String deviceLabel = (String) first;
                Iterable iterable = (List) third;
                UnaryCallback onSelectTranslation = (UnaryCallback) second;
                UiComposer composer = (UiComposer) composerArg;
                if ((((Integer) changedArg).intValue() & 3) != 2 || !composer.isSkipping()) {
                    // The content sits in a column whose modifier is built with a scroll state
                    // remembered in the composer.
                    Combinable columnScope = WeightedColumn.scroll(androidx.compose.foundation.layout.d.c(companion, 1.0F), WeightedColumn.rememberScroll(composer));
                    ColumnPolicy columnPolicy = ColumnPolicies.of(new RoundedCornersHolder(10.0F, SlotKey.DEFAULT_ALIGNMENT), MediaHelper.START, composer, 6);
                    int keyHash = composer.compoundKeyHash;
                    ComposeApplier locals = composer.currentLocals();
                    Combinable materialized = ComposeUtils.materialize(composer, columnScope);
                    ComposeSlotsOwner.INSTANCE.getClass();
                    ComposeNodeInitializer constructor = ComposeNodeTags.CONSTRUCTOR;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeSlotWriter.set(composer, ComposeNodeTags.SET_MEASURE_POLICY, columnPolicy);
                    ComposeSlotWriter.set(composer, ComposeNodeTags.SET_LOCALS, locals);
                    SlotKey setKeyHash = ComposeNodeTags.SET_KEY_HASH;
                    if (composer.inserting || !ComposeValidator.matches(composer.rememberedValue(), keyHash)) {
                        SharedHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    ComposeSlotWriter.set(composer, ComposeNodeTags.SET_MODIFIER, materialized);
                    // A null device label is replaced with "", so the format argument is never
                    // null.
                    String message = StringResources.getFormattedString(R.string.series_translation_unavailable_message, new Object[]{deviceLabel == null ? "" : deviceLabel}, composer);
                    CompositionKey themeKey = ThemeKey.LOCAL;
                    TextComponent.text(message, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeHolder) composer.consume(themeKey)).messageStyle, composer, 0, 0, 65534);
                    String pickOther = StringResources.getString(R.string.series_translation_pick_other, composer);
                    TextAppearance hintStyle = ((ThemeHolder) composer.consume(themeKey)).hintStyle;
                    TextComponent.text(pickOther, null, Palette.MUTED, 0L, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 384, 0, 65530);
                    // Options are emitted inside a replaceable group, because their number follows
                    // the list size and can change between compositions.
                    composer.startReplaceGroup(-1190072423);
                    for (MovieTranslation translation : (Iterable<MovieTranslation>) iterable) {
                        String label = translation.label();
                        // Each option caches its own action, rebuilt when the callback or that
                        // translation instance changes. The cache slots follow list order.
                        boolean changed = composer.changed(onSelectTranslation) | composer.changedInstance(translation);
                        Object selectAction = composer.rememberedValue();
                        if (changed || selectAction == slotMarker) {
                            selectAction = new FunctionLambda(onSelectTranslation, 17, translation);
                            composer.updateRememberedValue(selectAction);
                        }
                        ComposeUtils5.option(label, (Action) selectAction, androidx.compose.foundation.layout.d.c(companion, 1.0F), null, composer, 3120);
                    }
                    // The first end closes the loop's group and the second closes the column node.
                    composer.end(false);
                    composer.end(true);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 11: {
                Action action = (Action) first;
                UnaryCallback viewModel = (UnaryCallback) second;
                ListParams savedStateHandle = (ListParams) third;
                UiComposer composer = (UiComposer) composerArg;
                ((Integer) changedArg).getClass();
                // Opens the list dialog from the action, callback and list parameters.
                ListDialogHost.show(action, viewModel, savedStateHandle, composer, BitmaskHelper.updateChangedFlags(1));
                break;
            }
            case 12: {
                ContentData contentData = (ContentData) first;
                ListState listState = (ListState) second;
                BinaryCallback content = (BinaryCallback) third;
                UiComposer composer = (UiComposer) composerArg;
                if ((((Integer) changedArg).intValue() & 3) != 2 || !composer.isSkipping()) {
                    FillElement fillParentMaxSize = androidx.compose.foundation.layout.d.c;
                    // The item content lambda is rebuilt when the data, the list state or the
                    // content callback changes; otherwise the lazy list receives the cached one.
                    boolean changed = composer.changedInstance(contentData) | composer.changedInstance(listState) | composer.changed(content);
                    Object itemsContent = composer.rememberedValue();
                    if (changed || itemsContent == slotMarker) {
                        itemsContent = new LambdaWrapper(contentData, listState, content, 1);
                        composer.updateRememberedValue(itemsContent);
                    }
                    // The lazy list gets the data, the fill modifier and the cached item content;
                    // the remaining options stay null.
                    MathUtils.lazyList(contentData, fillParentMaxSize, null, null, null, null, null, (UnaryCallback) itemsContent, composer, 432);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 13: {
                UnaryCallback onFileClick = (UnaryCallback) second;
                FileEntry file = (FileEntry) first;
                MutableValue isPlaying = (MutableValue) third;
                UiComposer composer = (UiComposer) composerArg;
                if ((((Integer) changedArg).intValue() & 3) != 2 || !composer.isSkipping()) {
                    // The click action captures the callback, the file and the playing state. It
                    // is rebuilt when the callback or file changes, but not when a different
                    // isPlaying object is passed.
                    boolean changed = composer.changed(onFileClick) | composer.changed(file);
                    Object clickAction = composer.rememberedValue();
                    if (changed || clickAction == slotMarker) {
                        clickAction = new LambdaHolder(onFileClick, file, isPlaying, 5);
                        composer.updateRememberedValue(clickAction);
                    }
                    // The button content is fixed, so only the click action varies between files.
                    EmptySerializers.button((Action) clickAction, null, false, null, null, null, null, ComposeValidator.FILE_BUTTON_CONTENT, composer, 805306368, 510);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 14: {
                List tags = (List) first;
                Combinable modifier = (Combinable) second;
                AnimatedContentLambda selectedItems = (AnimatedContentLambda) third;
                UiComposer composer = (UiComposer) composerArg;
                ((Integer) changedArg).getClass();
                // Renders the tag list with its modifier and selected-items content.
                TorrentTagComposables.tags(tags, modifier, selectedItems, composer, BitmaskHelper.updateChangedFlags(385));
                break;
            }
            // Any variant not matched above, for example 15 from a generic constructor, renders
            // this screen-config button.
            default: {
                ScreenConfig screenConfig = (ScreenConfig) first;
                ScreenState screenState = (ScreenState) second;
                Action action = (Action) third;
                UiComposer composer = (UiComposer) composerArg;
                if ((((Integer) changedArg).intValue() & 3) != 2 || !composer.isSkipping()) {
                    // The click action is rebuilt when the config instance, the screen state or
                    // the action changes.
                    boolean changed = composer.changedInstance(screenConfig) | composer.changed(screenState) | composer.changed(action);
                    Object clickAction = composer.rememberedValue();
                    if (changed || clickAction == slotMarker) {
                        clickAction = new LambdaHolder(screenConfig, screenState, action, 6);
                        composer.updateRememberedValue(clickAction);
                    }
                    // The button is disabled while screenConfig.busy is true. Its label content is
                    // built from the same config under a fixed group key.
                    EmptySerializers.button((Action) clickAction, null, !screenConfig.busy, null, null, null, null, ComposeButtonStyle.lambda(-2077905634, new LambdaFactory(13, screenConfig), composer), composer, 805306368, 506);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
        }
        // Unit in every branch except the failing weight check in variant 9, which returns null.
        return result;
    }
}
