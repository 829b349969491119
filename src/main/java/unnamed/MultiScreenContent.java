/*
 * Holds one Function3 whose kind field, fixed at construction, picks which of thirteen composable
 * bodies invoke runs: an ad banner, a tab chip row, the general and cache settings sections, a
 * grid of filter cards, three year-filter chips, a framed catalog row, an entry list, rating and
 * genre chips for a movie, the guest profile panel, and a scaled logo with the app name. Each body
 * casts the three stored objects and the receiver to the types it needs, so constructor arguments
 * must match the kind given. Every branch but default returns Unit after drawing. Default instead
 * builds and returns a focus and key-handling modifier.
 */
package unnamed;

import androidx.compose.foundation.layout.FillElement;

import com.jalbemex.R;
import com.jalbemex.core.data.dto.AdStatusResponse;
import com.jalbemex.core.data.dto.MovieDetail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * A single instance serves exactly one branch: the casts in invoke assume the objects in primary,
 * secondary and tertiary are of the types that kind's case expects, and a mismatch surfaces only
 * as a ClassCastException when invoke first runs.
 */
public final class MultiScreenContent implements Function3 {
    /**
     * Values 0 through 11 select the matching case; any other value falls through to the default
     * branch, which returns a modifier instead of Unit.
     */
    public final int kind;
    /**
     * What this slot holds depends on kind, for example the card entry list in case 3 or the focus
     * requester in case 10 and the default branch.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    /**
     * Always builds the "all years" chip branch, so kind is fixed at 4; the action is placed in
     * tertiary and the focus requester in secondary, which is where case 4 reads them.
     */
    public MultiScreenContent(FilterState filterState, Action action, FocusRequester2 focusRequester2) {
        this.kind = 4;
        this.primary = filterState;
        this.tertiary = action;
        this.secondary = focusRequester2;
    }

    /**
     * Receiver is the scope the caller draws into, composerArg the Composer and flagsArg a boxed
     * Integer of change bits; each case interprets all three for its own types.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object flagsArg) {
        String resolveString;
        int kind = this.kind;
        // Sentinel compared against rememberedValue() to tell a slot that was never written from
        // one holding a stored object, so remembered lambdas are built only once or when their
        // inputs change.
        EmptySlot empty = EmptyComposerSlot.EMPTY;
        // Serves both as the starting modifier for padding and sizing calls and, in case 3 and the
        // default branch, as the "add nothing" choice when a supplied modifier should not apply.
        Combinable companion = ModifierSource.INSTANCE;
        Unit unit = Unit.INSTANCE;
        Object tertiary = this.tertiary;
        Object secondary = this.secondary;
        Object primary = this.primary;
        switch (kind) {
            case 0:
                AdStatusResponse adStatusResponse = (AdStatusResponse) primary;
                UpdateViewModel galleryFolderTree = (UpdateViewModel) secondary;
                Action action = (Action) tertiary;
                ColumnContentScope columnScope = (ColumnContentScope) receiver;
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) flagsArg).intValue();
                // Calling getClass() on the receiver makes a null scope fail right away with a
                // NullPointerException instead of later inside the drawing code.
                columnScope.getClass();
                // When the flag bits report no changed inputs and the composer allows skipping,
                // skipToGroupEnd keeps the previous output; otherwise the banner is emitted again.
                // The later cases use the same test.
                if ((flags & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The banner receives the ad response together with the view model's info and
                    // variant fields and the callback, padded by 16 on one axis and 6 on the other
                    // through the layout helper.
                    ComposeTypography.AdBanner(adStatusResponse, galleryFolderTree.info, galleryFolderTree.variant, action, androidx.compose.foundation.layout.a.j(companion, 16.0f, 6.0f), false, composer, 24576, 32);
                }
                return unit;
            case 1:
                ActivityUiState activityUiState = (ActivityUiState) primary;
                Function1 function1 = (Function1) secondary;
                FocusRequester2 focusRequester2 = (FocusRequester2) tertiary;
                ColumnContentScope columnScope2 = (ColumnContentScope) receiver;
                Composer composer2 = (Composer) composerArg;
                int flags2 = ((Integer) flagsArg).intValue();
                columnScope2.getClass();
                if ((flags2 & 17) == 16 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // The selected chip index is the ordinal of selectedTab, so the chip order
                    // must follow the tab enum's declaration order; the chip content lambda closes
                    // over the state, the callback and the focus requester.
                    ChipComponents.Chip(activityUiState.selectedTab.ordinal(), androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.d.c(companion, 1.0f), 16.0f, 4.0f), ColorSource.containerColor, ((ContentColorHolder) composer2.consume(ContentColorKey.LOCAL)).onSurface, null, null, ComposeButtonStyle.composableLambda(-664428906, new ScreenContentLambda5(activityUiState, function1, focusRequester2, 0), composer2), composer2, 1573296);
                }
                return unit;
            case 2:
                PlaybackViewModel playbackViewModel = (PlaybackViewModel) primary;
                FocusRequester2 focusRequester22 = (FocusRequester2) secondary;
                ValueState valueState = (MutableValueState) tertiary;
                LoadingScope updatableContent4 = (LoadingScope) receiver;
                Composer composer3 = (Composer) composerArg;
                int flags3 = ((Integer) flagsArg).intValue();
                updatableContent4.getClass();
                if ((flags3 & 17) == 16 && composer3.isSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // Draws the general section first: a title with its icon, a hint line, then
                    // the section body built from the view model, the focus requester and the
                    // shared PlaybackInfo state.
                    ContentScaffold.Title(MovieUiHelpers.stringResource(R.string.app_settings_section_general, composer3), ComposeValidator.generalSectionIcon, composer3, 48);
                    String stringResource = MovieUiHelpers.stringResource(R.string.app_settings_section_general_hint, composer3);
                    LocalKey themeKey = ThemeKey.LOCAL;
                    TextStyleHolder hintStyle = ((ThemeHolder) composer3.consume(themeKey)).bodyMedium;
                    long j = ColorSource.hintColor;
                    ModifierSource companion3 = ModifierSource.INSTANCE;
                    // Hint text uses bodyMedium in the hint color with bottom padding of 8; the
                    // same modifier and color are reused for the cache line below.
                    TextComponent.Text(stringResource, androidx.compose.foundation.layout.a.l(companion3, 0.0f, 0.0f, 0.0f, 8.0f, 7), j, 0L, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer3, 48, 0, 65528);
                    ContentScaffold.Section(ComposeButtonStyle.composableLambda(168908525, new ScreenContentLambda5(3, playbackViewModel, focusRequester22, valueState, false), composer3), composer3, 6);
                    BitmaskHelper.spacer(composer3, androidx.compose.foundation.layout.d.e(companion3, 24.0f));
                    ContentScaffold.Title(MovieUiHelpers.stringResource(R.string.settings_cache, composer3), ComposeValidator.cacheSectionIcon, composer3, 48);
                    // While a cache measurement is running the line shows the "measuring" text;
                    // only once it finishes is the size read from cacheInfo.
                    if (((PlaybackInfo) valueState.getValue()).measuring) {
                        resolveString = JvmCompatUtils.resolveString(composer3, -545744661, R.string.settings_cache_measuring, composer3, false);
                    } else {
                        // The replace group around this branch lets the composer tell the
                        // measuring and measured layouts apart when measuring flips between
                        // recompositions.
                        composer3.startReplaceGroup(-545638765);
                        Object[] objArr = new Object[1];
                        CacheInfo cacheInfo = ((PlaybackInfo) valueState.getValue()).cacheInfo;
                        // Shown size is the sum of used and other bytes, for example 1000 used
                        // plus 500 other gives formatBytes(1500) inserted into the "used" text.
                        objArr[0] = StringOps.formatBytes(cacheInfo.usedBytes + cacheInfo.otherBytes);
                        resolveString = MovieUiHelpers.formatStringResource(R.string.settings_cache_used, objArr, composer3);
                        composer3.endGroup(false);
                    }
                    TextStyleHolder textStyleHolder = ((ThemeHolder) composer3.consume(themeKey)).bodyMedium;
                    TextComponent.Text(resolveString, androidx.compose.foundation.layout.a.l(companion3, 0.0f, 0.0f, 0.0f, 8.0f, 7), j, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyleHolder, composer3, 48, 0, 65528);
                    // The cache section body gets the view model and the same state, so its
                    // actions and the labels above read one PlaybackInfo value.
                    ContentScaffold.Section(ComposeButtonStyle.composableLambda(2096869718, new CacheActionsLambda(playbackViewModel, 2, valueState), composer3), composer3, 6);
                    // The "cleared" confirmation appears only while the cleared flag is set, drawn
                    // small in the primary content color with 8 of top padding.
                    if (((PlaybackInfo) valueState.getValue()).cleared) {
                        composer3.startReplaceGroup(-541753256);
                        String stringResource2 = MovieUiHelpers.stringResource(R.string.settings_cache_cleared, composer3);
                        long j2 = ((ContentColorHolder) composer3.consume(ContentColorKey.LOCAL)).primary;
                        TextStyleHolder textStyleHolder2 = ((ThemeHolder) composer3.consume(themeKey)).bodySmall;
                        TextComponent.Text(stringResource2, androidx.compose.foundation.layout.a.l(companion3, 0.0f, 8.0f, 0.0f, 0.0f, 13), j2, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyleHolder2, composer3, 48, 0, 65528);
                    } else {
                        // The empty branch still opens a group so the single endGroup below closes
                        // exactly one group on either path.
                        composer3.startReplaceGroup(-553746164);
                    }
                    composer3.endGroup(false);
                    // A non-null error message is shown in the error color with 12 of top padding;
                    // a null message opens an empty group, again keeping the endGroup balanced.
                    String str = ((PlaybackInfo) valueState.getValue()).errorMessage;
                    if (str == null) {
                        composer3.startReplaceGroup(-541388635);
                    } else {
                        composer3.startReplaceGroup(-541388634);
                        long errorColor = ((ContentColorHolder) composer3.consume(ContentColorKey.LOCAL)).error;
                        TextComponent.Text(str, androidx.compose.foundation.layout.a.l(companion3, 0.0f, 12.0f, 0.0f, 0.0f, 13), errorColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 48, 0, 131064);
                    }
                    composer3.endGroup(false);
                    // Trailing space of 16 closes the settings column so the next section is not
                    // flush against the error or cache text.
                    BitmaskHelper.spacer(composer3, androidx.compose.foundation.layout.d.e(companion3, 16.0f));
                }
                return unit;
            case 3:
                List<FilterHubEntry> list = (List) primary;
                Combinable combinable = (Combinable) secondary;
                Function1 function12 = (Function1) tertiary;
                androidx.compose.foundation.layout.c constraintsScope = (androidx.compose.foundation.layout.c) receiver;
                Composer composer4 = (Composer) composerArg;
                int flags4 = ((Integer) flagsArg).intValue();
                SlotKey slotKey = SlotKey.spacing;
                constraintsScope.getClass();
                // When the caller's flags carry no state for the scope, changed() is asked about
                // the scope and the answer is merged in before the skip test, so a new scope
                // forces the grid to be rebuilt.
                if ((((flags4 & 6) == 0 ? flags4 | (composer4.changed(constraintsScope) ? 4 : 2) : flags4) & 19) == 18 && composer4.isSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    // three columns from 720 wide, two from 360, otherwise one
                    int columns = Float.compare(constraintsScope.c(), 720.0f) >= 0 ? 3 : Float.compare(constraintsScope.c(), 360.0f) >= 0 ? 2 : 1;
                    // Passed to every card so a card can change its look when it shares a row with
                    // others.
                    boolean multiColumn = columns > 1;
                    Combinable fullWidth = androidx.compose.foundation.layout.d.c(companion, 1.0f);
                    // The outer column spaces rows by 8 and aligns them to the horizontal start.
                    ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(new RoundedCornersHolder(8.0f, slotKey), MediaHelper.HORIZONTAL_START, composer4, 6);
                    int keyHash = composer4.compoundKeyHash;
                    ComposeApplier applier = composer4.currentApplier();
                    Combinable materialized = ComposeUtils.materialize(composer4, fullWidth);
                    ComposeNodeFactory.COMPANION.getClass();
                    ComposeNodeInitializer composeNodeInitializer = ComposeNodeSlots.CONSTRUCTOR;
                    // On first composition the column node is created; on later passes the
                    // existing node is reused, and only then are its measure policy, local map and
                    // modifier written.
                    composer4.startReusableNode();
                    if (composer4.inserting) {
                        composer4.createNode(composeNodeInitializer);
                    } else {
                        composer4.useNode();
                    }
                    UiHelpers.updateComposeValue(composer4, ComposeNodeSlots.SET_MEASURE_POLICY, columnPolicy);
                    UiHelpers.updateComposeValue(composer4, ComposeNodeSlots.SET_LOCAL_MAP, applier);
                    SlotKey slotKey2 = ComposeNodeSlots.SET_KEY_HASH;
                    // The key hash is written only when inserting or when the stored value no
                    // longer matches, which avoids rewriting an unchanged node.
                    if (composer4.inserting || !ComposeValidator.isSameValue(composer4.rememberedValue(), keyHash)) {
                        ComposeNodeUpdater.applyKeyHash(keyHash, composer4, keyHash, slotKey2);
                    }
                    UiHelpers.updateComposeValue(composer4, ComposeNodeSlots.SET_MODIFIER, materialized);
                    composer4.startReplaceGroup(-654359026);
                    // Entries are split into rows of at most columns items, for example 7 entries
                    // with 3 columns give rows of 3, 3 and 1.
                    ArrayList rows = ListUtils.chunked(list, columns);
                    int rowIndex = 0;
                    for (Object row : rows) {
                        int nextRowIndex = rowIndex + 1;
                        // Guards the running row index against wrapping past the int range before
                        // it is used in the card index arithmetic.
                        if (rowIndex < 0) {
                            CollectionUtils.throwIndexOverflow();
                            throw null;
                        }
                        List list2 = (List) row;
                        Combinable rowWidth = androidx.compose.foundation.layout.d.c(companion, 1.0f);
                        // Each row is a separate node laid out with spacing 10 and top vertical
                        // alignment, so cards of different heights line up at their top edges.
                        BoxMeasurer rowPolicy = SizeConstraintsKt.rememberSizedModifier(new RoundedCornersHolder(10.0f, slotKey), MediaHelper.VERTICAL_TOP, composer4, 6);
                        int rowKeyHash = composer4.compoundKeyHash;
                        ComposeApplier rowApplier = composer4.currentApplier();
                        Combinable rowMaterialized = ComposeUtils.materialize(composer4, rowWidth);
                        ComposeNodeFactory.COMPANION.getClass();
                        ComposeNodeInitializer composeNodeInitializer2 = ComposeNodeSlots.CONSTRUCTOR;
                        composer4.startReusableNode();
                        if (composer4.inserting) {
                            composer4.createNode(composeNodeInitializer2);
                        } else {
                            composer4.useNode();
                        }
                        UiHelpers.updateComposeValue(composer4, ComposeNodeSlots.SET_MEASURE_POLICY, rowPolicy);
                        UiHelpers.updateComposeValue(composer4, ComposeNodeSlots.SET_LOCAL_MAP, rowApplier);
                        SlotKey slotKey3 = ComposeNodeSlots.SET_KEY_HASH;
                        if (composer4.inserting || !ComposeValidator.isSameValue(composer4.rememberedValue(), rowKeyHash)) {
                            ComposeNodeUpdater.applyKeyHash(rowKeyHash, composer4, rowKeyHash, slotKey3);
                        }
                        UiHelpers.updateComposeValue(composer4, ComposeNodeSlots.SET_MODIFIER, rowMaterialized);
                        composer4.startReplaceGroup(-237701124);
                        Iterator it = list2.iterator();
                        int itemIndex = 0;
                        while (it.hasNext()) {
                            Object next = it.next();
                            int nextItemIndex = itemIndex + 1;
                            if (itemIndex < 0) {
                                CollectionUtils.throwIndexOverflow();
                                throw null;
                            }
                            FilterHubEntry filterHubEntry = (FilterHubEntry) next;
                            String str2 = filterHubEntry.title;
                            String str3 = filterHubEntry.subtitle;
                            // only the very first card gets the passed-in modifier
                            Combinable itemModifier = BoxScopeImpl.INSTANCE.weight(companion, 1.0f).andThen(rowIndex * columns + itemIndex == 0 ? combinable : companion);
                            // The click action is remembered per card and rebuilt only when the
                            // callback or that entry changes, so unchanged cards keep the same
                            // action instance.
                            boolean itemChanged = composer4.changed(function12) | composer4.changed(filterHubEntry);
                            Object objRememberedValue = composer4.rememberedValue();
                            if (itemChanged || objRememberedValue == empty) {
                                objRememberedValue = new FilterItemAction(function12, 4, filterHubEntry);
                                composer4.updateRememberedValue(objRememberedValue);
                            }
                            ComposeValidator.filterHubCard(0, composer4, (Action) objRememberedValue, itemModifier, str2, str3, multiColumn);
                            itemIndex = nextItemIndex;
                        }
                        composer4.endGroup(false);
                        composer4.startReplaceGroup(-237681959);
                        // fill the rest of a short row with empty cells
                        for (int size = columns - list2.size(); size > 0; size--) {
                            CardComponent.Spacer(BoxScopeImpl.INSTANCE.weight(companion, 1.0f), composer4, 0);
                        }
                        composer4.endGroup(false);
                        // Closes the row node; the two groups at the end of the grid close the row
                        // loop group and the column node in that order.
                        composer4.endGroup(true);
                        rowIndex = nextRowIndex;
                    }
                    composer4.endGroup(false);
                    composer4.endGroup(true);
                }
                return unit;
            case 4:
                FilterState filterState = (FilterState) primary;
                Action action2 = (Action) tertiary;
                FocusRequester2 focusRequester23 = (FocusRequester2) secondary;
                ColumnContentScope columnScope3 = (ColumnContentScope) receiver;
                Composer composer5 = (Composer) composerArg;
                int flags5 = ((Integer) flagsArg).intValue();
                columnScope3.getClass();
                if ((flags5 & 17) == 16 && composer5.isSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    // The "all years" chip counts as selected exactly when no years are chosen,
                    // and it carries the focus requester so focus can be moved to it.
                    ComposeValidator.filterChip(MovieUiHelpers.stringResource(R.string.filter_year_all, composer5), filterState.selectedYears.isEmpty(), action2, androidx.compose.ui.focus.a.b(companion, focusRequester23), false, false, composer5, 0, 112);
                }
                return unit;
            case 5:
                FilterState filterState2 = (FilterState) primary;
                List list3 = (List) secondary;
                Action action3 = (Action) tertiary;
                ColumnContentScope columnScope4 = (ColumnContentScope) receiver;
                Composer composer6 = (Composer) composerArg;
                int flags6 = ((Integer) flagsArg).intValue();
                columnScope4.getClass();
                if ((flags6 & 17) == 16 && composer6.isSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    // The "recent" chip counts as selected only when some years are chosen and
                    // that set equals the first two entries of list3 as a set; for list [a, b, c],
                    // a selection of {b, a} marks it, while {a} or {a, b, c} does not.
                    ComposeValidator.filterChip(MovieUiHelpers.stringResource(R.string.filter_year_recent, composer6), !((Collection) filterState2.selectedYears).isEmpty() && ComposeValidator.isSameValue(filterState2.selectedYears, ListUtils.toSet(ListUtils.take(list3, 2))), action3, null, false, false, composer6, 0, 120);
                }
                return unit;
            case 6:
                Function2 function2 = (Function2) primary;
                ClickHandler clickHandler = (ClickHandler) secondary;
                ClickHandler clickHandler2 = (ClickHandler) tertiary;
                ColumnContentScope columnScope5 = (ColumnContentScope) receiver;
                Composer composer7 = (Composer) composerArg;
                int flags7 = ((Integer) flagsArg).intValue();
                columnScope5.getClass();
                if ((flags7 & 17) == 16 && composer7.isSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    String stringResource3 = MovieUiHelpers.stringResource(R.string.filter_year_apply_range, composer7);
                    // The apply-range action is rebuilt when the range callback or either click
                    // handler changes; the chip is never shown as selected and takes a different
                    // flag set from the other year chips.
                    boolean rangeChanged = composer7.changed(function2) | composer7.changed(clickHandler) | composer7.changed(clickHandler2);
                    Object objRememberedValue2 = composer7.rememberedValue();
                    if (rangeChanged || objRememberedValue2 == empty) {
                        objRememberedValue2 = new ScreenRangeLambda(function2, clickHandler, clickHandler2, 1);
                        composer7.updateRememberedValue(objRememberedValue2);
                    }
                    ComposeValidator.filterChip(stringResource3, false, (Action) objRememberedValue2, null, false, true, composer7, 1572912, 56);
                }
                return unit;
            case 7:
                Action action4 = (Action) tertiary;
                CatalogState catalogState = (CatalogState) primary;
                Action action5 = (Action) secondary;
                WeightModifier weightModifier = (WeightModifier) receiver;
                Composer composer8 = (Composer) composerArg;
                int flags8 = ((Integer) flagsArg).intValue();
                weightModifier.getClass();
                if ((flags8 & 17) == 16 && composer8.isSkipping()) {
                    composer8.skipToGroupEnd();
                } else {
                    // Draws the frame with action4 and the default serializers first, then a slot
                    // row whose two content lambdas read the catalog state and action5.
                    KinogradUtils.renderFrame(action4, null, false, EmptySerializers.DEFAULT, composer8, 3072, 6);
                    CollectionUtils.slotRow(ComposeButtonStyle.composableLambda(1586015520, new ScreenLambda(4, catalogState), composer8), null, ComposeButtonStyle.composableLambda(-1456771550, new ScreenLambda(5, action5), composer8), composer8, 390);
                }
                return unit;
            case 8:
                HomeUiState homeUiState = (HomeUiState) primary;
                Function1 function13 = (Function1) secondary;
                FocusRequester2 focusRequester24 = (FocusRequester2) tertiary;
                ColumnContentScope columnScope6 = (ColumnContentScope) receiver;
                Composer composer9 = (Composer) composerArg;
                int flags9 = ((Integer) flagsArg).intValue();
                columnScope6.getClass();
                if ((flags9 & 17) == 16 && composer9.isSkipping()) {
                    composer9.skipToGroupEnd();
                } else {
                    // The same callback is passed for both handler parameters of the entry list,
                    // and the list gets 8 of top padding and the focus requester.
                    ComposeStateHelper.entryList(homeUiState.entries, function13, function13, androidx.compose.foundation.layout.a.l(ModifierSource.INSTANCE, 0.0f, 8.0f, 0.0f, 0.0f, 13), focusRequester24, composer9, 3072);
                }
                return unit;
            case 9:
                MovieDetail movieDetail = (MovieDetail) primary;
                Number number = (Double) secondary;
                Integer num = (Integer) tertiary;
                ChipRowScope chipRowScope = (ChipRowScope) receiver;
                Composer composer10 = (Composer) composerArg;
                int flags10 = ((Integer) flagsArg).intValue();
                chipRowScope.getClass();
                if ((flags10 & 17) == 16 && composer10.isSkipping()) {
                    composer10.skipToGroupEnd();
                } else {
                    // A Kinopoisk rating is kept only when present and above zero, so null, zero
                    // and negative ratings produce no chip.
                    Number ratingKp = movieDetail.getRatingKp();
                    if (ratingKp == null || !(ratingKp.doubleValue() > 0.0d)) {
                        ratingKp = null;
                    }
                    if (ratingKp == null) {
                        composer10.startReplaceGroup(-262138305);
                    } else {
                        composer10.startReplaceGroup(-262138304);
                        double dDoubleValue = ratingKp.doubleValue();
                        // The rating is formatted to one decimal with the default locale, for
                        // example 7.46 becomes "7.5", and the chip color comes from fromRating of
                        // the same value.
                        MovieDetailScreen.infoChip("Кинопоиск ".concat(String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(dDoubleValue)}, 1))), ColorSource.fromRating(dDoubleValue), composer10, 0);
                    }
                    composer10.endGroup(false);
                    if (number == null) {
                        composer10.startReplaceGroup(-262019823);
                    } else {
                        composer10.startReplaceGroup(-262019822);
                        double dDoubleValue2 = number.doubleValue();
                        String communityLabel = MovieUiHelpers.stringResource(R.string.community_rating, composer10);
                        // The community chip joins the label, the rating to one decimal and the
                        // count in parentheses, using 0 when the count is null; 8.2 with a count
                        // of 120 yields "label 8.2 (120)".
                        MovieDetailScreen.infoChip(communityLabel + " " + String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(dDoubleValue2)}, 1)) + " (" + (num != null ? num.intValue() : 0) + ")", ColorSource.fromRating(dDoubleValue2), composer10, 0);
                    }
                    composer10.endGroup(false);
                    String country = movieDetail.getCountry();
                    // Null and blank country values are treated the same and show no chip.
                    if (country == null || TextChecks.isBlank(country)) {
                        country = null;
                    }
                    if (country == null) {
                        composer10.startReplaceGroup(-261769529);
                    } else {
                        composer10.startReplaceGroup(-261769528);
                        MovieDetailScreen.infoChip(MovieUiHelpers.stringResource(R.string.country, composer10) + ": " + country, ColorSource.hintColor, composer10, 0);
                    }
                    composer10.endGroup(false);
                    // Every genre becomes a hint-colored chip in list order; the loop has no
                    // replace group around it, unlike the optional chips above.
                    Iterator<String> it2 = movieDetail.getGenres().iterator();
                    while (it2.hasNext()) {
                        MovieDetailScreen.infoChip(it2.next(), ColorSource.hintColor, composer10, 0);
                    }
                }
                return unit;
            case 10:
                Action action6 = (Action) tertiary;
                FocusRequester2 focusRequester25 = (FocusRequester2) primary;
                Action action7 = (Action) secondary;
                LoadingScope updatableContent5 = (LoadingScope) receiver;
                Composer composer11 = (Composer) composerArg;
                int flags11 = ((Integer) flagsArg).intValue();
                updatableContent5.getClass();
                if ((flags11 & 17) == 16 && composer11.isSkipping()) {
                    composer11.skipToGroupEnd();
                } else {
                    // Draws the guest heading in headlineMedium, then the hint in onSurfaceVariant
                    // with 8 above and 24 below it.
                    TextComponent.Text(MovieUiHelpers.stringResource(R.string.guest_profile, composer11), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeHolder) composer11.consume(ThemeKey.LOCAL)).headlineMedium, composer11, 0, 0, 65534);
                    String stringResource4 = MovieUiHelpers.stringResource(R.string.guest_hint, composer11);
                    ModifierSource companion4 = ModifierSource.INSTANCE;
                    TextComponent.Text(stringResource4, androidx.compose.foundation.layout.a.l(companion4, 0.0f, 8.0f, 0.0f, 24.0f, 5), ((ContentColorHolder) composer11.consume(ContentColorKey.LOCAL)).onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 48, 0, 131064);
                    // Both buttons span the full width; only the primary one carries the focus
                    // requester, and the outlined one sits 12 below it.
                    ButtonComponents.primaryButton(action6, androidx.compose.ui.focus.a.b(androidx.compose.foundation.layout.d.c(companion4, 1.0f), focusRequester25), false, null, null, null, null, null, null, ContentScaffold.guestPrimaryContent, composer11, 805306368, 508);
                    ButtonComponents.outlinedButton(action7, androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.d.c(companion4, 1.0f), 0.0f, 12.0f, 0.0f, 0.0f, 13), false, null, null, null, null, ContentScaffold.guestSecondaryContent, composer11, 805306416, 508);
                    BitmaskHelper.spacer(composer11, androidx.compose.foundation.layout.d.e(companion4, 24.0f));
                }
                return unit;
            case 11:
                ValueState valueState2 = (ValueState) primary;
                ValueState valueState3 = (ValueState) secondary;
                ValueState valueState4 = (ValueState) tertiary;
                androidx.compose.foundation.layout.c constraintsScope2 = (androidx.compose.foundation.layout.c) receiver;
                Composer composer12 = (Composer) composerArg;
                int flags12 = ((Integer) flagsArg).intValue();
                constraintsScope2.getClass();
                if ((((flags12 & 6) == 0 ? flags12 | (composer12.changed(constraintsScope2) ? 4 : 2) : flags12) & 19) == 18 && composer12.isSkipping()) {
                    composer12.skipToGroupEnd();
                } else {
                    // The values from c() and b() are wrapped so the smaller one can be chosen
                    // with compareTo; when they are equal, width is used.
                    float maxWidth = constraintsScope2.c();
                    DpValue width = new DpValue(maxWidth);
                    float maxHeight = constraintsScope2.b();
                    DpValue height = new DpValue(maxHeight);
                    // logo takes 28% of the smaller side, kept between 120 and 200
                    float logoSize = MathUtils.clamp((width.compareTo(height) > 0 ? height : width).value * 0.28f, 120.0f, 200.0f);
                    // The box adds 12% of the logo size on each side, so a 200 logo sits in a 248
                    // box.
                    float boxSize = 0.12f * logoSize * 2.0f + logoSize;
                    HorizontalAlignment horizontalAlignment = MediaHelper.HORIZONTAL_CENTER;
                    // The alpha read from valueState2 fades the whole column, and the same value
                    // also scales the logo and fades the title below.
                    Combinable alphaModifier = DrawModifiers.alpha(companion, ((Number) valueState2.getValue()).floatValue());
                    ColumnPolicy columnPolicy2 = ColumnLayout.measurePolicy(ContentScaffold.DEFAULT_ALIGN, horizontalAlignment, composer12, 48);
                    int keyHash2 = composer12.compoundKeyHash;
                    ComposeApplier applier3 = composer12.currentApplier();
                    Combinable materialized3 = ComposeUtils.materialize(composer12, alphaModifier);
                    ComposeNodeFactory.COMPANION.getClass();
                    ComposeNodeInitializer composeNodeInitializer3 = ComposeNodeSlots.CONSTRUCTOR;
                    composer12.startReusableNode();
                    if (composer12.inserting) {
                        composer12.createNode(composeNodeInitializer3);
                    } else {
                        composer12.useNode();
                    }
                    SlotKey slotKey4 = ComposeNodeSlots.SET_MEASURE_POLICY;
                    UiHelpers.updateComposeValue(composer12, slotKey4, columnPolicy2);
                    SlotKey slotKey5 = ComposeNodeSlots.SET_LOCAL_MAP;
                    UiHelpers.updateComposeValue(composer12, slotKey5, applier3);
                    SlotKey slotKey6 = ComposeNodeSlots.SET_KEY_HASH;
                    if (composer12.inserting || !ComposeValidator.isSameValue(composer12.rememberedValue(), keyHash2)) {
                        ComposeNodeUpdater.applyKeyHash(keyHash2, composer12, keyHash2, slotKey6);
                    }
                    SlotKey slotKey7 = ComposeNodeSlots.SET_MODIFIER;
                    UiHelpers.updateComposeValue(composer12, slotKey7, materialized3);
                    // The box gets boxSize through the sizing helper and centers its content, so
                    // the logo stays centered whatever its current scale.
                    Combinable boxModifier = androidx.compose.foundation.layout.d.m(companion, boxSize);
                    LayoutPolicy boxPolicy = CardComponent.boxMeasurePolicy(MediaHelper.CENTER, false);
                    int keyHash3 = composer12.compoundKeyHash;
                    ComposeApplier applier4 = composer12.currentApplier();
                    Combinable materialized4 = ComposeUtils.materialize(composer12, boxModifier);
                    composer12.startReusableNode();
                    if (composer12.inserting) {
                        composer12.createNode(composeNodeInitializer3);
                    } else {
                        composer12.useNode();
                    }
                    UiHelpers.updateComposeValue(composer12, slotKey4, boxPolicy);
                    UiHelpers.updateComposeValue(composer12, slotKey5, applier4);
                    if (composer12.inserting || !ComposeValidator.isSameValue(composer12.rememberedValue(), keyHash3)) {
                        ComposeNodeUpdater.applyKeyHash(keyHash3, composer12, keyHash3, slotKey6);
                    }
                    UiHelpers.updateComposeValue(composer12, slotKey7, materialized4);
                    FillElement fillElement = androidx.compose.foundation.layout.d.c;
                    boolean dispatcherChanged = composer12.changed(valueState3);
                    Object objRememberedValue3 = composer12.rememberedValue();
                    // The dispatcher wrapping valueState3 is remembered and rebuilt only when that
                    // state object changes.
                    if (dispatcherChanged || objRememberedValue3 == empty) {
                        objRememberedValue3 = new CallbackDispatcher(14, valueState3);
                        composer12.updateRememberedValue(objRememberedValue3);
                    }
                    ComposeTypography.ClickableBox(6, composer12, (Function1) objRememberedValue3, fillElement);
                    DrawableAsset logo = BitmaskHelper.painterResource(R.drawable.ic_logo_mark, composer12);
                    // Icon size is logoSize times the values of valueState2 and valueState4, for
                    // example 150 with 0.5 and 1.0 gives 75.
                    float scaledLogo = ((Number) valueState2.getValue()).floatValue() * logoSize;
                    ComposeTypography.Icon(logo, androidx.compose.foundation.layout.d.m(companion, ((Number) valueState4.getValue()).floatValue() * scaledLogo), null, null, 0.0f, composer12, 48);
                    // Closes the box node before the spacer and title, which belong to the outer
                    // column closed by the last endGroup.
                    composer12.endGroup(true);
                    BitmaskHelper.spacer(composer12, androidx.compose.foundation.layout.d.e(companion, 20.0f));
                    String appName = MovieUiHelpers.stringResource(R.string.app_name, composer12);
                    long titleColor = BrandColors.title;
                    TextWeight titleWeight = TextWeight.TITLE;
                    TextComponent.Text(appName, DrawModifiers.alpha(companion, ((Number) valueState2.getValue()).floatValue()), titleColor, 0L, titleWeight, 0L, null, 0L, 0, false, 0, 0, null, composer12, 196992, 0, 131032);
                    composer12.endGroup(true);
                }
                return unit;
            default:
                FocusRequester2 focusRequester26 = (FocusRequester2) primary;
                LazyListBuilderAction lazyListBuilderAction = (LazyListBuilderAction) secondary;
                FocusLink focusLink = (FocusLink) tertiary;
                Combinable combinable2 = (Combinable) receiver;
                Composer composer13 = (Composer) composerArg;
                int flags13 = ((Integer) flagsArg).intValue();
                combinable2.getClass();
                // This branch opens a replace group itself instead of testing for a skip, so every
                // return path has to close it first.
                composer13.startReplaceGroup(-69153586);
                // Outside TV mode the receiver only gets the focus requester, and the early return
                // closes the group before leaving.
                if (!KinogradUtils.isTvMode(composer13)) {
                    Combinable focusedModifier = androidx.compose.ui.focus.a.b(combinable2, focusRequester26);
                    composer13.endGroup(false);
                    return focusedModifier;
                }
                FocusNavigator focusNavigator = (FocusNavigator) composer13.consume(UiLocals.focusNavigator);
                Object objRememberedValue4 = composer13.rememberedValue();
                // The handler registry is created once per composition slot and never rebuilt, so
                // the relocation modifier and the scroll handler keep sharing one instance.
                if (objRememberedValue4 == empty) {
                    objRememberedValue4 = new HandlerRegistry();
                    composer13.updateRememberedValue(objRememberedValue4);
                }
                HandlerRegistry handlerRegistry = (HandlerRegistry) objRememberedValue4;
                Object objRememberedValue5 = composer13.rememberedValue();
                // The coroutine scope is wrapped in a ScopeHolder so it is stored once and reused
                // on later passes instead of being requested again.
                if (objRememberedValue5 == empty) {
                    TaskScope rememberedScope = ContentScaffold.rememberCoroutineScope(composer13);
                    ScopeHolder scopeHolder = new ScopeHolder(rememberedScope);
                    composer13.updateRememberedValue(scopeHolder);
                    objRememberedValue5 = scopeHolder;
                }
                TaskScope taskScope = ((ScopeHolder) objRememberedValue5).scope;
                // The relocation modifier with the registry is applied before the focus requester,
                // and the two form the base that every later modifier extends.
                Combinable requesterModifier = androidx.compose.ui.focus.a.b(androidx.compose.foundation.relocation.a.a(combinable2, handlerRegistry), focusRequester26);
                // With a builder action present, a focus modifier backed by a remembered
                // dispatcher replaces companion; without one, an empty group keeps the group
                // structure the same on both paths.
                if (lazyListBuilderAction != null) {
                    composer13.startReplaceGroup(1430236956);
                    boolean builderChanged = composer13.changed(lazyListBuilderAction);
                    Object objRememberedValue6 = composer13.rememberedValue();
                    if (builderChanged || objRememberedValue6 == empty) {
                        objRememberedValue6 = new CallbackDispatcher(17, lazyListBuilderAction);
                        composer13.updateRememberedValue(objRememberedValue6);
                    }
                    companion = androidx.compose.ui.focus.a.a(companion, (Function1) objRememberedValue6);
                    composer13.endGroup(false);
                } else {
                    composer13.startReplaceGroup(1430420972);
                    composer13.endGroup(false);
                }
                Combinable combinedModifier = requesterModifier.andThen(companion);
                // The focus-event handler is rebuilt when the link, requester, coroutine scope or
                // registry changes, since it holds all four.
                boolean scrollChanged = composer13.changedInstance(focusLink) | composer13.changed(focusRequester26) | composer13.changedInstance(taskScope) | composer13.changedInstance(handlerRegistry);
                Object objRememberedValue7 = composer13.rememberedValue();
                if (scrollChanged || objRememberedValue7 == empty) {
                    objRememberedValue7 = new FocusScrollHandler(focusLink, focusRequester26, taskScope, handlerRegistry);
                    composer13.updateRememberedValue(objRememberedValue7);
                }
                Combinable focusEventModifier = androidx.compose.ui.focus.a.c(combinedModifier, (Function1) objRememberedValue7);
                // The receiver is compared with changed() only when the flag bits do not already
                // settle it; those bits alone can also mark it as changed.
                boolean keysChanged = composer13.changed(lazyListBuilderAction) | ((flags13 & 14 ^ 6) > 4 && composer13.changed(combinable2) || (flags13 & 6) == 4) | composer13.changedInstance(focusNavigator) | composer13.changed(focusRequester26);
                Object objRememberedValue8 = composer13.rememberedValue();
                if (keysChanged || objRememberedValue8 == empty) {
                    objRememberedValue8 = new KeyHandler(lazyListBuilderAction, combinable2, focusNavigator, focusRequester26);
                    composer13.updateRememberedValue(objRememberedValue8);
                }
                // The key handler is attached last, around the focus-event modifier, and the
                // returned modifier is what the caller applies.
                Combinable keyModifier = androidx.compose.ui.input.key.a.b(focusEventModifier, (Function1) objRememberedValue8);
                composer13.endGroup(false);
                return keyModifier;
        }
    }

    /**
     * Arguments are stored out of parameter order: the first action goes to tertiary, obj to
     * primary and the second action to secondary, which is how cases such as 7 and 10 read them.
     */
    public MultiScreenContent(Action action, Object obj, Action action2, int i) {
        this.kind = i;
        this.tertiary = action;
        this.primary = obj;
        this.secondary = action2;
    }

    /**
     * Stores the three objects in parameter order, so the caller must pass them in the order that
     * kind's case casts them.
     */
    public MultiScreenContent(Object first, Object second, Object third, int i) {
        this.kind = i;
        this.primary = first;
        this.secondary = second;
        this.tertiary = third;
    }
}
