/*
 * Builds the TV channel browsing screen with Jetpack Compose. ChannelsScreen gets a Hilt view
 * model, collects its state and wraps its methods in remembered callbacks. ChannelsScaffold then
 * shows a loading view, an error view or one of two layouts. The narrow layout stacks the optional
 * preview, the header and the channel grid in one column; the wide layout puts the preview beside
 * a column holding the header and grid. Each composable runs inside a restart group whose bitmask
 * of parameter states decides whether it may skip, opens and closes layout nodes in strict nesting
 * order, and wraps each conditional branch in a replace group. Selection and search flow back up
 * only through the callbacks.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import com.jalbemex.R;
import com.jalbemex.core.data.dto.TvChannelItem;
import com.jalbemex.core.data.dto.TvPlaybackInfo;
import com.jalbemex.core.data.tv.TvCategoryFilter;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Static holder for the screen's composables. Each method must be called during composition with a
 * Composer and an int of parameter-change bits; ChannelIndicator takes the bits and a defaults
 * mask as its first two arguments.
 */
public abstract class TvChannelsScreenKt {
    /**
     * Shape shared by every channel card: it is used for the clickable area, the clip, the
     * selection border and the logo box, so all four outlines line up. ChannelsHeader builds its
     * own 14dp shape for the search field instead of reading this one.
     */
    public static final Shape cornerRadius = FoundationShims.roundedShape(14.0F);

    /**
     * Draws one grid tile: a clickable column holding a square logo box, the channel label and an
     * optional quality line. The selected tile gets a 2dp accent border and, unless the channel is
     * geo-blocked, an indicator badge in the logo's top-end corner. A geo-blocked tile gets a
     * darkened overlay with an icon instead. No defaults are applied, so callers pass all four
     * arguments.
     */
    public static final void ChannelCard(TvChannelItem item, boolean selected, Function0 onClick, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(370032993);
        // Each argument owns three bits starting at bit 1. A changed argument sets 4, 32, 256 or
        // 2048; an unchanged one sets 2, 16, 128 or 1024. Masking with 0x493 keeps bit 0 and each
        // argument's low bit, so 1170 = 2+16+128+1024 is reached only when all four are unchanged
        // and bit 0 is clear. Example: a new item gives 4 instead of 2, 1172 & 0x493 = 1168, and
        // the card redraws.
        if (((changed | (composer.changedInstance(item) ? 4 : 2) | (composer.changed(selected) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 256 : 128) | (composer.changed(modifier) ? 2048 : 1024)) & 0x493)
                == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            long borderColor = selected ? TvPalette.accent : TvPalette.transparent;
            Shape shape = TvChannelsScreenKt.cornerRadius;
            Modifier clipped = ClipKt.clip(TvChannelsUi.clickableCard(modifier, onClick, shape), shape);
            Modifier empty = Modifier.Companion;
            // The 2dp border is appended only for the selected card. Other cards append the empty
            // Modifier, which leaves the chain as it was.
            Modifier cardModifier = clipped.then(selected ? FoundationShims.border(empty, 2.0F, borderColor, shape) : empty);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            // Column policy: children are stacked from the top and centred horizontally, so the
            // logo box, title and quality line share one centre line.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
            // Node setup used for every layout in this file: read the compound key and current
            // locals, materialise the modifier, then create a UI node when inserting or reuse the
            // existing one. The setters push the policy, locals and modifier into the node. The
            // key hash is written only on insert or when it differs from the remembered value.
            // Each startReusableNode must be matched by an endNode in the same nesting order.
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, cardModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            RuntimeShims.set(composer, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            RuntimeShims.set(composer, setLocalMap, localMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            RuntimeShims.set(composer, setModifier, materialized);
            // Logo box spans the card width with aspect ratio 1, so a tile 120dp wide gets a 120dp
            // square. It is clipped to the card shape before the surface background is painted, so
            // the colour stays inside the rounded corners.
            Modifier logoBox = ClipKt.clip(LayoutShims.aspectRatio(SizeKt.fillMaxWidth(empty,
                    1.0F), 1.0F), shape);
            long surface = TvPalette.surface;
            Shape rectangle = RectangleShapeKt.getRectangleShape();
            Modifier logoBackground = FoundationShims.background(logoBox, surface, rectangle);
            Alignment center = Alignment.Companion.getCenter();
            // Box policy that centres its children; the logo and, when present, the overlay are
            // both centred in the square.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int boxKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, logoBackground);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            RuntimeShims.set(composer, setMeasurePolicy, boxPolicy);
            RuntimeShims.set(composer, setLocalMap, boxLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                composer.updateRememberedValue(boxKeyHash); composer.apply(boxKeyHash, setKeyHash);
            }
            RuntimeShims.set(composer, setModifier, boxModifier);
            String logoUrl = item.getLogoUrl();
            String label = item.label();
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            // The logo fills the square minus 10dp padding on each side and is scaled to fit, so a
            // wide or tall logo is letterboxed rather than cropped. The channel label serves as
            // its content description.
            CoilShims.asyncImage(logoUrl, label, LayoutShims.padding(fillMaxSize, 10.0F), ContentScale.Companion.getFit(), composer, 0);
            // The geo-blocked branch and its empty alternative use different group keys. This lets
            // the runtime tell the two tree shapes apart when the flag flips between compositions.
            if (item.getGeoBlocked()) {
                composer.startReplaceGroup(-72314223);
                // Dark overlay with an icon over channels unavailable in the region
                Modifier overlay = FoundationShims.background(fillMaxSize, GraphicsShims.withAlpha(0.45F, TvPalette.black), rectangle);
                MeasurePolicy overlayPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                int overlayKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap overlayLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier overlayModifier = ComposedModifierKt.materializeModifier(composer, overlay);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                RuntimeShims.set(composer, setMeasurePolicy, overlayPolicy);
                RuntimeShims.set(composer, setLocalMap, overlayLocalMap);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), overlayKeyHash)) {
                    composer.updateRememberedValue(overlayKeyHash); composer.apply(overlayKeyHash, setKeyHash);
                }
                RuntimeShims.set(composer, setModifier, overlayModifier);
                ImageVector icon = TvChannelsUi.geoBlockedIcon();
                long white = TvPalette.white;
                // White 24dp icon on the 45% black overlay, with no content description.
                Material3Shims.icon(icon, null, LayoutShims.size(empty, 24.0F), white, composer, 0);
                composer.endNode();
            } else {
                // An empty group on this path keeps start and end calls paired; the
                // endReplaceGroup after the if/else closes whichever group was opened.
                composer.startReplaceGroup(-89932515);
            }
            composer.endReplaceGroup();
            // The badge appears only for a selected channel that is not geo-blocked, so the
            // overlay and the badge never appear together on one tile.
            if (selected && !item.getGeoBlocked()) {
                composer.startReplaceGroup(-71753278);
                Alignment topEnd = Alignment.Companion.getTopEnd();
                // Aligned to the top-end corner of the logo box through the box scope, inset by
                // 6dp.
                Modifier badgeModifier = LayoutShims.padding(BoxScopeInstance.INSTANCE.align(empty, topEnd), 6.0F);
                MeasurePolicy badgePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                int badgeKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap badgeLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier badgeMaterialized = ComposedModifierKt.materializeModifier(composer, badgeModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                RuntimeShims.set(composer, setMeasurePolicy, badgePolicy);
                RuntimeShims.set(composer, setLocalMap, badgeLocalMap);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), badgeKeyHash)) {
                    composer.updateRememberedValue(badgeKeyHash); composer.apply(badgeKeyHash, setKeyHash);
                }
                RuntimeShims.set(composer, setModifier, badgeMaterialized);
                // Arguments are the bits, the defaults mask, the composer and the flag. A value of
                // 6 fills the flag's slot so it counts as unchanged, 0 requests no defaults, and
                // true is the active flag.
                ChannelIndicator(6, 0, composer, true);
                composer.endNode();
            } else {
                composer.startReplaceGroup(-89932515);
            }
            composer.endReplaceGroup();
            // Closes the logo box; the title and quality text that follow are children of the
            // outer column.
            composer.endNode();
            String title = item.label();
            ProvidableCompositionLocal themeLocal = TypographyKt.getLocalTypography();
            // Title style is read from the theme's typography local, so a theme change restyles
            // the label.
            TextStyle cardTitle = ((Typography) composer.consume(themeLocal)).getTitleSmall();
            TextShims.text(title,
                    LayoutShims.paddingOnly(SizeKt.fillMaxWidth(empty, 1.0F), 0.0F, 6.0F,
                    0.0F, 0.0F), 0L, null, 3, 2, true, cardTitle, composer, 0);
            // A blank quality string is treated like null, so a value made only of spaces produces
            // no quality line.
            String quality = item.getQuality();
            if (quality == null || StringsKt.isBlank(quality)) {
                quality = null;
            }
            if (quality == null) {
                composer.startReplaceGroup(-581570739);
            } else {
                composer.startReplaceGroup(-581570738);
                // Upper-cased with Locale.ROOT so the result does not depend on the device
                // language; hd becomes HD.
                String upperQuality = quality.toUpperCase(Locale.ROOT);
                TextStyle cardQuality = ((Typography) composer.consume(themeLocal)).getLabelSmall();
                long textSecondary = TvPalette.textSecondary;
                TextShims.text(upperQuality, LayoutShims.paddingOnly(empty, 0.0F, 2.0F, 0.0F, 0.0F), textSecondary, null,
                        0, 0, false, cardQuality, composer, 0);
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        // If the body read state, endRestartGroup returns a scope. Registering a lambda built from
        // the same arguments lets the runtime re-run only this card later. A null scope means no
        // restart can be triggered, so nothing is registered.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ChannelCardLambda(item, selected, onClick, modifier, changed, 4));
        }
    }

    /**
     * Shows the channel grid, or a centred empty-state text when the list is empty. A non-empty
     * list is drawn as a lazy grid with adaptive columns at least 108dp wide. The content builder
     * that creates the cards is remembered and rebuilt only when its inputs change. selectedId is
     * the id of the highlighted channel, or null for none.
     */
    public static final void ChannelCategoryList(List channels, Integer selectedId, Function1 onSelect, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-151147557);
        int dirty;
        // Unlike ChannelCard, a slot is compared only when the caller left it empty; a slot the
        // caller already filled is taken as given. Example: ChannelsContent fills only onSelect's
        // slot, so channels, selectedId and modifier are still compared here.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(channels) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(selectedId) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onSelect) ? 256 : 128;
        }
        int dirtyFlags = (changed & 0xc00) == 0 ? dirty | (composer.changed(modifier) ? 2048 : 1024) : dirty;
        ScopeUpdateScope scope;
        ItemListContentLambda restart;
        if ((dirtyFlags & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Empty-list branch: it renders the text and returns straight after closing the
            // restart group, so the grid code and the final endRestartGroup below are not reached.
            if (channels.isEmpty()) {
                composer.startReplaceGroup(-1710918418);
                Modifier boxModifier = modifier.then(SizeKt.fillMaxSize(Modifier.Companion, 1.0F));
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                int keyHash = composer.getCompoundKeyHash();
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
                Function0 constructor = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                RuntimeShims.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
                RuntimeShims.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                    composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash);
                }
                RuntimeShims.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                TextShims.text(StringResources_androidKt.stringResource(R.string.tv_empty, composer, 0), null, TvPalette.textSecondary, null, 0, 0, false,
                        ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium(), composer, 0);
                composer.endNode();
                composer.endReplaceGroup();
                // The early return has to close the restart group and register the restart lambda
                // itself; otherwise the group stack would be left open.
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new ItemListContentLambda(channels, selectedId, onSelect, modifier, changed, 0);
                    scope.updateScope(restart);
                    return;
                }
                return;
            }
            // An empty group on the non-empty path mirrors the empty-list group above, so both
            // paths open a group at this position.
            composer.startReplaceGroup(-1726055129);
            composer.endReplaceGroup();
            // The focus requester is read from the slot table. On the first composition the slot
            // is empty and newFocusRequester supplies one; on later compositions the stored
            // instance is reused, so focus requests keep the same target.
            Object remembered = composer.rememberedValue();
            Object emptySlot = Composer.Companion.getEmpty();
            FocusRequester focusRequester = (FocusRequester) (remembered == emptySlot ? TvChannelsUi.newFocusRequester(composer) : remembered);
            // Requests focus through the same requester that is also handed to the grid content
            // below.
            TvChannelsUi.requestFocusOnTv(focusRequester, composer, 6);
            // Adaptive columns fit as many cells as possible at 108dp minimum each, then stretch
            // them to fill the row. With 10dp gaps, a 368dp content width gives (368+10)/(108+10)
            // = 3 columns.
            GridCells cells = FoundationShims.adaptiveCells(108.0F);
            Modifier gridModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
            PaddingValues contentPadding = LayoutShims.paddingValues(16.0F, 8.0F);
            Arrangement.HorizontalOrVertical horizontalSpacing = LayoutShims.spacedBy(10.0F);
            Arrangement.HorizontalOrVertical verticalSpacing = LayoutShims.spacedBy(12.0F);
            // Rebuild check for the remembered grid content. It is true when channels is a
            // different instance, or when selectedId or onSelect was marked changed (slot value 32
            // or 256). A changed selection must rebuild the content so the highlight moves;
            // otherwise the stored builder is reused.
            boolean invalid = composer.changedInstance(channels) | (dirtyFlags & 0x70) == 32 | (dirtyFlags & 0x380) == 256;
            Object content = composer.rememberedValue();
            if (invalid || content == emptySlot) {
                TvChannelGridContent builder = new TvChannelGridContent(channels, selectedId, onSelect, focusRequester);
                composer.updateRememberedValue(builder);
                content = builder;
            }
            // The 404 mask (bits 2, 4, 7 and 8) tells the grid to use its own defaults for state,
            // reverse layout, fling behaviour and the scrolling flag. The null and false values
            // passed in those positions are ignored.
            LazyGridDslKt.LazyVerticalGrid(cells, gridModifier, null, contentPadding, false, verticalSpacing, horizontalSpacing, null, false, (Function1) content, composer, 1772544, 404);
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        // Normal exit: the same restart arguments as the early return, with a different tag.
        restart = new ItemListContentLambda(channels, selectedId, onSelect, modifier, changed, 1);
        scope.updateScope(restart);
    }

    /**
     * Small rounded pill tinted with 15% of the live colour; its content comes from
     * PlayerControlContent built with the active flag. Setting the lowest bit of the defaults mask
     * forces active to false whatever was passed. ChannelInfoRow uses that path, while ChannelCard
     * passes true explicitly.
     */
    public static final void ChannelIndicator(int changed, int defaults, Composer composer, boolean active) {
        composer.startRestartGroup(1608191964);
        int useDefault = defaults & 1;
        // When the default is requested, the flag's slot is forced to 6 so it counts as unchanged.
        // Otherwise the flag is compared unless the caller filled its slot. The body skips only
        // when bit 0 is clear and bit 1 is set; for example, changed 6 gives 6 & 3 = 2.
        if (((useDefault != 0 ? changed | 6 : (changed & 6) == 0 ? (composer.changed(active) ? 4 : 2) | changed : changed) & 3) == 2
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (useDefault != 0) {
                active = false;
            }
            // Background is the live colour at 15% alpha, so the pill stays a faint tint behind
            // its content.
            long background = GraphicsShims.withAlpha(0.15F, TvPalette.live);
            Material3Shims.surface(Modifier.Companion, FoundationShims.roundedShape(6.0F), background,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(2073655735, true, new PlayerControlContent(8, active), composer, 54), composer, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ChannelIndicatorLambda(changed, defaults, active));
        }
    }

    /**
     * Row beneath the preview: a 40dp logo, a weighted column with the channel label and a
     * category caption, then an indicator pill for channels that are not geo-blocked and a quality
     * badge when quality is non-blank.
     */
    public static final void ChannelInfoRow(TvChannelItem item, Composer composer, int changed) {
        composer.startRestartGroup(1889426092);
        // Only the item slot is checked: it is compared unless the caller filled it, and the body
        // skips when it reads unchanged and bit 0 is clear.
        if ((((changed & 6) == 0 ? changed | (composer.changedInstance(item) ? 4 : 2) : changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier empty = Modifier.Companion;
            float weight = 1.0F;
            // The row fills the width with 16 and 10 of padding, and its children are centred
            // vertically.
            Modifier rowModifier = LayoutShims.padding(SizeKt.fillMaxWidth(empty, 1.0F), 16.0F,
                    10.0F);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            RuntimeShims.set(composer, setMeasurePolicy, rowPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            RuntimeShims.set(composer, setLocalMap, localMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            RuntimeShims.set(composer, setModifier, materialized);
            // Logo with no content description, 40dp square with 8dp rounded corners.
            CoilShims.asyncImage(item.getLogoUrl(), null, ClipKt.clip(LayoutShims.size(empty, 40.0F), FoundationShims.roundedShape(8.0F)), ContentScale.Companion.getFit(),
                    composer, 0);
            // Layout weight must be positive
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight " + 1.0F + "; must be greater than zero");
            }
            // As the only weighted child, the column takes all width left after the logo, the
            // indicator and the badge. fill=true makes it occupy that whole share, so long labels
            // are pushed against the trailing items rather than past them.
            Modifier columnModifier = LayoutShims.padding(new LayoutWeightElement(1.0F > Float.MAX_VALUE
                    ? Float.MAX_VALUE : weight, true), 12.0F, 0.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            RuntimeShims.set(composer, setMeasurePolicy, columnPolicy);
            RuntimeShims.set(composer, setLocalMap, columnLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                composer.updateRememberedValue(columnKeyHash); composer.apply(columnKeyHash, setKeyHash);
            }
            RuntimeShims.set(composer, setModifier, columnMaterialized);
            String label = item.label();
            TextStyle title = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleMedium();
            // Channel label in semi-bold titleMedium.
            TextShims.text(label, null, 0L, FontWeight.Companion.getSemiBold(), 0, 1, true, title, composer, 0);
            // Only the first category is shown; an empty category list gives null and no caption.
            String firstCategory = (String) CollectionsKt.firstOrNull(item.categories());
            String categoryTitle;
            if (firstCategory != null) {
                List defaultCategories = CategoryLabel.getEntries();
                // Trimmed and lower-cased with Locale.ROOT so the lookup ignores case and
                // surrounding spaces; " Sports " becomes "sports" before the CategoryLabel keys
                // are checked.
                categoryTitle = StringsKt.trim((CharSequence) firstCategory).toString().toLowerCase(Locale.ROOT);
                List entries = CategoryLabel.getEntries();
                Iterator iterator = entries.iterator();
                Object match;
                // Linear search for the first CategoryLabel whose key equals the normalised text;
                // match is left null if the iterator runs out.
                do {
                    if (!iterator.hasNext()) {
                        match = null;
                        break;
                    }
                    match = iterator.next();
                } while (!Intrinsics.areEqual(((CategoryLabel) match).key, categoryTitle));
                CategoryLabel knownLabel = (CategoryLabel) match;
                String knownTitle;
                // A matching entry with a non-null title wins. A match whose title is null falls
                // through to the capitalisation below, like an unknown category.
                if (knownLabel != null && (knownTitle = knownLabel.title) != null) {
                    categoryTitle = knownTitle;
                } else if (categoryTitle.length() > 0) {
                    // Unknown category: capitalize the first letter
                    StringBuilder builder = new StringBuilder();
                    // Only the first character changes and the rest stays lower case, so "kids tv"
                    // becomes "Kids tv". An empty normalised text skips this block and leaves an
                    // empty caption, not null.
                    char first = categoryTitle.charAt(0);
                    String head;
                    if (Character.isLowerCase(first)) {
                        String single = String.valueOf(first);
                        Locale locale = Locale.ROOT;
                        head = single.toUpperCase(locale);
                        // Upper-casing can produce more than one character, as ß gives SS. In that
                        // case only the first character stays upper case and the rest is lowered,
                        // giving Ss. The one character tested below is the exception and keeps the
                        // full upper-case result.
                        if (head.length() > 1) {
                            if (first != '\u0149') {
                                char headFirst = head.charAt(0);
                                String rest = head.substring(1).toLowerCase(locale);
                                head = headFirst + rest;
                            }
                        } else {
                            // When upper-casing gives a single character, title case is used
                            // instead, which differs from upper case for some digraph letters.
                            head = String.valueOf(Character.toTitleCase(first));
                        }
                    } else {
                        // A first character that is not lower case, such as a digit, is kept as it
                        // is.
                        head = String.valueOf(first);
                    }
                    categoryTitle = builder.append((Object) head).append(categoryTitle.substring(1)).toString();
                }
            } else {
                categoryTitle = null;
            }
            // The caption appears for any non-null title, including the empty string left by a
            // blank first category.
            if (categoryTitle != null) {
                composer.startReplaceGroup(-608519093);
                TextStyle caption = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall();
                TextShims.text(categoryTitle, null, TvPalette.textSecondary, null, 0, 0, false, caption, composer, 0);
            } else {
                composer.startReplaceGroup(-620202404);
            }
            composer.endReplaceGroup();
            composer.endNode();
            // The indicator appears only when the channel is not geo-blocked. The defaults bit is
            // set here, so active is false.
            if (!item.getGeoBlocked()) {
                composer.startReplaceGroup(-1577226547);
                ChannelIndicator(0, 1, composer, false);
            } else {
                composer.startReplaceGroup(-1589155502);
            }
            composer.endReplaceGroup();
            String quality = item.getQuality();
            // A blank quality is treated as absent, just as in ChannelCard.
            if (quality == null || StringsKt.isBlank(quality)) {
                quality = null;
            }
            if (quality == null) {
                composer.startReplaceGroup(-1577134230);
            } else {
                composer.startReplaceGroup(-1577134229);
                // An 8dp spacer separates the badge from whatever precedes it in the row.
                SpacerKt.Spacer(LayoutShims.width(empty, 8.0F), composer, 0);
                QualityBadge(quality, composer, 0);
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ChannelInfoRowLambda(item, changed));
        }
    }

    /**
     * Single-column layout for narrow screens: the preview of the selected channel, if any, then
     * the header, then the channel grid filling the rest of the height.
     */
    public static final void ChannelsContent(TvChannelsState state, Function1 onCategorySelect, Function1 onSearchChange, Function1 onChannelSelect, Composer composer, int changed) {
        composer.startRestartGroup(68866551);
        // The state slot is compared every time, even if the caller filled it. The three callbacks
        // are compared only when their slots are empty.
        int dirty = (composer.changedInstance(state) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onCategorySelect) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onSearchChange) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onChannelSelect) ? 2048 : 1024;
        }
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            RuntimeShims.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            RuntimeShims.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash);
            }
            RuntimeShims.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            TvChannelItem selectedChannel = state.selectedChannel;
            if (selectedChannel == null) {
                composer.startReplaceGroup(2103251000);
            } else {
                composer.startReplaceGroup(2103251001);
                // 48 fills ChannelPreview's modifier slot, so the freshly built fillMaxWidth
                // modifier counts as unchanged and does not block skipping.
                ChannelPreview(selectedChannel, SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), composer, 48);
            }
            composer.endReplaceGroup();
            // dirty & 0x3fe passes the state, category and search slots through unchanged, because
            // ChannelsHeader uses the same bit positions for them.
            ChannelsHeader(state, onCategorySelect, onSearchChange, composer, dirty & 0x3fe);
            List channels = state.channels;
            TvChannelItem selected = state.selectedChannel;
            // onChannelSelect's slot (bits 10-12) is shifted three bits down into onSelect's slot
            // (bits 7-9); a changed callback's 2048 arrives as 256. The other slots stay empty, so
            // ChannelCategoryList compares them itself. The selection is passed as the channel's
            // id, or null.
            ChannelCategoryList(channels, selected != null ? Integer.valueOf(selected.getId()) : null, onChannelSelect, SizeKt.fillMaxSize(Modifier.Companion, 1.0F), composer, dirty >> 3 & 0x380);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ChannelsContentLambda(state, onCategorySelect, onSearchChange, onChannelSelect, changed, 1));
        }
    }

    /**
     * Preview block. A playable channel gets a 16:9 player; a geo-blocked one gets a 16:9
     * placeholder with an icon and message; a channel whose stream URL is missing or blank gets
     * nothing. ChannelInfoRow is drawn after whichever of these applies.
     */
    public static final void ChannelPreview(TvChannelItem item, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-899007656);
        // Only the item is compared here, never the modifier, so skipping depends on the caller
        // filling the modifier slot; both call sites pass 48. Example: an unchanged item with 48
        // gives 2|48 = 50, 50 & 0x13 = 18, and the body is skipped.
        int dirty = changed | (composer.changedInstance(item) ? 4 : 2);
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, Alignment.Companion.getStart(), composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            RuntimeShims.set(composer, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            RuntimeShims.set(composer, setLocalMap, localMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            RuntimeShims.set(composer, setModifier, materialized);
            boolean geoBlocked = item.getGeoBlocked();
            Modifier empty = Modifier.Companion;
            // The geo-block check comes first, so a blocked channel never reaches the player even
            // if it has a stream URL.
            if (geoBlocked) {
                composer.startReplaceGroup(-640613548);
                // 16:9 box (1.7777778 = 16/9) clipped to 16dp corners and filled with the panel
                // colour; a 360dp-wide preview gets 202.5dp of height.
                Modifier placeholder = FoundationShims.background(ClipKt.clip(LayoutShims.aspectRatio(SizeKt.fillMaxWidth(empty,
                        1.0F), 1.7777778F), FoundationShims.roundedShape(16.0F)), TvPalette.panel, RectangleShapeKt.getRectangleShape());
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                int boxKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, placeholder);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                RuntimeShims.set(composer, setMeasurePolicy, boxPolicy);
                RuntimeShims.set(composer, setLocalMap, boxLocalMap);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                    composer.updateRememberedValue(boxKeyHash); composer.apply(boxKeyHash, setKeyHash);
                }
                RuntimeShims.set(composer, setModifier, boxModifier);
                MeasurePolicy innerPolicy = ColumnKt.columnMeasurePolicy(top, Alignment.Companion.getCenterHorizontally(), composer, 48);
                int innerKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap innerLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier innerModifier = ComposedModifierKt.materializeModifier(composer, empty);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                RuntimeShims.set(composer, setMeasurePolicy, innerPolicy);
                RuntimeShims.set(composer, setLocalMap, innerLocalMap);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), innerKeyHash)) {
                    composer.updateRememberedValue(innerKeyHash); composer.apply(innerKeyHash, setKeyHash);
                }
                RuntimeShims.set(composer, setModifier, innerModifier);
                ImageVector icon = TvChannelsUi.geoBlockedIcon();
                long textSecondary = TvPalette.textSecondary;
                Material3Shims.icon(icon, null, LayoutShims.size(empty, 40.0F), textSecondary, composer, 0);
                TextShims.text(StringResources_androidKt.stringResource(R.string.tv_geo_blocked, composer, 0),
                        LayoutShims.paddingOnly(empty, 0.0F, 12.0F, 0.0F, 0.0F), textSecondary, null,
                        0, 0, false, null, composer, 0);
                // The two endNode calls close the inner column and then the box. This branch
                // closes its own replace group, while the other branch closes its group after the
                // stream check.
                composer.endNode();
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                String streamUrl = item.streamUrl();
                // Plays only a non-blank URL. The user agent and referrer come from the playback
                // info and are both null when the channel has none.
                if (streamUrl != null && !StringsKt.isBlank(streamUrl)) {
                    composer.startReplaceGroup(-639582767);
                    String url = item.streamUrl();
                    TvPlaybackInfo playback = item.getPlayback();
                    String userAgent = playback != null ? playback.getHttpUserAgent() : null;
                    TvPlaybackInfo playbackInfo = item.getPlayback();
                    VideoPlayerView.player(url, userAgent, playbackInfo != null ? playbackInfo.getHttpReferrer() : null,
                            ClipKt.clip(LayoutShims.aspectRatio(SizeKt.fillMaxWidth(empty,
                            1.0F), 1.7777778F), FoundationShims.roundedShape(16.0F)), composer, 0);
                } else {
                    composer.startReplaceGroup(-649698656);
                }
                composer.endReplaceGroup();
            }
            // dirty & 0xe passes only the item's slot, which is the info row's single parameter.
            ChannelInfoRow(item, composer, dirty & 0xe);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ChannelPreviewLambda(changed, 18, item, modifier));
        }
    }

    /**
     * Rounded 6dp surface in the surface colour whose content is a remembered lambda over the
     * quality text.
     */
    public static final void QualityBadge(String quality, Composer composer, int changed) {
        composer.startRestartGroup(-846883366);
        // The quality string is always compared, and the body skips when it is unchanged and bit 0
        // is clear.
        if ((((composer.changed(quality) ? 4 : 2) | changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            long surface = TvPalette.surface;
            Material3Shims.surface(Modifier.Companion, FoundationShims.roundedShape(6.0F), surface,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-212798219, true, new QualityBadgeLambda(quality, 18), composer, 54), composer, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new QualityBadgeLambda(quality, changed, 19));
        }
    }

    /**
     * Entry composable. It resolves TvChannelsViewModel through Hilt unless the defaults may be
     * skipped, collects its state, and hands four remembered callbacks to ChannelsScaffold.
     */
    public static final void ChannelsScreen(TvChannelsViewModel viewModel, Composer composer, int changed) {
        composer.startRestartGroup(1351579083);
        // changed | 2 marks the view model slot as unchanged, so only bit 0 decides: the body
        // skips when bit 0 is clear and the composer allows skipping.
        if (((changed | 2) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // Defaults block. When bit 0 is set and the defaults are still valid, the existing
            // argument is kept; otherwise the view model is looked up again and replaces the
            // argument passed in.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                composer.startReplaceableGroup(1890788296);
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
                if (owner == null) {
                    // Without a ViewModelStoreOwner in the composition no view model can be
                    // obtained, and composition fails with this message.
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0);
                composer.startReplaceableGroup(1729797275);
                // Owners that provide default creation extras pass them on; other owners use the
                // empty extras.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                ViewModel resolved = ViewModelKt.viewModel(TvChannelsViewModel.class, owner, null, factory, extras, composer, 0, 0);
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                viewModel = (TvChannelsViewModel) resolved;
            }
            TvChannelsViewModel current = viewModel;
            composer.endDefaults();
            // collectAsState subscribes to the view model's state and returns a snapshot value, so
            // each new emission recomposes the screen with the latest TvChannelsState.
            TvChannelsState state = (TvChannelsState) SnapshotStateKt.collectAsState(current.state, EmptyCoroutineContext.INSTANCE, composer, 0, 0).getValue();
            // Each callback is stored in the next slot and rebuilt only when the view model
            // instance changes. The four read/update pairs must stay in this order, because each
            // one reads the slot after the previous one. Keeping the same function objects lets
            // the children's instance checks report them unchanged.
            boolean retryChanged = composer.changedInstance(current);
            Object retryRef = composer.rememberedValue();
            Object emptySlot = Composer.Companion.getEmpty();
            if (retryChanged || retryRef == emptySlot) {
                Function0 ref = () -> {
                    current.retry();
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(ref);
                retryRef = ref;
            }
            Function0 onRetry = (Function0) retryRef;
            boolean categoryChanged = composer.changedInstance(current);
            Object categoryRef = composer.rememberedValue();
            if (categoryChanged || categoryRef == emptySlot) {
                Function1 ref = category -> {
                    current.selectCategory((TvCategoryFilter) category);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(ref);
                categoryRef = ref;
            }
            Function1 onCategorySelect = (Function1) categoryRef;
            boolean searchChanged = composer.changedInstance(current);
            Object searchRef = composer.rememberedValue();
            if (searchChanged || searchRef == emptySlot) {
                Function1 ref = query -> {
                    current.updateSearchQuery((String) query);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(ref);
                searchRef = ref;
            }
            Function1 onSearchChange = (Function1) searchRef;
            boolean channelChanged = composer.changedInstance(current);
            Object channelRef = composer.rememberedValue();
            if (channelChanged || channelRef == emptySlot) {
                Function1 ref = channel -> {
                    current.selectChannel((TvChannelItem) channel);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(ref);
                channelRef = ref;
            }
            // 0 leaves every slot empty, so the scaffold compares all five arguments itself.
            ChannelsScaffold(state, onRetry, onCategorySelect, onSearchChange, (Function1) channelRef, composer, 0);
            viewModel = current;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ChannelsScreenLambda(changed, 13, viewModel));
        }
    }

    /**
     * Full-screen column with the app bar on top and one of four bodies: a loading view while
     * loading, an error view with retry when an error is set, and otherwise the split layout on
     * wide screens or the single column on narrow ones.
     */
    public static final void ChannelsScaffold(TvChannelsState state, Function0 onRetry, Function1 onCategorySelect, Function1 onSearchChange, Function1 onChannelSelect, Composer composer, int changed) {
        composer.startRestartGroup(707219128);
        // All five slots are compared every time. 0x2493 keeps bit 0 and each slot's low bit, and
        // 9362 = 2+16+128+1024+8192 is the value when all five are unchanged.
        int dirty = changed | (composer.changedInstance(state) ? 4 : 2) | (composer.changedInstance(onRetry) ? 32 : 16)
                | (composer.changedInstance(onCategorySelect) ? 256 : 128) | (composer.changedInstance(onSearchChange) ? 2048 : 1024)
                | (composer.changedInstance(onChannelSelect) ? 16384 : 8192);
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Read once per composition and used only in the content branch to choose between the
            // two layouts.
            boolean wide = TvChannelsUi.isWideLayout(composer, 0);
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            long background = TvPalette.background;
            Modifier screenModifier = FoundationShims.background(fillMaxSize, background, RectangleShapeKt.getRectangleShape());
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, screenModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            RuntimeShims.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            RuntimeShims.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash);
            }
            RuntimeShims.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            // The app bar title is a shared composable; the bar's colours are the screen
            // background and the theme's onBackground colour.
            Material3Shims.topAppBar((Function2) ChannelsScreenSingletons.title,
                    Material3Shims.topAppBarColors(background, Material3Shims.onBackground((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), composer, 0), composer, 0);
            // Loading is checked first, so an error that is still set while loading is not shown.
            if (state.isLoading) {
                composer.startReplaceGroup(-1640834574);
                StatusViews.loading(fillMaxSize, composer, 6, 0);
                composer.endReplaceGroup();
            } else if (state.error != null) {
                composer.startReplaceGroup(-1640832151);
                // onRetry's slot (bits 4-6) lines up with the error view's second parameter and
                // passes through unchanged. 0x180 fills the third parameter's slot, the
                // modifier's.
                StatusViews.error(state.error, onRetry, fillMaxSize, composer, dirty & 0x70 | 0x180, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(674001523);
                if (wide) {
                    composer.startReplaceGroup(674023967);
                    int shifted = dirty >> 3;
                    // Slots are realigned for the four-parameter layouts. State keeps bits 1-3,
                    // and the shift by 3 moves the category, search and channel callback slots
                    // from bits 7-15 down to bits 4-12, dropping onRetry. Example: a changed
                    // onChannelSelect sets 16384 here and arrives as 2048.
                    ChannelsSplitLayout(state, onCategorySelect, onSearchChange, onChannelSelect, composer, dirty & 0xe | shifted & 0x70 | shifted & 0x380 | shifted & 0x1c00);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(674336478);
                    int shifted = dirty >> 3;
                    // Same realignment as in the wide branch, because both layouts take the same
                    // four parameters in the same order.
                    ChannelsContent(state, onCategorySelect, onSearchChange, onChannelSelect, composer, dirty & 0xe | shifted & 0x70 | shifted & 0x380 | shifted & 0x1c00);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            }
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ChannelsScaffoldLambda(state, onRetry, onCategorySelect, onSearchChange, onChannelSelect, changed));
        }
    }

    /**
     * Header column: a search field bound to the state's query, a line with the number of channels
     * in the current list, and a horizontal row of category chips.
     */
    public static final void ChannelsHeader(TvChannelsState state, Function1 onCategorySelect, Function1 onSearchChange, Composer composer, int changed) {
        composer.startRestartGroup(1197180926);
        int dirty = (composer.changedInstance(state) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onCategorySelect) ? 32 : 16;
        }
        int dirtyFlags = (changed & 0x180) == 0 ? dirty | (composer.changedInstance(onSearchChange) ? 256 : 128) : dirty;
        // Only the state, category and search slots are covered: 0x93 keeps bit 0 and their low
        // bits, and 146 = 2+16+128 means all three are unchanged.
        if ((dirtyFlags & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier empty = Modifier.Companion;
            Modifier headerModifier = LayoutShims.padding(SizeKt.fillMaxWidth(empty, 1.0F), 16.0F,
                    0.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, headerModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            RuntimeShims.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            RuntimeShims.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash);
            }
            RuntimeShims.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            String query = state.searchQuery;
            Modifier fieldModifier = SizeKt.fillMaxWidth(empty, 1.0F);
            ComposableLambda label = ChannelsScreenSingletons.searchLabel;
            ComposableLambda leadingIcon = ChannelsScreenSingletons.searchIcon;
            // The trailing icon is a remembered lambda over the state and the search callback,
            // stored under a fixed key.
            ComposableLambda trailingIcon = ComposableLambdaKt.rememberComposableLambda(-329703055, true, new ChannelPreviewLambda(state, 17, onSearchChange), composer, 54);
            Shape fieldShape = FoundationShims.roundedShape(14.0F);
            long accent = TvPalette.accent;
            long outline = TvPalette.outline;
            long panel = TvPalette.panel;
            // The field shows state.searchQuery and sends each edit straight to onSearchChange, so
            // the displayed text changes only when a new state arrives with the updated query. It
            // has 14dp corners and takes its colours from the panel, accent and outline palette.
            SearchField.field(query, onSearchChange, fieldModifier, false, null, null, (Function2) label, (Function2) leadingIcon, (Function2) trailingIcon, null, null, null, null, true, 0, 0, fieldShape,
                    Material3Shims.outlinedTextFieldColors(panel, panel, accent, outline, composer, 0), composer, 0, 0);
            // The count comes from a formatted string resource with the list size as its only
            // argument; for 42 channels, 42 is passed.
            String count = StringResources_androidKt.stringResource(R.string.tv_channels_count, new Object[]{state.channels.size()}, composer, 0);
            TextStyle cardTitle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleSmall();
            long textSecondary = TvPalette.textSecondary;
            TextShims.text(count, LayoutShims.paddingOnly(empty, 0.0F, 8.0F, 0.0F, 4.0F), textSecondary, null,
                    0, 0, false, cardTitle, composer, 0);
            Arrangement.HorizontalOrVertical chipSpacing = LayoutShims.spacedBy(8.0F);
            PaddingValues rowPadding = LayoutShims.paddingValues(0.0F, 0.0F);
            // The chip content is rebuilt when state is a different instance or onCategorySelect
            // was marked changed (slot value 32); otherwise the stored builder is reused.
            boolean invalid = composer.changedInstance(state) | (dirtyFlags & 0x70) == 32;
            Object content = composer.rememberedValue();
            if (invalid || content == Composer.Companion.getEmpty()) {
                content = new TvCategoryChipsContent(state, onCategorySelect);
                composer.updateRememberedValue(content);
            }
            // The 235 mask (bits 0, 1, 3, 5, 6 and 7) tells the row to use its defaults for
            // modifier, state, reverse layout, vertical alignment, fling behaviour and the
            // scrolling flag. Only the padding, the 8dp spacing and the content are given.
            LazyDslKt.LazyRow(null, null, rowPadding, false, chipSpacing, null, null, false, (Function1) content, composer, 24960, 235);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ChannelsHeaderScopeLambda(state, onCategorySelect, onSearchChange, changed, 6));
        }
    }

    /**
     * Side-by-side layout for wide screens. A left column takes 58% of the width for the preview
     * or a hint placeholder; a right column takes 42% for the header and the channel grid. Both
     * columns fill the height.
     */
    public static final void ChannelsSplitLayout(TvChannelsState state, Function1 onCategorySelect, Function1 onSearchChange, Function1 onChannelSelect, Composer composer, int changed) {
        composer.startRestartGroup(1164789308);
        int dirty = (composer.changedInstance(state) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onCategorySelect) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onSearchChange) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onChannelSelect) ? 2048 : 1024;
        }
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            RuntimeShims.set(composer, setMeasurePolicy, rowPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            RuntimeShims.set(composer, setLocalMap, localMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            RuntimeShims.set(composer, setModifier, materialized);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            Modifier empty = Modifier.Companion;
            // The weights 0.58 and 0.42 add up to 1, so on a 1000px row the columns get 580px and
            // 420px before padding. fill=true makes each column take its full share.
            Modifier leftWeight = rowScope.weight(empty, 0.58F, true);
            Modifier fillMaxHeight = SizeKt.fillMaxHeight(Modifier.Companion, 1.0F);
            Modifier leftModifier = LayoutShims.paddingOnly(leftWeight.then(fillMaxHeight), 16.0F, 0.0F, 8.0F, 16.0F);
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal start = Alignment.Companion.getStart();
            MeasurePolicy leftPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int leftKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap leftLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier leftMaterialized = ComposedModifierKt.materializeModifier(composer, leftModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            RuntimeShims.set(composer, setMeasurePolicy, leftPolicy);
            RuntimeShims.set(composer, setLocalMap, leftLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), leftKeyHash)) {
                composer.updateRememberedValue(leftKeyHash); composer.apply(leftKeyHash, setKeyHash);
            }
            RuntimeShims.set(composer, setModifier, leftMaterialized);
            TvChannelItem selectedChannel = state.selectedChannel;
            Integer noId = null;
            Unit shown;
            // shown is null when nothing is selected and Unit otherwise; the check below uses it
            // to decide whether to draw the placeholder.
            if (selectedChannel == null) {
                composer.startReplaceGroup(-1170342265);
                composer.endReplaceGroup();
                shown = null;
            } else {
                composer.startReplaceGroup(-1170342264);
                // Only the width is fixed here: the player inside keeps 16:9 itself, and a 16:9
                // bound on the whole preview would leave no height for the info row under it.
                ChannelPreview(selectedChannel, SizeKt.fillMaxWidth(empty, 1.0F), composer, 48);
                composer.endReplaceGroup();
                shown = Unit.INSTANCE;
            }
            if (shown == null) {
                composer.startReplaceGroup(-1838859841);
                // Placeholder shown until a channel is selected
                Modifier placeholder = FoundationShims.background(ClipKt.clip(LayoutShims.aspectRatio(SizeKt.fillMaxWidth(empty,
                        1.0F), 1.7777778F), FoundationShims.roundedShape(16.0F)), TvPalette.panel, RectangleShapeKt.getRectangleShape());
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                int boxKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, placeholder);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                RuntimeShims.set(composer, setMeasurePolicy, boxPolicy);
                RuntimeShims.set(composer, setLocalMap, boxLocalMap);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                    composer.updateRememberedValue(boxKeyHash); composer.apply(boxKeyHash, setKeyHash);
                }
                RuntimeShims.set(composer, setModifier, boxModifier);
                // Hint text in bodyMedium and the secondary text colour, inset 24dp inside the
                // placeholder.
                String hint = StringResources_androidKt.stringResource(R.string.tv_select_channel_hint, composer, 0);
                long textSecondary = TvPalette.textSecondary;
                TextStyle body = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium();
                TextShims.text(hint, LayoutShims.padding(empty, 24.0F), textSecondary, null, 3,
                        0, false, body, composer, 0);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1838868366);
                composer.endReplaceGroup();
            }
            // Closes the left column; the right column is its sibling in the same row.
            composer.endNode();
            Modifier rightModifier = LayoutShims.paddingOnly(rowScope.weight(empty, 0.42F, true).then(fillMaxHeight), 8.0F, 0.0F, 16.0F, 16.0F);
            MeasurePolicy rightPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int rightKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rightLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rightMaterialized = ComposedModifierKt.materializeModifier(composer, rightModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            RuntimeShims.set(composer, setMeasurePolicy, rightPolicy);
            RuntimeShims.set(composer, setLocalMap, rightLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rightKeyHash)) {
                composer.updateRememberedValue(rightKeyHash); composer.apply(rightKeyHash, setKeyHash);
            }
            RuntimeShims.set(composer, setModifier, rightMaterialized);
            // Same slot pass-through as in ChannelsContent, since the header's first three slots
            // match this method's.
            ChannelsHeader(state, onCategorySelect, onSearchChange, composer, dirty & 0x3fe);
            List channels = state.channels;
            TvChannelItem selected = state.selectedChannel;
            // As in ChannelsContent, the channel callback's slot is shifted down into onSelect's
            // slot and the selection is passed as an id or null.
            ChannelCategoryList(channels, selected != null ? Integer.valueOf(selected.getId()) : noId, onChannelSelect, SizeKt.fillMaxSize(Modifier.Companion, 1.0F), composer, dirty >> 3 & 0x380);
            composer.endNode();
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda uses the same argument set as ChannelsContent's, with a different
            // tag.
            scope.updateScope(new ChannelsContentLambda(state, onCategorySelect, onSearchChange, onChannelSelect, changed, 0));
        }
    }
}
