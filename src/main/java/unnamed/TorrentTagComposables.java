/*
 * Draws torrent-related UI with composable functions that all follow one pattern. Each opens a
 * restart group, folds each argument's changed state into a dirty mask, skips the body when the
 * mask shows nothing changed, and otherwise emits layout nodes. At the end it registers a block
 * that re-runs the call with the same arguments. TorrentItemList sends items through a
 * caller-supplied row lambda behind a five-item collapse. QualityPicker shows a header that counts
 * named files and, when expanded, delegates to QualityOptions, which lays out one row per file.
 * TorrentDetailsSection derives a job status, a pending dialog file and up to four quality tags
 * from the title before drawing its card, and each pass pairs rememberedValue reads with
 * updateRememberedValue writes in a fixed order.
 */
package unnamed;

import com.jalbemex.core.data.dto.MovieTorrentItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public abstract class TorrentTagComposables {

    /**
     * Matches whole-word resolution tags. TorrentDetailsSection adds these matches ahead of source
     * matches, so under its cap of four they win any competition for space.
     */
    public static final TextPattern RESOLUTION_PATTERN = new TextPattern("\\b(2160p|1080p|720p|480p|4K|8K)\\b", 0);
    /**
     * Matches whole-word source and codec tags. The optional hyphen and optional Rip suffix let
     * WEBDL, WEB-DL, WEBDLRip and WEB-DLRip all match, and the details section folds those
     * spellings into WEB-DL or WEB-DLRip.
     */
    public static final TextPattern SOURCE_PATTERN = new TextPattern("\\b(WEB-?DL(?:Rip)?|WEBRip|BluRay|BDRip|HDRip|DVDRip|HDTV|HEVC|x264|x265)\\b",
            0);

    /**
     * Lays the items out in a column spaced by 10 and calls animated once per visible item. When
     * there are more than five items it adds a full-width toggle button. The combinable argument
     * only reaches the restart block on a skipped pass; a fresh pass hands back the empty modifier
     * instead.
     */
    public static final void TorrentItemList(List list, Combinable combinable, AnimatedContentLambda animated, Composer composer, int changed) {
        Iterable allItems = list;
        composer.startRestartGroup(-968833950);
        Combinable modifier;
        // Skipping needs bit 0 clear and the unchanged bit set in each of the three argument slots
        // (bits 1, 4 and 7, together 146). The list slot comes from changedInstance and 0x30 fixes
        // the modifier slot, but the lambda slot comes only from the caller. With changed 0 and an
        // unchanged list, (2 | 0x30) & 0x93 gives 18, so the body runs again.
        if (((changed | (composer.changedInstance(list) ? 4 : 2) | 0x30) & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            modifier = combinable;
        } else {
            Object[] inputs = new Object[0];
            Object remembered = composer.rememberedValue();
            Sentinel sentinel = EmptyComposerSlot.EMPTY;
            // The sentinel means this slot has never been written. The initializer is therefore
            // created once and reused on later passes.
            if (remembered == sentinel) {
                remembered = new SizeLimit(19);
                composer.updateRememberedValue(remembered);
            }
            // The state is saved with no input keys, so no argument change resets the expanded
            // flag.
            MutableState expanded = (MutableState) RememberHelpers.rememberSaved(inputs, null, (Action) remembered, composer, 0, 6);
            int collapsible;
            // Example: six items make the list collapsible, and while collapsed only the first
            // five are composed. With five items the toggle never appears.
            if (list.size() > 5) {
                collapsible = 1;
            } else {
                collapsible = 0;
            }
            // Only the first five items are shown until the list is expanded.
            Iterable visibleItems = collapsible != 0 && !((Boolean) expanded.getValue()).booleanValue() ? ListUtils.take(list, 5) : allItems;
            // Children are stacked 10 units apart and aligned to the start edge.
            ColumnPolicy policy = ColumnLayouts.columnPolicy(new SpacedArrangement(10.0F, ComposeFunction.ALIGNMENT), Alignments.HORIZONTAL_START, composer, 6);
            int keyHash = composer.compoundKeyHash;
            CompositionLocals locals = composer.getCurrentCompositionLocalMap();
            EmptyCombinable base = EmptyCombinable.INSTANCE;
            Combinable resolvedModifier = ComposeUtils.resolveModifier(composer, base);
            ComposeNodeInitializer initializer = ComposeNodeSlots.INITIALIZER;
            // An existing node in this slot is reused. Only on first insertion is a new node
            // created through the initializer.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(initializer);
            } else {
                composer.useNode();
            }
            UiHelpers.updateComposeValue(composer, ComposeNodeSlots.SET_MEASURE_POLICY, policy);
            UiHelpers.updateComposeValue(composer, ComposeNodeSlots.SET_LOCALS, locals);
            ComposeFunction setKeyHash = ComposeNodeSlots.SET_KEY_HASH;
            // The key hash is written only when inserting or when the stored value differs from
            // the current one. This avoids a redundant node update.
            if (composer.inserting || !ComposeValidator.sameValue(composer.rememberedValue(), keyHash)) {
                ComposeNodeUpdater.updateNode(keyHash, composer, keyHash, setKeyHash);
            }
            UiHelpers.updateComposeValue(composer, ComposeNodeSlots.SET_MODIFIER, resolvedModifier);
            // The replace group around the loop lets the number of item calls change between
            // passes without disturbing the slots that follow it.
            composer.startReplaceGroup(1327708483);
            for (MovieTorrentItem movieTorrentItem : (Iterable<MovieTorrentItem>) visibleItems) {
                animated.invoke(movieTorrentItem, composer, 48);
            }
            // Closes the loop's replace group. The end(true) further down closes the reusable
            // column node, and these ends must mirror the order of the starts.
            composer.end(false);
            // Each branch opens its own replace group with a distinct key, so switching between
            // collapsible and not replaces the button group. The shared end below closes whichever
            // group was opened.
            if (collapsible != 0) {
                composer.startReplaceGroup(-1790604492);
                boolean stateChanged = composer.changed(expanded);
                Object toggle = composer.rememberedValue();
                // The toggle lambda is rebuilt whenever the expanded state object differs from the
                // one it captured, so it never flips a stale state.
                if (stateChanged || toggle == sentinel) {
                    toggle = new StateLambda(22, expanded);
                    composer.updateRememberedValue(toggle);
                }
                // The button content is built from the full list and the expanded state, not from
                // the visible subset.
                ButtonComposables.textButton((Action) toggle, androidx.compose.foundation.layout.SizeKt.fillMaxWidth(base, 1.0F), false, null, null, null, null,
                        ComposableLambdas.composableLambda(598822192, new ListStateLambda(list, 2, expanded), composer), composer, 805306416, 508);
            } else {
                composer.startReplaceGroup(-1795505654);
            }
            composer.end(false);
            composer.end(true);
            modifier = base;
        }
        // A non-null scope means this group can be recomposed later. Its block re-invokes the
        // function with the same list, lambda and changed flags, plus the modifier chosen above.
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new ScreenContentLambda5(list, modifier, animated, changed, 14);
        }
    }

    /**
     * Draws a 44-high clickable surface with a light surface tint and the text inside. The
     * modifier argument plays no part in layout; on a fresh pass the restart block receives the
     * empty modifier.
     */
    public static final void TagButton(Action onClick, String text, Combinable modifier, Composer $composer, int $changed) {
        $composer.startRestartGroup(1003781353);
        // 0x180 fixes the modifier slot as unchanged, so only onClick and text decide skipping.
        // With both unchanged and bit 0 clear, 2 | 16 | 0x180 masked by 0x93 gives 146.
        int dirty = $changed | ($composer.changedInstance(onClick) ? 4 : 2) | ($composer.changed(text) ? 32 : 16) | 0x180;
        Combinable result;
        if ((dirty & 0x93) == 146 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            result = modifier;
        } else {
            EmptyCombinable base = EmptyCombinable.INSTANCE;
            // dirty & 0xe forwards only the onClick slot to the surface, which receives the same
            // click lambda as its first argument.
            SurfaceComposables.ClickableSurface(onClick, androidx.compose.foundation.layout.SizeKt.height(base, 44.0F), false, CornerShapeFactory.DEFAULT, ColorValues.withAlpha(0.15F, ColorSource.SURFACE), 0L, 0.0F,
                    null, null, ComposableLambdas.composableLambda(413956542, new TextLambda(text, 13), $composer), $composer, dirty & 0xe | 0x6000, 996);
            result = base;
        }
        ScopeUpdate scopeUpdateEndRestartGroup = $composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new TagButtonBlock(onClick, text, result, $changed, 1);
        }
    }

    /**
     * Wraps one file's card content in a full-width surface with corners rounded at 10. Every
     * argument is probed here; none of the caller's slots are reused.
     */
    public static final void CardContainer(FileEntry file, float posterHeight, boolean inQueue, Action onPlay, Action onCopy, Action onDelete, Composer $composer, int $changed) {
        $composer.startRestartGroup(-60514133);
        // 0x12493 keeps bit 0 and the unchanged bit of the six argument slots (bits 1, 4, 7, 10,
        // 13 and 16). The value 74898 is reached only when every argument is unchanged and no
        // forced recomposition is requested.
        if ((($changed | ($composer.changed(file) ? 4 : 2) | ($composer.changed(posterHeight) ? 32 : 16) | ($composer.changed(inQueue) ? 256 : 128) | ($composer.changedInstance(onPlay) ? 2048 : 1024)
                | ($composer.changedInstance(onCopy) ? 16384 : 8192) | ($composer.changedInstance(onDelete) ? 131072 : 65536)) & 0x12493) == 74898 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            CornerShape shape = CornerShapeFactory.create(10.0F);
            long background = ColorValues.withAlpha(0.15F, ColorSource.SURFACE);
            SurfaceComposables.Surface(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(EmptyCombinable.INSTANCE, 1.0F), shape, background, 0L, 0.0F, 0.0F, null,
                    ComposableLambdas.composableLambda(-1185519632, new CardContentLambda(file, posterHeight, inQueue, onCopy, onPlay, onDelete, 0, (byte) 0), $composer), $composer, 12583302, 120);
        }
        ScopeUpdate scopeUpdateEndRestartGroup = $composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // The restart block receives the caller's original $changed rather than the computed
            // mask, so a later recomposition probes each argument again.
            scopeUpdateEndRestartGroup.block = new CardContentLambda(file, posterHeight, inQueue, onPlay, onCopy, onDelete, $changed);
        }
    }

    /**
     * Shows one row per file in a scrolling column whose height is capped at 280. The row whose
     * index equals resolvedFileIndex is drawn as a plain card. Every other row is clickable and
     * shows its selection and naming through its background.
     */
    public static final void QualityOptions(int tabIndex, List files, String quality, Integer selectedFileIndex, Integer resolvedFileIndex, float posterHeight, boolean inQueue, Action onPlay,
            Action onCopy, Action onDelete, ValueAction onPlay2, ValueAction onCopy2, ValueAction onDelete2, Composer $composer, int $changed) {
        $composer.startRestartGroup(-1826779263);
        int dirty;
        // A nonzero slot in $changed means the caller already knows that argument's state, as when
        // QualityPicker forwards its own mask. Only zero slots are probed here.
        if (($changed & 6) == 0) {
            dirty = ($composer.changed(tabIndex) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= $composer.changedInstance(files) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirty |= $composer.changed(quality) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            dirty |= $composer.changed(selectedFileIndex) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            dirty |= $composer.changed(resolvedFileIndex) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            dirty |= $composer.changed(posterHeight) ? 131072 : 65536;
        }
        if ((0x180000 & $changed) == 0) {
            dirty |= $composer.changed(inQueue) ? 1048576 : 524288;
        }
        if (($changed & 0xc00000) == 0) {
            dirty |= $composer.changedInstance(onPlay) ? 8388608 : 4194304;
        }
        if (($changed & 0x6000000) == 0) {
            dirty |= $composer.changedInstance(onCopy) ? 67108864 : 33554432;
        }
        if (($changed & 0x30000000) == 0) {
            dirty |= $composer.changedInstance(onDelete) ? 536870912 : 268435456;
        }
        // 0x180 fixes onDelete2's slot as unchanged, so in this second mask only onPlay2 and
        // onCopy2 can prevent skipping.
        int dirty1 = 0x180 | ($composer.changedInstance(onPlay2) ? 4 : 2) | ($composer.changedInstance(onCopy2) ? 32 : 16);
        // 0x12492493 keeps bit 0 and the unchanged bit of all ten slots. The value 306783378 means
        // every one of them was unchanged.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 0x93) == 146 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // An empty list emits nothing. The restart group is closed here and the function
            // returns, so the group-closing code at the end does not also run.
            if (files.isEmpty()) {
                ScopeUpdate scopeUpdateEndRestartGroup = $composer.endRestartGroup();
                if (scopeUpdateEndRestartGroup != null) {
                    scopeUpdateEndRestartGroup.block = new QualityOptionsBlock(tabIndex, files, quality, selectedFileIndex, resolvedFileIndex, posterHeight, inQueue, onPlay, onCopy, onDelete, onPlay2,
                            onCopy2, onDelete2, $changed, 0);
                    return;
                }
                return;
            }
            // The saved selection is keyed by the tab and the resolved index, so a new tab or a
            // new resolved file starts from a fresh initial value.
            Object[] inputs = {tabIndex, resolvedFileIndex};
            int resolvedDirty = dirty & 0xe000;
            // A slot value of 16384 (resolved index) or 2048 (selected index) means that argument
            // changed. Either one forces the initializer lambda to be rebuilt with the new values.
            int keysChanged = (resolvedDirty == 16384 ? 1 : 0) | ((dirty & 0x1c00) == 2048 ? 1 : 0);
            Object remembered = $composer.rememberedValue();
            Sentinel sentinel = EmptyComposerSlot.EMPTY;
            if (keysChanged != 0 || remembered == sentinel) {
                remembered = new SelectedIndexLambda(resolvedFileIndex, 21, selectedFileIndex);
                $composer.updateRememberedValue(remembered);
            }
            IntState state = (IntState) RememberHelpers.rememberSaved(inputs, null, (Action) remembered, $composer, 0, 6);
            // The non-short-circuit OR always calls changed(state), so the composer's probe
            // sequence is the same on every pass.
            boolean effectChanged = resolvedDirty == 16384 | $composer.changed(state);
            Object effect = $composer.rememberedValue();
            if (effectChanged || effect == sentinel) {
                effect = new TorrentTaskLambda(resolvedFileIndex, state, null, 16);
                $composer.updateRememberedValue(effect);
            }
            // The effect restarts whenever resolvedFileIndex changes and runs with the saved state
            // it captured.
            EffectHelpers.launchedEffect($composer, (BiAction) effect, resolvedFileIndex);
            EmptyCombinable base = EmptyCombinable.INSTANCE;
            // heightIn with min 0 and max 280 lets short lists shrink, while longer ones scroll
            // inside a box 280 high.
            Combinable scrollModifier = ScrollHelpers.verticalScroll(androidx.compose.foundation.layout.SizeKt.heightIn(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(base, 1.0F),
                    0.0F, 280.0F, 1), ScrollHelpers.rememberScrollState($composer));
            ColumnPolicy policy = ColumnLayouts.columnPolicy(new SpacedArrangement(6.0F, ComposeFunction.ALIGNMENT), Alignments.HORIZONTAL_START, $composer, 6);
            int keyHash = $composer.compoundKeyHash;
            CompositionLocals locals = $composer.getCurrentCompositionLocalMap();
            Combinable resolvedModifier = ComposeUtils.resolveModifier($composer, scrollModifier);
            ComposeNodeInitializer initializer = ComposeNodeSlots.INITIALIZER;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(initializer);
            } else {
                $composer.useNode();
            }
            UiHelpers.updateComposeValue($composer, ComposeNodeSlots.SET_MEASURE_POLICY, policy);
            UiHelpers.updateComposeValue($composer, ComposeNodeSlots.SET_LOCALS, locals);
            ComposeFunction setKeyHash = ComposeNodeSlots.SET_KEY_HASH;
            if ($composer.inserting || !ComposeValidator.sameValue($composer.rememberedValue(), keyHash)) {
                ComposeNodeUpdater.updateNode(keyHash, $composer, keyHash, setKeyHash);
            }
            UiHelpers.updateComposeValue($composer, ComposeNodeSlots.SET_MODIFIER, resolvedModifier);
            $composer.startReplaceGroup(2107946087);
            // Each file gets its own replace group inside the loop group, with different keys for
            // the resolved form and the clickable form.
            for (FileEntry file : (List<FileEntry>) files) {
                String fileKey = file.getFilename();
                int index = file.fileIndex;
                boolean named = fileKey != null;
                boolean isResolved = resolvedFileIndex != null && index == resolvedFileIndex.intValue();
                // The resolved file is always selected. When a resolved index exists, the row
                // whose index equals the saved state is also selected. Without one, a row matches
                // when its name equals quality, or, if quality is null, when its index equals
                // selectedFileIndex. Example: with resolvedFileIndex null, quality null and
                // selectedFileIndex 2, the row with index 2 is selected.
                boolean selected = isResolved || (resolvedFileIndex != null ? index == state.getIntValue()
                        : ComposeValidator.sameValue(fileKey, quality) || quality == null && selectedFileIndex != null && index == selectedFileIndex.intValue());
                long background;
                // Background precedence is resolved, then named, then selected. A named file that
                // is also selected keeps the surface-variant tint, so only unnamed rows show the
                // selected tint.
                if (isResolved) {
                    background = ColorValues.withAlpha(0.2F, ColorSource.SURFACE);
                } else if (named) {
                    background = ColorValues.withAlpha(0.18F, ColorSource.SURFACE_VARIANT);
                } else if (selected) {
                    background = ColorValues.withAlpha(0.15F, ColorSource.SURFACE);
                } else {
                    background = ColorSource.TRANSPARENT;
                }
                // The resolved file is shown as the full card and cannot be clicked. Every other
                // file becomes a clickable row.
                if (isResolved) {
                    $composer.startReplaceGroup(-618563203);
                    CornerShape shape = CornerShapeFactory.create(10.0F);
                    SurfaceComposables.Surface(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(base, 1.0F), shape, background, 0L, 0.0F, 0.0F, null,
                            ComposableLambdas.composableLambda(-291106211, new CardContentLambda(file, posterHeight, inQueue, onPlay, onCopy, onDelete, 2, (byte) 0), $composer), $composer, 12582918, 120);
                    $composer.end(false);
                } else {
                    $composer.startReplaceGroup(-615138633);
                    CornerShape shape = CornerShapeFactory.create(10.0F);
                    Combinable fullWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(base, 1.0F);
                    // The click lambda is rebuilt when the file, its name, the resolved index, the
                    // saved state, onPlay2 (slot value 4) or onCopy2 (slot value 32) changes.
                    // Non-short-circuit OR keeps every changed call running on each pass.
                    boolean clickChanged = $composer.changed(fileKey) | (dirty1 & 0xe) == 4 | $composer.changed(file) | resolvedDirty == 16384 | $composer.changed(state) | (dirty1 & 0x70) == 32;
                    Object onClick = $composer.rememberedValue();
                    if (clickChanged || onClick == sentinel) {
                        onClick = new QualityItemLambda(fileKey, onPlay2, file, resolvedFileIndex, onCopy2, state);
                        $composer.updateRememberedValue(onClick);
                    }
                    SurfaceComposables.ClickableSurface((Action) onClick, fullWidth, false, shape, background, 0L, 0.0F, null, null,
                            ComposableLambdas.composableLambda(1109070358, new QualityItemContent(named, onDelete2, file, selected), $composer), $composer, 48, 996);
                    $composer.end(false);
                }
            }
            // Closes the loop group first, then the column node opened by startReusableNode.
            $composer.end(false);
            $composer.end(true);
        }
        ScopeUpdate scopeUpdateEndRestartGroup2 = $composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup2 != null) {
            scopeUpdateEndRestartGroup2.block = new QualityOptionsBlock(tabIndex, files, quality, selectedFileIndex, resolvedFileIndex, posterHeight, inQueue, onPlay, onCopy, onDelete, onPlay2,
                    onCopy2, onDelete2, $changed, 1);
        }
    }

    /**
     * Shows a full-width header that toggles an expanded flag and, below it, the QualityOptions
     * list while expanded. resolvedQualityIndex is passed on in QualityOptions' selectedFileIndex
     * position.
     */
    public static final void QualityPicker(int tabIndex, List files, String selectedQuality, Integer resolvedQualityIndex, Integer resolvedFileIndex, float posterHeight, boolean inQueue,
            Action onPlay, Action onCopy, Action onDelete, ValueAction onPlay2, ValueAction onCopy2, ValueAction onDelete2, Composer $composer, int $changed) {
        $composer.startRestartGroup(2098508705);
        // Unlike QualityOptions, every argument is probed unconditionally. The resulting mask has
        // every slot filled and can be forwarded as-is.
        int dirtyIndex = $changed | ($composer.changed(tabIndex) ? 4 : 2);
        int dirty = dirtyIndex | ($composer.changedInstance(files) ? 32 : 16) | ($composer.changed(selectedQuality) ? 256 : 128) | ($composer.changed(resolvedQualityIndex) ? 2048 : 1024)
                | ($composer.changed(resolvedFileIndex) ? 16384 : 8192) | ($composer.changed(posterHeight) ? 131072 : 65536) | ($composer.changed(inQueue) ? 1048576 : 524288)
                | ($composer.changedInstance(onPlay) ? 8388608 : 4194304) | ($composer.changedInstance(onCopy) ? 67108864 : 33554432) | ($composer.changedInstance(onDelete) ? 536870912 : 268435456);
        int dirty1 = ($composer.changedInstance(onPlay2) ? 4 : 2) | 0x180 | ($composer.changedInstance(onCopy2) ? 32 : 16);
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 0x93) == 146 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // An empty list shows no header at all. The restart group is closed here and the
            // function returns before emitting anything.
            if (files.isEmpty()) {
                ScopeUpdate scopeUpdateEndRestartGroup = $composer.endRestartGroup();
                if (scopeUpdateEndRestartGroup != null) {
                    scopeUpdateEndRestartGroup.block = new QualityPickerBlock(tabIndex, files, selectedQuality, resolvedQualityIndex, resolvedFileIndex, posterHeight, inQueue, onPlay, onCopy, onDelete,
                            onPlay2, onCopy2, onDelete2, $changed, 0);
                    return;
                }
                return;
            }
            // The expanded flag is saved with tabIndex as its key, so a change of tabIndex gives a
            // fresh flag.
            Object[] inputs = {tabIndex};
            Object remembered = $composer.rememberedValue();
            Sentinel sentinel = EmptyComposerSlot.EMPTY;
            if (remembered == sentinel) {
                remembered = new SizeLimit(18);
                $composer.updateRememberedValue(remembered);
            }
            MutableState expanded = (MutableState) RememberHelpers.rememberSaved(inputs, null, (Action) remembered, $composer, 3072, 6);
            // Number of files that carry a file name.
            int size;
            // Example: three files with one unnamed give 2. The ++size < 0 test catches int
            // wrap-around past Integer.MAX_VALUE named files.
            if (files.isEmpty()) {
                size = 0;
            } else {
                Iterator iterator = files.iterator();
                size = 0;
                while (iterator.hasNext()) {
                    if (((FileEntry) iterator.next()).getFilename() != null && ++size < 0) {
                        throw new ArithmeticException("Count overflow has happened.");
                    }
                }
            }
            ColumnPolicy policy = ColumnLayouts.columnPolicy(new SpacedArrangement(8.0F, ComposeFunction.ALIGNMENT), Alignments.HORIZONTAL_START, $composer, 6);
            int keyHash = $composer.compoundKeyHash;
            CompositionLocals locals = $composer.getCurrentCompositionLocalMap();
            EmptyCombinable base = EmptyCombinable.INSTANCE;
            Combinable resolvedModifier = ComposeUtils.resolveModifier($composer, base);
            ComposeNodeInitializer initializer = ComposeNodeSlots.INITIALIZER;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(initializer);
            } else {
                $composer.useNode();
            }
            UiHelpers.updateComposeValue($composer, ComposeNodeSlots.SET_MEASURE_POLICY, policy);
            UiHelpers.updateComposeValue($composer, ComposeNodeSlots.SET_LOCALS, locals);
            ComposeFunction setKeyHash = ComposeNodeSlots.SET_KEY_HASH;
            if ($composer.inserting || !ComposeValidator.sameValue($composer.rememberedValue(), keyHash)) {
                ComposeNodeUpdater.updateNode(keyHash, $composer, keyHash, setKeyHash);
            }
            UiHelpers.updateComposeValue($composer, ComposeNodeSlots.SET_MODIFIER, resolvedModifier);
            CornerShape shape = CornerShapeFactory.create(10.0F);
            // The header uses a stronger 0.25 primary tint than the rows. Its content lambda
            // receives the named-file count, the list and the flag.
            long background = ColorValues.withAlpha(0.25F, ColorSource.PRIMARY);
            Combinable fullWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(base, 1.0F);
            boolean stateChanged = $composer.changed(expanded);
            Object toggle = $composer.rememberedValue();
            if (stateChanged || toggle == sentinel) {
                toggle = new StateLambda(21, expanded);
                $composer.updateRememberedValue(toggle);
            }
            SurfaceComposables.ClickableSurface((Action) toggle, fullWidth, false, shape, background, 0L, 0.0F, null, null,
                    ComposableLambdas.composableLambda(-774839488, new CountLambda(size, files, expanded), $composer), $composer, 24624, 996);
            if (((Boolean) expanded.getValue()).booleanValue()) {
                $composer.startReplaceGroup(1947539520);
                // dirty & 0x7ffffffe clears bit 0 and bit 31 and forwards every probed slot.
                // Because those slots are nonzero, QualityOptions reuses them instead of probing
                // its arguments a second time.
                QualityOptions(tabIndex, files, selectedQuality, resolvedQualityIndex, resolvedFileIndex, posterHeight, inQueue, onPlay, onCopy, onDelete, onPlay2, onCopy2, onDelete2, $composer,
                        dirty & 0x7ffffffe);
            } else {
                $composer.startReplaceGroup(1923654423);
            }
            $composer.end(false);
            $composer.end(true);
        }
        ScopeUpdate scopeUpdateEndRestartGroup2 = $composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup2 != null) {
            scopeUpdateEndRestartGroup2.block = new QualityPickerBlock(tabIndex, files, selectedQuality, resolvedQualityIndex, resolvedFileIndex, posterHeight, inQueue, onPlay, onCopy, onDelete,
                    onPlay2, onCopy2, onDelete2, $changed, 1);
        }
    }

    /**
     * Draws a bordered card for one torrent job. Status, progress, title tags and summary go into
     * the content lambda, and an alert dialog appears while the dialogFile state holds a file.
     */
    public static final void TorrentDetailsSection(int tabIndex, TorrentJob renderedJob, String renderedTitle, String renderedSummary, Long sizeBytes, Action onCopy, Action onDelete, Action onPlay,
            Action onCopy2, Action onDelete2, ValueAction onResult, ValueAction onDelete3, Action onCopy3, ValueAction onPlay2, Action action, Combinable modifier, Composer $composer,
            int $changed, int $changed1, int $default) {
        $composer.startRestartGroup(1885815277);
        int dirty;
        if (($changed & 6) == 0) {
            dirty = ($composer.changed(tabIndex) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= $composer.changedInstance(renderedJob) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirty |= $composer.changed(renderedTitle) ? 256 : 128;
        }
        // Bit 8 of $default marks renderedSummary as omitted. Its slot is then fixed by 0xc00 and
        // the value becomes null inside the body.
        int summaryDefault = $default & 8;
        String renderedSummary2;
        if (summaryDefault != 0) {
            dirty |= 0xc00;
            renderedSummary2 = renderedSummary;
        } else if (($changed & 0xc00) == 0) {
            renderedSummary2 = renderedSummary;
            dirty |= $composer.changed(renderedSummary) ? 2048 : 1024;
        } else {
            renderedSummary2 = renderedSummary;
        }
        if (($changed & 0x6000) == 0) {
            dirty |= $composer.changed(sizeBytes) ? 16384 : 8192;
        }
        if (($changed & 0x30000) == 0) {
            dirty |= $composer.changedInstance(onCopy) ? 131072 : 65536;
        }
        if (($changed & 0x180000) == 0) {
            dirty |= $composer.changedInstance(onDelete) ? 1048576 : 524288;
        }
        if (($changed & 0xc00000) == 0) {
            dirty |= $composer.changedInstance(onPlay) ? 8388608 : 4194304;
        }
        if (($changed & 0x6000000) == 0) {
            dirty |= $composer.changedInstance(onCopy2) ? 67108864 : 33554432;
        }
        if (($changed & 0x30000000) == 0) {
            dirty |= $composer.changedInstance(onDelete2) ? 536870912 : 268435456;
        }
        int dirty1;
        if (($changed1 & 6) == 0) {
            dirty1 = $changed1 | ($composer.changedInstance(onResult) ? 4 : 2);
        } else {
            dirty1 = $changed1;
        }
        if (($changed1 & 0x30) == 0) {
            dirty1 |= $composer.changedInstance(onDelete3) ? 32 : 16;
        }
        if (($changed1 & 0x180) == 0) {
            dirty1 |= $composer.changedInstance(onCopy3) ? 256 : 128;
        }
        int dirty2 = ($changed1 & 0xc00) == 0 ? dirty1 | ($composer.changedInstance(onPlay2) ? 2048 : 1024) : dirty1;
        // Bit 0x4000 of $default marks action as omitted. In that case action becomes null and its
        // slot is fixed.
        int actionDefault = $default & 0x4000;
        if (actionDefault != 0) {
            dirty2 |= 0x6000;
        } else if (($changed1 & 0x6000) == 0) {
            dirty2 |= $composer.changedInstance(action) ? 16384 : 8192;
        }
        // 0x30000 fixes the modifier slot, so the modifier argument never triggers recomposition.
        int dirty3 = dirty2 | 0x30000;
        Action resultAction;
        Combinable resultModifier;
        // Skipping needs all ten slots of the first mask and the five checked slots of the second
        // mask unchanged, with bit 0 clear in both.
        if ((dirty & 0x12492493) == 306783378 && (0x12493 & dirty3) == 74898 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            resultAction = action;
            resultModifier = modifier;
        } else {
            if (summaryDefault != 0) {
                renderedSummary2 = null;
            }
            Action statusAction = actionDefault != 0 ? null : action;
            TorrentStatus idle = TorrentStatus.Idle;
            TorrentStatus status;
            // A missing job, or a job without a status, counts as Idle. A missing job also reports
            // progress 0.
            if (renderedJob == null || (status = renderedJob.status) == null) {
                status = idle;
            }
            float progress = renderedJob != null ? renderedJob.progress : 0.0F;
            Object remembered = $composer.rememberedValue();
            Sentinel sentinel = EmptyComposerSlot.EMPTY;
            if (remembered == sentinel) {
                // dialogFile starts null. Setting it to a FileEntry opens the dialog below, and
                // the dismiss lambda works on the same state.
                remembered = StateFactory.mutableStateOf(null, StatePolicies.DEFAULT);
                $composer.updateRememberedValue(remembered);
            }
            MutableState dialogFile = (MutableState) remembered;
            Integer tabKey = tabIndex;
            // The effect is keyed by tabIndex and status. Its lambda is rebuilt when the status
            // ordinal changes or when onCopy3's slot reads 256, meaning changed.
            boolean statusChanged = $composer.changed(status.ordinal()) | (dirty3 & 0x380) == 256;
            Object effect = $composer.rememberedValue();
            if (statusChanged || effect == sentinel) {
                effect = new TorrentTaskLambda(status, onCopy3, null, 17);
                $composer.updateRememberedValue(effect);
            }
            EffectHelpers.launchedEffectWithKeys(tabKey, status, (BiAction) effect, $composer);
            FileEntry value = (FileEntry) dialogFile.getValue();
            if (value == null) {
                $composer.startReplaceGroup(-2143230937);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(-2143230936);
                Object dismiss = $composer.rememberedValue();
                if (dismiss == sentinel) {
                    dismiss = new StateLambda(20, dialogFile);
                    $composer.updateRememberedValue(dismiss);
                }
                DialogComposables.alertDialog((Action) dismiss, ComposableLambdas.composableLambda(-1615498609, new ScreenContentLambda5(onPlay2, value, dialogFile), $composer), null,
                        ComposableLambdas.composableLambda(-943665715, new SetStateLambda(1, dialogFile), $composer), ComposeValidator.DEFAULT,
                        ComposableLambdas.composableLambda(-2083400022, new ValueLambda(12, value), $composer), null, 0L, 0L, 0L, 0L, null, $composer, 1772598, 16276);
                $composer.end(false);
            }
            // Tags are recomputed only on first composition or when the title slot reads 256,
            // meaning changed. An unchanged title reuses the stored list.
            int titleChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object rememberedTags = $composer.rememberedValue();
            if (titleChanged != 0 || rememberedTags == sentinel) {
                // Distinct resolution and source tags found in the title, at most four.
                ArrayList tags = new ArrayList<>();
                MatchSequence resolutionMatches = TextPattern.findAll(RESOLUTION_PATTERN, renderedTitle);
                MatchIterator resolutions = new MatchIterator(resolutionMatches);
                resolutionLoop: while (resolutions.hasNext()) {
                    // Resolution matches are upper-cased with Locale.ROOT, so the result does not
                    // depend on the device locale; for example, 1080p becomes 1080P.
                    String tag = ((RegexMatch) resolutions.next()).getValue().toUpperCase(Locale.ROOT);
                    if (!tags.isEmpty()) {
                        int size = tags.size();
                        int index = 0;
                        // Scans the tags collected so far in order. A tag already present skips
                        // this match, so a title naming 1080p twice yields a single 1080P tag.
                        while (index < size) {
                            Object existing = tags.get(index);
                            index++;
                            if (StringMatching.equals((String) existing, tag, true)) {
                                continue resolutionLoop;
                            }
                        }
                    }
                    tags.add(tag);
                }
                MatchSequence sourceMatches = TextPattern.findAll(SOURCE_PATTERN, renderedTitle);
                MatchIterator sources = new MatchIterator(sourceMatches);
                sourceLoop: while (sources.hasNext()) {
                    RegexMatch matchResult = (RegexMatch) sources.next();
                    String tag;
                    // Both spellings of WEB-DL and of WEB-DLRip, in any letter case, map to one
                    // fixed form. Any other match is upper-cased, so BluRay becomes BLURAY.
                    if (!matchResult.getValue().equalsIgnoreCase("webdl") && !matchResult.getValue().equalsIgnoreCase("web-dl")) {
                        if (!matchResult.getValue().equalsIgnoreCase("webdlrip") && !matchResult.getValue().equalsIgnoreCase("web-dlrip")) {
                            tag = matchResult.getValue().toUpperCase(Locale.ROOT);
                        } else {
                            tag = "WEB-DLRip";
                        }
                    } else {
                        tag = "WEB-DL";
                    }
                    // Uses the same duplicate scan as the resolution tags. Resolutions are added
                    // first, so a source tag can never displace one.
                    if (!tags.isEmpty()) {
                        int size = tags.size();
                        int index = 0;
                        while (index < size) {
                            Object existing = tags.get(index);
                            index++;
                            if (StringMatching.equals((String) existing, tag, true)) {
                                continue sourceLoop;
                            }
                        }
                    }
                    tags.add(tag);
                }
                // Only the first four tags are kept: resolutions first in title order, then
                // sources.
                rememberedTags = ListUtils.take(tags, 4);
                $composer.updateRememberedValue(rememberedTags);
            }
            List tagList = (List) rememberedTags;
            // isIdle and statusAction are handed to the content lambda. statusAction is null when
            // the action argument was omitted.
            boolean isIdle = status == idle;
            CornerShape shape = CornerShapeFactory.create(16.0F);
            long background = ColorValues.withAlpha(0.55F, ColorSource.BACKGROUND);
            BorderLine border = BorderFactory.create(1.0F, ColorValues.withAlpha(0.5F, ColorSource.PRIMARY));
            EmptyCombinable base = EmptyCombinable.INSTANCE;
            // The card is full width, rounded at 16, tinted with the background color at 0.55 and
            // outlined by a 1-wide primary border at 0.5.
            SurfaceComposables.Surface(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(base, 1.0F), shape, background, 0L, 0.0F, 0.0F, border,
                    ComposableLambdas.composableLambda(-1960883150,
                    new DetailsContentLambda(renderedJob, status, onCopy, progress, tabIndex, onDelete, onPlay, onCopy2, onResult, onDelete3, onCopy3, onDelete2, statusAction, isIdle, tagList,
                            renderedTitle, renderedSummary2, sizeBytes, dialogFile), $composer),
                    $composer, 14156160, 56);
            resultAction = statusAction;
            resultModifier = base;
        }
        ScopeUpdate scopeUpdateEndRestartGroup = $composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // The restart block receives the summary after defaulting, the resolved action and the
            // modifier, together with the caller's original flag words.
            scopeUpdateEndRestartGroup.block = new DetailsSectionBlock(tabIndex, renderedJob, renderedTitle, renderedSummary2, sizeBytes, onCopy, onDelete, onPlay, onCopy2, onDelete2, onResult,
                    onDelete3, onCopy3, onPlay2, resultAction, resultModifier, $changed, $changed1, $default);
        }
    }

    /**
     * Lays the items out in a wrapping row with spacings of 6 and 4 and a bottom padding of 4. An
     * empty list draws nothing.
     */
    public static final void ItemsSection(List items, Combinable combinable, Composer $composer, int $changed) {
        ComposeFunction alignment = ComposeFunction.ALIGNMENT;
        $composer.startRestartGroup(-471457939);
        Combinable result;
        ScopeUpdate scopeUpdateEndRestartGroup;
        ItemsSectionBlock block;
        // Only bit 0 and the list's unchanged bit are checked (0x13 against 18). The combinable
        // slot is fixed by 0x30 and plays no part.
        if (((($composer.changedInstance(items) ? 4 : 2) | $changed | 0x30) & 0x13) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            result = combinable;
        } else {
            boolean isEmpty = items.isEmpty();
            result = EmptyCombinable.INSTANCE;
            // For an empty list the group is closed early with a restart block, and nothing is
            // emitted.
            if (isEmpty) {
                scopeUpdateEndRestartGroup = $composer.endRestartGroup();
                if (scopeUpdateEndRestartGroup != null) {
                    block = new ItemsSectionBlock(items, result, $changed, 0);
                    scopeUpdateEndRestartGroup.block = block;
                    return;
                }
                return;
            }
            FlowLayouts.flowRow(androidx.compose.foundation.layout.PaddingKt.padding(result, 0.0F, 0.0F, 0.0F, 4.0F, 7), new SpacedArrangement(6.0F, alignment),
                    new SpacedArrangement(4.0F, alignment), 0, 0, null, ComposableLambdas.composableLambda(515196072, new ListLambda(10, items), $composer), $composer, 1573296, 56);
        }
        scopeUpdateEndRestartGroup = $composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup == null) {
            return;
        }
        block = new ItemsSectionBlock(items, result, $changed, 1);
        scopeUpdateEndRestartGroup.block = block;
    }
}
