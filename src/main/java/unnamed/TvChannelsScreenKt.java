package unnamed;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import com.jalbemex.R;
import com.jalbemex.core.data.dto.TvChannelItem;
import com.jalbemex.core.data.dto.TvPlaybackInfo;

import java.util.List;
import java.util.Locale;

/**
 * Composables for the TV channels screen. Each function follows one frame: open a restart group,
 * work out per-parameter change flags, skip when nothing changed, otherwise emit nodes, then
 * register a restart block that calls the function again with the original arguments and the
 * original changed value. Every startRestartGroup, startReusableNode and startReplaceGroup must be
 * closed by exactly one matching end, in order. A mismatch puts the slot table out of step for
 * every later recomposition.
 */
public abstract class TvChannelsScreenKt {
    /**
     * One shape is shared by the card's click area, clip, border and logo box, so all of them
     * follow the same outline. The search field builds its own shape with the same radius.
     */
    public static final SpacingHolder cornerRadius = CornerShapeFactory.rounded(14.0F);

    /**
     * Channel grid tile: a logo box with an optional geo-block overlay and a badge for the
     * selected channel, then the title and an optional quality line.
     */
    public static final void ChannelCard(TvChannelItem item, boolean selected, Action onClick, Combinable modifier, UiComposer composer, int changed) {
        composer.startRestartGroup(370032993);
        // Every parameter's flag is ORed in unconditionally, so all four are compared on each
        // call. Each parameter owns a 3-bit slot, and 2, 16, 128 and 1024 mean unchanged, which
        // sum to 1170. The 0x493 mask also keeps bit 0, so the body is skipped only when bit 0 is
        // clear, all four slots read unchanged and the composer allows skipping.
        if (((changed | (composer.changedInstance(item) ? 4 : 2) | (composer.changedFlag(selected) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 256 : 128) | (composer.changed(modifier) ? 2048 : 1024)) & 0x493)
                == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            long borderColor = selected ? ColorSource.accent : ColorValues.transparent;
            SpacingHolder shape = TvChannelsScreenKt.cornerRadius;
            Combinable clipped = BackFallback.clip(ContentScaffoldHelper.clickableCard(modifier, onClick, shape, null, 28), shape);
            ModifierSource empty = ModifierSource.INSTANCE;
            // When unselected, the empty modifier is appended instead of a border, so borderColor
            // is drawn only for the selected card.
            Combinable cardModifier = clipped.andThen(selected ? ContentScaffold.border(empty, 2.0F, borderColor, shape) : empty);
            BoxMeasurer centerHorizontally = MediaHelper.centerHorizontally;
            CompositionLocalMap columnPolicy = CompositionLocalProvider.column(ContentScaffold.top, centerHorizontally, composer, 48);
            int keyHash = composer.compoundKeyHash;
            ComposeApplier localMap = composer.currentLocalMap();
            Combinable materialized = ComposeUtils.materialize(composer, cardModifier);
            ComposeNodeInitializer constructor = ComposeNodeTags.constructor;
            composer.startReusableNode();
            // On first composition a new node is inserted; otherwise the node already at this
            // position is reused. Every layout node below repeats this pattern.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            SlotKey setMeasurePolicy = ComposeNodeTags.setMeasurePolicy;
            UiHelpers.set(composer, setMeasurePolicy, columnPolicy);
            SlotKey setLocalMap = ComposeNodeTags.setLocalMap;
            UiHelpers.set(composer, setLocalMap, localMap);
            SlotKey setKeyHash = ComposeNodeTags.setKeyHash;
            // The key hash is written only on insertion or when the remembered value differs, so
            // an unchanged node is not rewritten on every pass.
            if (composer.inserting || !ComposeValidator.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeNodeUpdater.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            SlotKey setModifier = ComposeNodeTags.setModifier;
            UiHelpers.set(composer, setModifier, materialized);
            Combinable logoBox = BackFallback.clip(androidx.compose.foundation.layout.a.d(androidx.compose.foundation.layout.d.c(empty,
                    1.0F), 1.0F), shape);
            long surface = ColorSource.surface;
            ComposeDialog rectangle = ComposeIconTheme.rectangle;
            Combinable logoBackground = androidx.compose.foundation.a.b(logoBox, surface, rectangle);
            ZoneRef center = MediaHelper.center;
            Scope boxPolicy = ModifierExtensions.boxPolicy(center, false);
            int boxKeyHash = composer.compoundKeyHash;
            ComposeApplier boxLocalMap = composer.currentLocalMap();
            Combinable boxModifier = ComposeUtils.materialize(composer, logoBackground);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            UiHelpers.set(composer, setMeasurePolicy, boxPolicy);
            UiHelpers.set(composer, setLocalMap, boxLocalMap);
            if (composer.inserting || !ComposeValidator.areEqual(composer.rememberedValue(), boxKeyHash)) {
                ComposeNodeUpdater.applyKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            UiHelpers.set(composer, setModifier, boxModifier);
            String logoUrl = item.getLogoUrl();
            String label = item.label();
            FillElement fillMaxSize = androidx.compose.foundation.layout.d.c;
            ImageResource.asyncImage(logoUrl, label, androidx.compose.foundation.layout.a.i(fillMaxSize, 10.0F), SizeConstraintsKt.fit, composer, 3456, 0);
            // The else branch still opens an empty replace group, so both branches leave the same
            // structure for the shared end(false) below.
            if (item.getGeoBlocked()) {
                composer.startReplaceGroup(-72314223);
                // Dark overlay with an icon over channels unavailable in the region
                Combinable overlay = androidx.compose.foundation.a.b(fillMaxSize, ColorValues.withAlpha(0.45F, ColorValues.black), rectangle);
                Scope overlayPolicy = ModifierExtensions.boxPolicy(center, false);
                int overlayKeyHash = composer.compoundKeyHash;
                ComposeApplier overlayLocalMap = composer.currentLocalMap();
                Combinable overlayModifier = ComposeUtils.materialize(composer, overlay);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                UiHelpers.set(composer, setMeasurePolicy, overlayPolicy);
                UiHelpers.set(composer, setLocalMap, overlayLocalMap);
                if (composer.inserting || !ComposeValidator.areEqual(composer.rememberedValue(), overlayKeyHash)) {
                    ComposeNodeUpdater.applyKeyHash(overlayKeyHash, composer, overlayKeyHash, setKeyHash);
                }
                UiHelpers.set(composer, setModifier, overlayModifier);
                IconVector icon = MovieListComposables.geoBlockedIcon();
                long white = ColorValues.white;
                IconComponent.icon(icon, null, androidx.compose.foundation.layout.d.m(empty, 24.0F), white, composer, 3504, 0);
                composer.end(true);
            } else {
                composer.startReplaceGroup(-89932515);
            }
            // Closes the replace group opened by whichever branch ran above.
            composer.end(false);
            // The badge appears only for a selected channel that is not geo-blocked. A geo-blocked
            // selection shows the overlay alone.
            if (selected && !item.getGeoBlocked()) {
                composer.startReplaceGroup(-71753278);
                ZoneRef topEnd = MediaHelper.topEnd;
                Combinable badgeModifier = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.b.a.a(empty, topEnd), 6.0F);
                Scope badgePolicy = ModifierExtensions.boxPolicy(MediaHelper.topStart, false);
                int badgeKeyHash = composer.compoundKeyHash;
                ComposeApplier badgeLocalMap = composer.currentLocalMap();
                Combinable badgeMaterialized = ComposeUtils.materialize(composer, badgeModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                UiHelpers.set(composer, setMeasurePolicy, badgePolicy);
                UiHelpers.set(composer, setLocalMap, badgeLocalMap);
                if (composer.inserting || !ComposeValidator.areEqual(composer.rememberedValue(), badgeKeyHash)) {
                    ComposeNodeUpdater.applyKeyHash(badgeKeyHash, composer, badgeKeyHash, setKeyHash);
                }
                UiHelpers.set(composer, setModifier, badgeMaterialized);
                // Flags 6 fill both bits of active's slot, so ChannelIndicator takes true as given
                // without asking the composer whether it changed. Defaults 0 means the passed
                // value is used instead of the default.
                ChannelIndicator(6, 0, composer, true);
                composer.end(true);
            } else {
                composer.startReplaceGroup(-89932515);
            }
            composer.end(false);
            // Closes the logo box node. The title and quality that follow are children of the
            // outer column.
            composer.end(true);
            String title = item.label();
            ThemeLocal themeLocal = ThemeKey.local;
            TextStyleHolder cardTitle = ((ThemeHolder) composer.consume(themeLocal)).cardTitle;
            TextComponent.text(title,
                    androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.d.c(empty, 1.0F), 0.0F, 6.0F,
                    0.0F, 0.0F, 13), 0L, 0L, null, 0L, new TextStyleFactory(3), 0L, 2, false, 2, 0, cardTitle, composer, 48, 3120, 54780);
            String quality = item.getQuality();
            // A blank quality is treated as missing, so no empty caption is emitted.
            if (quality == null || StringOps.isBlank(quality)) {
                quality = null;
            }
            if (quality == null) {
                composer.startReplaceGroup(-581570739);
            } else {
                composer.startReplaceGroup(-581570738);
                // Locale.ROOT keeps the uppercase form independent of the device language. For
                // example, "hd" becomes "HD" even under a Turkish locale.
                String upperQuality = quality.toUpperCase(Locale.ROOT);
                TextStyleHolder cardQuality = ((ThemeHolder) composer.consume(themeLocal)).cardQuality;
                long textSecondary = ColorSource.textSecondary;
                TextComponent.text(upperQuality, androidx.compose.foundation.layout.a.l(empty, 0.0F, 2.0F, 0.0F, 0.0F, 13), textSecondary, 0L, null, 0L, null,
                        0L, 0, false, 0, 0, cardQuality, composer, 432, 0, 65528);
            }
            composer.end(false);
            // Closes the card column opened at the top of the body.
            composer.end(true);
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ChannelCardLambda(item, selected, onClick, modifier, changed, 4);
        }
    }

    /**
     * Grid of channel cards, or a centred message when the list is empty. selectedId is the id of
     * the selected channel, or null when nothing is selected.
     */
    public static final void ChannelCategoryList(List channels, Integer selectedId, Callback onSelect, Combinable modifier, UiComposer composer, int changed) {
        SlotKey itemAlignment = SlotKey.DEFAULT_ALIGNMENT;
        composer.startRestartGroup(-151147557);
        int dirty;
        // A slot is compared only when the caller left its bits at 0. A caller that already knows
        // the state passes nonzero bits, and no comparison is made.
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
        ScopeUpdate scope;
        ItemListContentLambda restart;
        if ((dirtyFlags & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The empty branch ends its own groups, ends the restart group and registers its
            // restart block, then returns. It must not fall through to the endRestartGroup at the
            // bottom, which would end the restart group a second time.
            if (channels.isEmpty()) {
                composer.startReplaceGroup(-1710918418);
                Combinable boxModifier = modifier.andThen(androidx.compose.foundation.layout.d.c);
                Scope boxPolicy = ModifierExtensions.boxPolicy(MediaHelper.center, false);
                int keyHash = composer.compoundKeyHash;
                ComposeApplier localMap = composer.currentLocalMap();
                Combinable materialized = ComposeUtils.materialize(composer, boxModifier);
                ComposeNodeInitializer constructor = ComposeNodeTags.constructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                UiHelpers.set(composer, ComposeNodeTags.setMeasurePolicy, boxPolicy);
                UiHelpers.set(composer, ComposeNodeTags.setLocalMap, localMap);
                SlotKey setKeyHash = ComposeNodeTags.setKeyHash;
                if (composer.inserting || !ComposeValidator.areEqual(composer.rememberedValue(), keyHash)) {
                    ComposeNodeUpdater.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                }
                UiHelpers.set(composer, ComposeNodeTags.setModifier, materialized);
                TextComponent.text(StringResources.string(R.string.tv_empty, composer), null, ColorSource.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        ((ThemeHolder) composer.consume(ThemeKey.local)).body, composer, 384, 0, 65530);
                composer.end(true);
                composer.end(false);
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new ItemListContentLambda(channels, selectedId, onSelect, modifier, changed, 0);
                    scope.block = restart;
                    return;
                }
                return;
            }
            // The non-empty path opens and closes an empty replace group so it matches the group
            // the empty branch opens.
            composer.startReplaceGroup(-1726055129);
            composer.end(false);
            Object remembered = composer.rememberedValue();
            ComposerSlot emptySlot = ComposerSlots.EMPTY;
            // The focus requester is created once, then read back from the slot on later passes.
            // The same instance goes to focusOnStart and into the item builder.
            ClickHandler focusRequester = (ClickHandler) (remembered == emptySlot ? ComposeNodeUpdater.createRemembered(composer) : remembered);
            ContentScaffoldHelper.focusOnStart(focusRequester, new Object[0], false, false, composer, 6, 12);
            GridCells cells = new GridCells(108.0F);
            Combinable gridModifier = androidx.compose.foundation.layout.d.c(modifier, 1.0F);
            PaddingSpec contentPadding = new PaddingSpec(16.0F, 8.0F, 16.0F, 8.0F);
            SpacedArrangement horizontalSpacing = new SpacedArrangement(10.0F, itemAlignment);
            SpacedArrangement verticalSpacing = new SpacedArrangement(12.0F, itemAlignment);
            // The item builder captures channels, selectedId, onSelect and the focus requester. It
            // is rebuilt when the list instance changes, or when the selectedId or onSelect slot
            // reads 32 or 256 (changed). Otherwise the remembered builder would keep the old
            // selection.
            boolean invalid = composer.changedInstance(channels) | (dirtyFlags & 0x70) == 32 | (dirtyFlags & 0x380) == 256;
            Object content = composer.rememberedValue();
            if (invalid || content == emptySlot) {
                LazyListBuilderAction builder = new LazyListBuilderAction(channels, selectedId, onSelect, focusRequester, 4);
                composer.updateRememberedValue(builder);
                content = builder;
            }
            StringResources.lazyGrid(cells, gridModifier, null, contentPadding, verticalSpacing, horizontalSpacing, null, false, (Callback) content, composer, 1772544, 404);
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new ItemListContentLambda(channels, selectedId, onSelect, modifier, changed, 1);
        scope.block = restart;
    }

    /**
     * Small pill tinted with the live colour at 15% alpha. Bit 0 of defaults marks active as
     * omitted, and it is then forced to false. Worked calls: ChannelInfoRow passes (0, 1, false),
     * so the default applies and the pill is inactive. ChannelCard passes (6, 0, true), so active
     * stays true without being compared.
     */
    public static final void ChannelIndicator(int changed, int defaults, UiComposer composer, boolean active) {
        composer.startRestartGroup(1608191964);
        int useDefault = defaults & 1;
        if (((useDefault != 0 ? changed | 6 : (changed & 6) == 0 ? (composer.changedFlag(active) ? 4 : 2) | changed : changed) & 3) == 2
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (useDefault != 0) {
                active = false;
            }
            long background = ColorValues.withAlpha(0.15F, ColorSource.live);
            SurfaceComponent.surface(null, CornerShapeFactory.rounded(6.0F), background, 0L, 0.0F, 0.0F, null,
                    ComposableLambdas.create(2073655735, new IndicatorContentLambda(8, active), composer), composer, 12583296, 121);
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ChannelIndicatorLambda(changed, defaults, active);
        }
    }

    /**
     * Row under the preview: the logo, the title with a category caption, an indicator for
     * channels that are not geo-blocked, and an optional quality badge.
     */
    public static final void ChannelInfoRow(TvChannelItem item, UiComposer composer, int changed) {
        composer.startRestartGroup(1889426092);
        if ((((changed & 6) == 0 ? changed | (composer.changedInstance(item) ? 4 : 2) : changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierSource empty = ModifierSource.INSTANCE;
            float weight = 1.0F;
            Combinable rowModifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.d.c(empty, 1.0F), 16.0F,
                    10.0F);
            VerticalAlignment centerVertically = MediaHelper.centerVertically;
            RowPolicy rowPolicy = RowPolicies.row(ContentScaffold.start, centerVertically, composer, 48);
            int keyHash = composer.compoundKeyHash;
            ComposeApplier localMap = composer.currentLocalMap();
            Combinable materialized = ComposeUtils.materialize(composer, rowModifier);
            ComposeNodeInitializer constructor = ComposeNodeTags.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            SlotKey setMeasurePolicy = ComposeNodeTags.setMeasurePolicy;
            UiHelpers.set(composer, setMeasurePolicy, rowPolicy);
            SlotKey setLocalMap = ComposeNodeTags.setLocalMap;
            UiHelpers.set(composer, setLocalMap, localMap);
            SlotKey setKeyHash = ComposeNodeTags.setKeyHash;
            if (composer.inserting || !ComposeValidator.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeNodeUpdater.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            SlotKey setModifier = ComposeNodeTags.setModifier;
            UiHelpers.set(composer, setModifier, materialized);
            ImageResource.asyncImage(item.getLogoUrl(), null, BackFallback.clip(androidx.compose.foundation.layout.d.m(empty, 40.0F), CornerShapeFactory.rounded(8.0F)), SizeConstraintsKt.fit,
                    composer, 3120, 0);
            // Layout weight must be positive
            if (!(1.0F > 0.0)) {
                Failures.illegalArgument(ComposeNodeUpdater.buildMessage("invalid weight ", 1.0F, "; must be greater than zero"));
                return;
            }
            Combinable columnModifier = androidx.compose.foundation.layout.a.k(new LayoutWeightElement(1.0F > Float.MAX_VALUE
                    ? Float.MAX_VALUE : weight, true), 12.0F, 0.0F, 2);
            CompositionLocalMap columnPolicy = CompositionLocalProvider.column(ContentScaffold.top, MediaHelper.start, composer, 0);
            int columnKeyHash = composer.compoundKeyHash;
            ComposeApplier columnLocalMap = composer.currentLocalMap();
            Combinable columnMaterialized = ComposeUtils.materialize(composer, columnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            UiHelpers.set(composer, setMeasurePolicy, columnPolicy);
            UiHelpers.set(composer, setLocalMap, columnLocalMap);
            if (composer.inserting || !ComposeValidator.areEqual(composer.rememberedValue(), columnKeyHash)) {
                ComposeNodeUpdater.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            UiHelpers.set(composer, setModifier, columnMaterialized);
            String label = item.label();
            TextStyleHolder title = ((ThemeHolder) composer.consume(ThemeKey.local)).title;
            TextComponent.text(label, null, 0L, 0L, FontWeights.semiBold, 0L, null, 0L, 2, false, 1, 0, title, composer, 196608, 3120, 55262);
            // Only the first category is shown. An empty category list makes firstOrNull return
            // null, and no caption is emitted.
            String firstCategory = (String) CollectionUtils.firstOrNull(item.categories());
            String categoryTitle;
            if (firstCategory != null) {
                List defaultCategories = CategoryDefaults.ITEMS;
                // The key is trimmed and lowercased with Locale.ROOT before the linear search over
                // CategoryLabel.entries, so " Kids " and "KIDS" would both match an entry keyed
                // "kids".
                categoryTitle = StringOps.trim(firstCategory).toString().toLowerCase(Locale.ROOT);
                EntryList entries = CategoryLabel.entries;
                EntryIterator iterator = new EntryIterator(0, entries);
                Object match;
                do {
                    if (!iterator.hasNext()) {
                        match = null;
                        break;
                    }
                    match = iterator.next();
                } while (!ComposeValidator.areEqual(((CategoryLabel) match).key, categoryTitle));
                CategoryLabel knownLabel = (CategoryLabel) match;
                String knownTitle;
                // A matching entry with a non-null title wins. A match with a null title, or no
                // match, falls through to capitalisation.
                if (knownLabel != null && (knownTitle = knownLabel.title) != null) {
                    categoryTitle = knownTitle;
                } else if (categoryTitle.length() > 0) {
                    // Unknown category: capitalize the first letter
                    StringBuilder builder = new StringBuilder();
                    // Worked example: "news hd" with no matching entry becomes "News hd". Only the
                    // first char changes, and the rest stays lowercase from the earlier
                    // toLowerCase. A blank category trims to "", skips this block, and still
                    // yields a non-null, empty caption.
                    char first = categoryTitle.charAt(0);
                    String head;
                    if (Character.isLowerCase(first)) {
                        String single = String.valueOf(first);
                        Locale locale = Locale.ROOT;
                        head = single.toUpperCase(locale);
                        // Some letters uppercase to more than one char. "ß" gives "SS", which
                        // becomes "Ss" by keeping the first char and lowercasing the rest. U+0149
                        // is excluded from this step and keeps its full uppercase form.
                        if (head.length() > 1) {
                            if (first != '\u0149') {
                                char headFirst = head.charAt(0);
                                String rest = head.substring(1).toLowerCase(locale);
                                head = headFirst + rest;
                            }
                        } else {
                            // A single-char result is replaced by the titlecase form, which
                            // differs from uppercase for letters such as "ǆ", which gives "ǅ".
                            head = String.valueOf(Character.toTitleCase(first));
                        }
                    } else {
                        head = String.valueOf(first);
                    }
                    categoryTitle = builder.append((Object) head).append(categoryTitle.substring(1)).toString();
                }
            } else {
                categoryTitle = null;
            }
            if (categoryTitle != null) {
                composer.startReplaceGroup(-608519093);
                TextStyleHolder caption = ((ThemeHolder) composer.consume(ThemeKey.local)).caption;
                TextComponent.text(categoryTitle, null, ColorSource.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, caption, composer, 384, 0, 65530);
            } else {
                composer.startReplaceGroup(-620202404);
            }
            composer.end(false);
            composer.end(true);
            // Geo-blocked channels get no indicator. The else branch opens an empty group so the
            // structure stays matched.
            if (!item.getGeoBlocked()) {
                composer.startReplaceGroup(-1577226547);
                // Flags 0 and defaults 1 mark active as omitted, so the indicator is drawn
                // inactive.
                ChannelIndicator(0, 1, composer, false);
            } else {
                composer.startReplaceGroup(-1589155502);
            }
            composer.end(false);
            String quality = item.getQuality();
            if (quality == null || StringOps.isBlank(quality)) {
                quality = null;
            }
            if (quality == null) {
                composer.startReplaceGroup(-1577134230);
            } else {
                composer.startReplaceGroup(-1577134229);
                // The spacer of 8 is emitted only together with the badge, so no gap is left when
                // quality is missing.
                Spacers.spacer(composer, androidx.compose.foundation.layout.d.p(empty, 8.0F));
                QualityBadge(quality, composer, 0);
            }
            composer.end(false);
            composer.end(true);
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ChannelInfoRowLambda(item, changed);
        }
    }

    /**
     * Narrow layout: one column with the preview on top (only while a channel is selected), then
     * the header, then the list filling the remaining height.
     */
    public static final void ChannelsContent(TvChannelsState state, Callback onCategorySelect, Callback onSearchChange, Callback onChannelSelect, UiComposer composer, int changed) {
        composer.startRestartGroup(68866551);
        // state is always compared, whatever bits the caller passed for it.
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
            FillElement fillMaxSize = androidx.compose.foundation.layout.d.c;
            CompositionLocalMap columnPolicy = CompositionLocalProvider.column(ContentScaffold.top, MediaHelper.start, composer, 0);
            int keyHash = composer.compoundKeyHash;
            ComposeApplier localMap = composer.currentLocalMap();
            Combinable materialized = ComposeUtils.materialize(composer, fillMaxSize);
            ComposeNodeInitializer constructor = ComposeNodeTags.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            UiHelpers.set(composer, ComposeNodeTags.setMeasurePolicy, columnPolicy);
            UiHelpers.set(composer, ComposeNodeTags.setLocalMap, localMap);
            SlotKey setKeyHash = ComposeNodeTags.setKeyHash;
            if (composer.inserting || !ComposeValidator.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeNodeUpdater.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            UiHelpers.set(composer, ComposeNodeTags.setModifier, materialized);
            TvChannelItem selectedChannel = state.selectedChannel;
            if (selectedChannel == null) {
                composer.startReplaceGroup(2103251000);
            } else {
                composer.startReplaceGroup(2103251001);
                ChannelPreview(selectedChannel, androidx.compose.foundation.layout.d.c(ModifierSource.INSTANCE, 1.0F), composer, 48);
            }
            composer.end(false);
            // 0x3fe keeps the slots of state, onCategorySelect and onSearchChange (bits 1 to 9)
            // and drops bit 0. The header takes those three parameters in the same positions.
            ChannelsHeader(state, onCategorySelect, onSearchChange, composer, dirty & 0x3fe);
            List channels = state.channels;
            TvChannelItem selected = state.selectedChannel;
            // onChannelSelect's flags sit at 0x1c00 here. Shifted right by 3, they land at 0x380,
            // the slot of onSelect as the third parameter of ChannelCategoryList. The other slots
            // are left at 0 so the list compares them itself.
            ChannelCategoryList(channels, selected != null ? Integer.valueOf(selected.getId()) : null, onChannelSelect, ColumnModifiers.fillRemaining(), composer, dirty >> 3 & 0x380);
            composer.end(true);
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ChannelsContentLambda(state, onCategorySelect, onSearchChange, onChannelSelect, changed, 1);
        }
    }

    /**
     * Video area plus the info row. A geo-blocked channel gets a panel with an icon and a message
     * instead of the player. Otherwise the player appears only when streamUrl is non-blank.
     * Without a URL, nothing is drawn above the info row.
     */
    public static final void ChannelPreview(TvChannelItem item, Combinable modifier, UiComposer composer, int changed) {
        composer.startRestartGroup(-899007656);
        // Only item is compared here. The modifier's slot comes solely from the caller. Both
        // callers pass 48, whose 0x10 bit matches the unchanged value under the 0x13 mask (2 + 16
        // = 18).
        int dirty = changed | (composer.changedInstance(item) ? 4 : 2);
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            VerticalArrangement top = ContentScaffold.top;
            CompositionLocalMap columnPolicy = CompositionLocalProvider.column(top, MediaHelper.start, composer, 0);
            int keyHash = composer.compoundKeyHash;
            ComposeApplier localMap = composer.currentLocalMap();
            Combinable materialized = ComposeUtils.materialize(composer, modifier);
            ComposeNodeInitializer constructor = ComposeNodeTags.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            SlotKey setMeasurePolicy = ComposeNodeTags.setMeasurePolicy;
            UiHelpers.set(composer, setMeasurePolicy, columnPolicy);
            SlotKey setLocalMap = ComposeNodeTags.setLocalMap;
            UiHelpers.set(composer, setLocalMap, localMap);
            SlotKey setKeyHash = ComposeNodeTags.setKeyHash;
            if (composer.inserting || !ComposeValidator.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeNodeUpdater.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            SlotKey setModifier = ComposeNodeTags.setModifier;
            UiHelpers.set(composer, setModifier, materialized);
            boolean geoBlocked = item.getGeoBlocked();
            ModifierSource empty = ModifierSource.INSTANCE;
            if (geoBlocked) {
                composer.startReplaceGroup(-640613548);
                // 1.7777778 equals 16 / 9. The player and the split-layout placeholder are passed
                // the same value, so change all three together.
                Combinable placeholder = androidx.compose.foundation.a.b(BackFallback.clip(androidx.compose.foundation.layout.a.d(androidx.compose.foundation.layout.d.c(empty,
                        1.0F), 1.7777778F), CornerShapeFactory.rounded(16.0F)), ColorSource.panel, ComposeIconTheme.rectangle);
                Scope boxPolicy = ModifierExtensions.boxPolicy(MediaHelper.center, false);
                int boxKeyHash = composer.compoundKeyHash;
                ComposeApplier boxLocalMap = composer.currentLocalMap();
                Combinable boxModifier = ComposeUtils.materialize(composer, placeholder);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                UiHelpers.set(composer, setMeasurePolicy, boxPolicy);
                UiHelpers.set(composer, setLocalMap, boxLocalMap);
                if (composer.inserting || !ComposeValidator.areEqual(composer.rememberedValue(), boxKeyHash)) {
                    ComposeNodeUpdater.applyKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
                }
                UiHelpers.set(composer, setModifier, boxModifier);
                CompositionLocalMap innerPolicy = CompositionLocalProvider.column(top, MediaHelper.centerHorizontally, composer, 48);
                int innerKeyHash = composer.compoundKeyHash;
                ComposeApplier innerLocalMap = composer.currentLocalMap();
                Combinable innerModifier = ComposeUtils.materialize(composer, empty);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                UiHelpers.set(composer, setMeasurePolicy, innerPolicy);
                UiHelpers.set(composer, setLocalMap, innerLocalMap);
                if (composer.inserting || !ComposeValidator.areEqual(composer.rememberedValue(), innerKeyHash)) {
                    ComposeNodeUpdater.applyKeyHash(innerKeyHash, composer, innerKeyHash, setKeyHash);
                }
                UiHelpers.set(composer, setModifier, innerModifier);
                IconVector icon = MovieListComposables.geoBlockedIcon();
                long textSecondary = ColorSource.textSecondary;
                IconComponent.icon(icon, null, androidx.compose.foundation.layout.d.m(empty, 40.0F), textSecondary, composer, 3504, 0);
                TextComponent.text(StringResources.string(R.string.tv_geo_blocked, composer),
                        androidx.compose.foundation.layout.a.l(empty, 0.0F, 12.0F, 0.0F, 0.0F, 13), textSecondary, 0L, null, 0L, null,
                        0L, 0, false, 0, 0, null, composer, 432, 0, 131064);
                // Three ends in order: the inner column node, the placeholder box node, then this
                // branch's replace group.
                composer.end(true);
                composer.end(true);
                composer.end(false);
            } else {
                String streamUrl = item.streamUrl();
                if (streamUrl != null && !StringOps.isBlank(streamUrl)) {
                    composer.startReplaceGroup(-639582767);
                    String url = item.streamUrl();
                    TvPlaybackInfo playback = item.getPlayback();
                    // User agent and referrer come from the optional playback info. With no
                    // playback info, both reach the player as null.
                    String userAgent = playback != null ? playback.getHttpUserAgent() : null;
                    TvPlaybackInfo playbackInfo = item.getPlayback();
                    VideoPlayerView.player(url, userAgent, playbackInfo != null ? playbackInfo.getHttpReferrer() : null,
                            BackFallback.clip(androidx.compose.foundation.layout.a.d(androidx.compose.foundation.layout.d.c(empty,
                            1.0F), 1.7777778F), CornerShapeFactory.rounded(16.0F)), composer, 0);
                } else {
                    composer.startReplaceGroup(-649698656);
                }
                composer.end(false);
            }
            // 0xe passes on only item's slot, since the info row takes item as its only parameter.
            ChannelInfoRow(item, composer, dirty & 0xe);
            composer.end(true);
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ChannelPreviewLambda(changed, 18, item, modifier);
        }
    }

    /**
     * Rounded badge on the surface colour showing the quality text as passed. Callers already drop
     * blank values.
     */
    public static final void QualityBadge(String quality, UiComposer composer, int changed) {
        composer.startRestartGroup(-846883366);
        if ((((composer.changed(quality) ? 4 : 2) | changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            long surface = ColorSource.surface;
            SurfaceComponent.surface(null, CornerShapeFactory.rounded(6.0F), surface, 0L, 0.0F, 0.0F, null,
                    ComposableLambdas.create(-212798219, new QualityBadgeLambda(quality, 18), composer), composer, 12583296, 121);
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new QualityBadgeLambda(quality, changed, 19);
        }
    }

    /**
     * Entry point. When bit 0 of changed is clear, or defaults are invalid, the view model is
     * resolved from the current ViewModelStoreOwner. With no owner, composition stops with an
     * IllegalStateException.
     */
    public static final void ChannelsScreen(TvChannelsViewModel viewModel, UiComposer composer, int changed) {
        composer.startRestartGroup(1351579083);
        if (((changed | 2) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // Bit 0 set with valid defaults means the default was already resolved on an earlier
            // pass, so viewModel is kept as passed.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                composer.startReplaceableGroup(1890788296);
                ViewModelStoreOwner owner = LocalOwners.current(composer);
                if (owner == null) {
                    Failures.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                HiltFactory factory = ContentScaffold.viewModelFactory(owner, composer);
                composer.startReplaceableGroup(1729797275);
                // Creation extras come from the owner when it provides them, otherwise the empty
                // set is used.
                Extras extras = owner instanceof ExtrasOwner ? ((ExtrasOwner) owner).getExtras() : Empty.INSTANCE;
                ViewModelBase resolved = SnapshotStateFactory.resolveViewModel(TvChannelsViewModel.class, owner, factory, extras, composer);
                composer.end(false);
                composer.end(false);
                viewModel = (TvChannelsViewModel) resolved;
            }
            TvChannelsViewModel current = viewModel;
            composer.endDefaults();
            // The state flow is collected as Compose state, so each new value recomposes this
            // function.
            TvChannelsState state = (TvChannelsState) BackFallback.collectAsState(current.state, composer).getValue();
            boolean retryChanged = composer.changedInstance(current);
            Object retryRef = composer.rememberedValue();
            ComposerSlot emptySlot = ComposerSlots.EMPTY;
            // Each method reference is remembered against the view model instance, so children
            // receive the same callback objects across passes and can skip. A different view model
            // instance yields new references. The four remembered slots are read in a fixed order,
            // and reordering them would mix them up.
            if (retryChanged || retryRef == emptySlot) {
                MethodRef0 ref = new MethodRef0(0, current, TvChannelsViewModel.class, "retry", "retry()V", 0, 0, 2);
                composer.updateRememberedValue(ref);
                retryRef = ref;
            }
            Action onRetry = (Action) (MethodRefBase) retryRef;
            boolean categoryChanged = composer.changedInstance(current);
            Object categoryRef = composer.rememberedValue();
            if (categoryChanged || categoryRef == emptySlot) {
                MethodRef1 ref = new MethodRef1(1, current, TvChannelsViewModel.class, "selectCategory",
                        "selectCategory(Lcom/jalbemex/core/data/tv/TvCategoryFilter;)V", 0, 0, 24);
                composer.updateRememberedValue(ref);
                categoryRef = ref;
            }
            Callback onCategorySelect = (Callback) (MethodRefBase) categoryRef;
            boolean searchChanged = composer.changedInstance(current);
            Object searchRef = composer.rememberedValue();
            if (searchChanged || searchRef == emptySlot) {
                MethodRef1 ref = new MethodRef1(1, current, TvChannelsViewModel.class, "updateSearchQuery", "updateSearchQuery(Ljava/lang/String;)V", 0, 0,
                        25);
                composer.updateRememberedValue(ref);
                searchRef = ref;
            }
            Callback onSearchChange = (Callback) (MethodRefBase) searchRef;
            boolean channelChanged = composer.changedInstance(current);
            Object channelRef = composer.rememberedValue();
            if (channelChanged || channelRef == emptySlot) {
                MethodRef1 ref = new MethodRef1(1, current, TvChannelsViewModel.class, "selectChannel",
                        "selectChannel(Lcom/jalbemex/core/data/dto/TvChannelItem;)V", 0, 0, 26);
                composer.updateRememberedValue(ref);
                channelRef = ref;
            }
            ChannelsScaffold(state, onRetry, onCategorySelect, onSearchChange, (Callback) (MethodRefBase) channelRef, composer, 0);
            viewModel = current;
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ChannelsScreenLambda(changed, 13, viewModel);
        }
    }

    /**
     * Screen frame: a top bar, then exactly one of loading, error or content. Loading takes
     * precedence over error, and error over content. Wide layouts get the split layout, others the
     * single column.
     */
    public static final void ChannelsScaffold(TvChannelsState state, Action onRetry, Callback onCategorySelect, Callback onSearchChange, Callback onChannelSelect, UiComposer composer, int changed) {
        composer.startRestartGroup(707219128);
        // Five slots: 2 + 16 + 128 + 1024 + 8192 = 9362, checked under the 0x2493 mask.
        int dirty = changed | (composer.changedInstance(state) ? 4 : 2) | (composer.changedInstance(onRetry) ? 32 : 16)
                | (composer.changedInstance(onCategorySelect) ? 256 : 128) | (composer.changedInstance(onSearchChange) ? 2048 : 1024)
                | (composer.changedInstance(onChannelSelect) ? 16384 : 8192);
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean wide = ContentScaffoldHelper.isWideLayout(composer);
            FillElement fillMaxSize = androidx.compose.foundation.layout.d.c;
            long background = ColorSource.background;
            Combinable screenModifier = androidx.compose.foundation.a.b(fillMaxSize, background, ComposeIconTheme.rectangle);
            CompositionLocalMap columnPolicy = CompositionLocalProvider.column(ContentScaffold.top, MediaHelper.start, composer, 0);
            int keyHash = composer.compoundKeyHash;
            ComposeApplier localMap = composer.currentLocalMap();
            Combinable materialized = ComposeUtils.materialize(composer, screenModifier);
            ComposeNodeInitializer constructor = ComposeNodeTags.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            UiHelpers.set(composer, ComposeNodeTags.setMeasurePolicy, columnPolicy);
            UiHelpers.set(composer, ComposeNodeTags.setLocalMap, localMap);
            SlotKey setKeyHash = ComposeNodeTags.setKeyHash;
            if (composer.inserting || !ComposeValidator.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeNodeUpdater.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            UiHelpers.set(composer, ComposeNodeTags.setModifier, materialized);
            TopBarComponent.topBar(ChannelsScreenSingletons.title, null, null, null, 0.0F, null,
                    TopBarColors.colors(background, ((ColorScheme) composer.consume(ColorSchemes.local)).onBackground, composer, 22), composer, 6, 190);
            if (state.isLoading) {
                composer.startReplaceGroup(-1640834574);
                StatusViews.loading(fillMaxSize, composer, 6, 0);
                composer.end(false);
            } else if (state.error != null) {
                composer.startReplaceGroup(-1640832151);
                // onRetry's flags stay at 0x70, matching its place as the second argument of the
                // error view. 0x180 is ORed in for the third argument.
                StatusViews.error(state.error, onRetry, fillMaxSize, composer, dirty & 0x70 | 0x180, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(674001523);
                if (wide) {
                    composer.startReplaceGroup(674023967);
                    // Flags are repacked for a callee without onRetry. state keeps 0xe.
                    // onCategorySelect at 0x380, onSearchChange at 0x1c00 and onChannelSelect at
                    // 0xe000 each shift right by 3, to 0x70, 0x380 and 0x1c00. onRetry's 0x70
                    // would land in 0xe and is masked away.
                    int shifted = dirty >> 3;
                    ChannelsSplitLayout(state, onCategorySelect, onSearchChange, onChannelSelect, composer, dirty & 0xe | shifted & 0x70 | shifted & 0x380 | shifted & 0x1c00);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(674336478);
                    int shifted = dirty >> 3;
                    ChannelsContent(state, onCategorySelect, onSearchChange, onChannelSelect, composer, dirty & 0xe | shifted & 0x70 | shifted & 0x380 | shifted & 0x1c00);
                    composer.end(false);
                }
                composer.end(false);
            }
            composer.end(true);
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ChannelsScaffoldLambda(state, onRetry, onCategorySelect, onSearchChange, onChannelSelect, changed);
        }
    }

    /**
     * Search field, channel count and a horizontal row of category chips.
     */
    public static final void ChannelsHeader(TvChannelsState state, Callback onCategorySelect, Callback onSearchChange, UiComposer composer, int changed) {
        composer.startRestartGroup(1197180926);
        int dirty = (composer.changedInstance(state) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onCategorySelect) ? 32 : 16;
        }
        int dirtyFlags = (changed & 0x180) == 0 ? dirty | (composer.changedInstance(onSearchChange) ? 256 : 128) : dirty;
        // Three slots: 2 + 16 + 128 = 146, checked under the 0x93 mask.
        if ((dirtyFlags & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierSource empty = ModifierSource.INSTANCE;
            Combinable headerModifier = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.d.c(empty, 1.0F), 16.0F,
                    0.0F, 2);
            CompositionLocalMap columnPolicy = CompositionLocalProvider.column(ContentScaffold.top, MediaHelper.start, composer, 0);
            int keyHash = composer.compoundKeyHash;
            ComposeApplier localMap = composer.currentLocalMap();
            Combinable materialized = ComposeUtils.materialize(composer, headerModifier);
            ComposeNodeInitializer constructor = ComposeNodeTags.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            UiHelpers.set(composer, ComposeNodeTags.setMeasurePolicy, columnPolicy);
            UiHelpers.set(composer, ComposeNodeTags.setLocalMap, localMap);
            SlotKey setKeyHash = ComposeNodeTags.setKeyHash;
            if (composer.inserting || !ComposeValidator.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeNodeUpdater.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            UiHelpers.set(composer, ComposeNodeTags.setModifier, materialized);
            String query = state.searchQuery;
            Combinable fieldModifier = androidx.compose.foundation.layout.d.c(empty, 1.0F);
            ComposableLambda label = ChannelsScreenSingletons.searchLabel;
            ComposableLambda leadingIcon = ChannelsScreenSingletons.searchIcon;
            // The trailing icon content captures state and onSearchChange. It is created through
            // the composer with a fixed key.
            ComposableLambda trailingIcon = ComposableLambdas.create(-329703055, new ChannelPreviewLambda(state, 17, onSearchChange), composer);
            SpacingHolder fieldShape = CornerShapeFactory.rounded(14.0F);
            long accent = ColorSource.accent;
            long outline = ColorSource.outline;
            long panel = ColorSource.panel;
            SearchField.field(query, onSearchChange, fieldModifier, false, null, null, label, leadingIcon, trailingIcon, null, null, null, null, true, 0, 0, fieldShape,
                    FieldColors.colors(panel, panel, accent, outline, composer, 2147477455), composer, dirtyFlags >> 3 & 0x70 | 0x36c00180, 12582912, 1965176);
            // The count is the size of state.channels, the same list handed to the grid.
            String count = StringResources.format(R.string.tv_channels_count, new Object[]{state.channels.size()}, composer);
            TextStyleHolder cardTitle = ((ThemeHolder) composer.consume(ThemeKey.local)).cardTitle;
            long textSecondary = ColorSource.textSecondary;
            TextComponent.text(count, androidx.compose.foundation.layout.a.l(empty, 0.0F, 8.0F, 0.0F, 4.0F, 5), textSecondary, 0L, null, 0L, null, 0L,
                    0, false, 0, 0, cardTitle, composer, 432, 0, 65528);
            SpacedArrangement chipSpacing = new SpacedArrangement(8.0F, SlotKey.DEFAULT_ALIGNMENT);
            PaddingSpec rowPadding = androidx.compose.foundation.layout.a.a(0.0F, 1);
            // The chip row content captures state and onCategorySelect. It is rebuilt when the
            // state instance changes or onCategorySelect's slot reads 32. onSearchChange is not
            // captured, so it plays no part here.
            boolean invalid = composer.changedInstance(state) | (dirtyFlags & 0x70) == 32;
            Object content = composer.rememberedValue();
            if (invalid || content == ComposerSlots.EMPTY) {
                content = new DispatchLambda(state, 14, onCategorySelect);
                composer.updateRememberedValue(content);
            }
            ListSectionContent.lazyRow(null, null, rowPadding, chipSpacing, null, null, false, (Callback) content, composer, 24960, 235);
            composer.end(true);
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ChannelsHeaderScopeLambda(state, onCategorySelect, onSearchChange, changed, 6);
        }
    }

    /**
     * Wide layout: two columns weighted 0.58 and 0.42, which sum to 1.0. The left column holds the
     * preview or a hint placeholder. The right column holds the header and the list.
     */
    public static final void ChannelsSplitLayout(TvChannelsState state, Callback onCategorySelect, Callback onSearchChange, Callback onChannelSelect, UiComposer composer, int changed) {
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
            FillElement fillMaxSize = androidx.compose.foundation.layout.d.c;
            RowPolicy rowPolicy = RowPolicies.row(ContentScaffold.start, MediaHelper.top, composer, 0);
            int keyHash = composer.compoundKeyHash;
            ComposeApplier localMap = composer.currentLocalMap();
            Combinable materialized = ComposeUtils.materialize(composer, fillMaxSize);
            ComposeNodeInitializer constructor = ComposeNodeTags.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            SlotKey setMeasurePolicy = ComposeNodeTags.setMeasurePolicy;
            UiHelpers.set(composer, setMeasurePolicy, rowPolicy);
            SlotKey setLocalMap = ComposeNodeTags.setLocalMap;
            UiHelpers.set(composer, setLocalMap, localMap);
            SlotKey setKeyHash = ComposeNodeTags.setKeyHash;
            if (composer.inserting || !ComposeValidator.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeNodeUpdater.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            SlotKey setModifier = ComposeNodeTags.setModifier;
            UiHelpers.set(composer, setModifier, materialized);
            SizeConstraintsBox rowScope = SizeConstraintsBox.INSTANCE;
            ModifierSource empty = ModifierSource.INSTANCE;
            Combinable leftWeight = rowScope.weight(empty, 0.58F);
            FillElement fillMaxHeight = androidx.compose.foundation.layout.d.b;
            Combinable leftModifier = androidx.compose.foundation.layout.a.l(leftWeight.andThen(fillMaxHeight), 16.0F, 0.0F, 8.0F, 16.0F, 2);
            VerticalArrangement top = ContentScaffold.top;
            BoxMeasurer start = MediaHelper.start;
            CompositionLocalMap leftPolicy = CompositionLocalProvider.column(top, start, composer, 0);
            int leftKeyHash = composer.compoundKeyHash;
            ComposeApplier leftLocalMap = composer.currentLocalMap();
            Combinable leftMaterialized = ComposeUtils.materialize(composer, leftModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            UiHelpers.set(composer, setMeasurePolicy, leftPolicy);
            UiHelpers.set(composer, setLocalMap, leftLocalMap);
            if (composer.inserting || !ComposeValidator.areEqual(composer.rememberedValue(), leftKeyHash)) {
                ComposeNodeUpdater.applyKeyHash(leftKeyHash, composer, leftKeyHash, setKeyHash);
            }
            UiHelpers.set(composer, setModifier, leftMaterialized);
            TvChannelItem selectedChannel = state.selectedChannel;
            Integer noId = null;
            // shown stays null only when no channel is selected, which routes to the placeholder
            // below.
            UnitValue shown;
            if (selectedChannel == null) {
                composer.startReplaceGroup(-1170342265);
                composer.end(false);
                shown = null;
            } else {
                composer.startReplaceGroup(-1170342264);
                ChannelPreview(selectedChannel, androidx.compose.foundation.layout.a.d(androidx.compose.foundation.layout.d.c(empty, 1.0F),
                        1.7777778F), composer, 48);
                composer.end(false);
                shown = UnitValue.INSTANCE;
            }
            if (shown == null) {
                composer.startReplaceGroup(-1838859841);
                // Placeholder shown until a channel is selected
                Combinable placeholder = androidx.compose.foundation.a.b(BackFallback.clip(androidx.compose.foundation.layout.a.d(androidx.compose.foundation.layout.d.c(empty,
                        1.0F), 1.7777778F), CornerShapeFactory.rounded(16.0F)), ColorSource.panel, ComposeIconTheme.rectangle);
                Scope boxPolicy = ModifierExtensions.boxPolicy(MediaHelper.center, false);
                int boxKeyHash = composer.compoundKeyHash;
                ComposeApplier boxLocalMap = composer.currentLocalMap();
                Combinable boxModifier = ComposeUtils.materialize(composer, placeholder);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                UiHelpers.set(composer, setMeasurePolicy, boxPolicy);
                UiHelpers.set(composer, setLocalMap, boxLocalMap);
                if (composer.inserting || !ComposeValidator.areEqual(composer.rememberedValue(), boxKeyHash)) {
                    ComposeNodeUpdater.applyKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
                }
                UiHelpers.set(composer, setModifier, boxModifier);
                String hint = StringResources.string(R.string.tv_select_channel_hint, composer);
                long textSecondary = ColorSource.textSecondary;
                TextStyleHolder body = ((ThemeHolder) composer.consume(ThemeKey.local)).body;
                TextComponent.text(hint, androidx.compose.foundation.layout.a.i(empty, 24.0F), textSecondary, 0L, null, 0L, new TextStyleFactory(3), 0L, 0, false,
                        0, 0, body, composer, 432, 0, 65016);
                composer.end(true);
                composer.end(false);
            } else {
                // A selected channel was already drawn above, so this branch emits only an empty
                // group to keep the structure matched.
                composer.startReplaceGroup(-1838868366);
                composer.end(false);
            }
            composer.end(true);
            Combinable rightModifier = androidx.compose.foundation.layout.a.l(rowScope.weight(empty, 0.42F).andThen(fillMaxHeight), 8.0F, 0.0F, 16.0F, 16.0F, 2);
            CompositionLocalMap rightPolicy = CompositionLocalProvider.column(top, start, composer, 0);
            int rightKeyHash = composer.compoundKeyHash;
            ComposeApplier rightLocalMap = composer.currentLocalMap();
            Combinable rightMaterialized = ComposeUtils.materialize(composer, rightModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            UiHelpers.set(composer, setMeasurePolicy, rightPolicy);
            UiHelpers.set(composer, setLocalMap, rightLocalMap);
            if (composer.inserting || !ComposeValidator.areEqual(composer.rememberedValue(), rightKeyHash)) {
                ComposeNodeUpdater.applyKeyHash(rightKeyHash, composer, rightKeyHash, setKeyHash);
            }
            UiHelpers.set(composer, setModifier, rightMaterialized);
            ChannelsHeader(state, onCategorySelect, onSearchChange, composer, dirty & 0x3fe);
            List channels = state.channels;
            TvChannelItem selected = state.selectedChannel;
            // Same repacking as in ChannelsContent: onChannelSelect's 0x1c00 shifted right by 3
            // becomes 0x380.
            ChannelCategoryList(channels, selected != null ? Integer.valueOf(selected.getId()) : noId, onChannelSelect, ColumnModifiers.fillRemaining(), composer, dirty >> 3 & 0x380);
            // Closes the right column, then the row.
            composer.end(true);
            composer.end(true);
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ChannelsContentLambda(state, onCategorySelect, onSearchChange, onChannelSelect, changed, 0);
        }
    }
}
