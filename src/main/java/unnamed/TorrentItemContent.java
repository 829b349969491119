/*
 * Draws one torrent entry as a column. The column holds a top row, a section chosen by the status
 * ordinal, and an optional show-error button. The top row has a weighted details column (file
 * items, name, optional hint and size) and an optional download button. Each layout node is
 * emitted with the same sequence of measure policy, locals, key hash and modifier, and most
 * conditional parts are bracketed by composer.W with their own key and a matching composer.p call.
 * A missing torrent or missing lists fall back to EmptyState, so the status logic need not test
 * for null lists.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;

import com.jalbemex.R;

import java.util.Iterator;
import java.util.List;

public final class TorrentItemContent implements Function2 {
    public final TorrentJob torrent;
    public final TorrentStatus status;
    public final Action onRetry;
    /**
     * Multiplied by 100 and truncated for the downloading percentage, and passed unchanged to the
     * file list and single-file views.
     */
    public final float progress;
    /**
     * Passed only to FileList, as its first argument.
     */
    public final int index;
    public final Action onSelectFirst;
    public final Action onSelectSecond;
    public final Action onSelectThird;
    public final Function1 onToggleFile;
    public final Function1 onFileAction;
    public final Action onOpen;
    public final Action onCancel;
    public final Action onShowError;
    /**
     * When true, the top row adds a download button wired to onRetry.
     */
    public final boolean showDownloadButton;
    /**
     * Shown by ItemsSection in the details column; this list is separate from the torrent's own
     * contentFiles.
     */
    public final List files;
    public final String name;
    public final String hint;
    public final Long sizeBytes;
    /**
     * Handed to the remembered FilterStateUpdater and FileEntryLambda wrappers.
     */
    public final MutableState uiState;

    public TorrentItemContent(TorrentJob torrent, TorrentStatus status, Action onRetry, float progress, int index, Action onSelectFirst, Action onSelectSecond, Action onSelectThird, Function1 onToggleFile, Function1 onFileAction, Action onOpen, Action onCancel, Action onShowError, boolean showDownloadButton, List files, String name, String hint, Long sizeBytes, MutableState uiState) {
        this.torrent = torrent;
        this.status = status;
        this.onRetry = onRetry;
        this.progress = progress;
        this.index = index;
        this.onSelectFirst = onSelectFirst;
        this.onSelectSecond = onSelectSecond;
        this.onSelectThird = onSelectThird;
        this.onToggleFile = onToggleFile;
        this.onFileAction = onFileAction;
        this.onOpen = onOpen;
        this.onCancel = onCancel;
        this.onShowError = onShowError;
        this.showDownloadButton = showDownloadButton;
        this.files = files;
        this.name = name;
        this.hint = hint;
        this.sizeBytes = sizeBytes;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // changed arrives boxed and is unboxed here; only its low two bits are tested.
        Composer composer = (Composer)composerArg;
        int changed = (Integer)changedArg;
        SlotKey alignment = SlotKey.defaultAlignment;
        // When the low two bits of changed equal 2 and composer.D() is true, the body is bypassed
        // and only composer.Q() runs. Any other value emits the full layout.
        if ((changed & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            ModifierSource modifier = ModifierSource.INSTANCE;
            // Outer column: arrangement built from 10 with the default alignment, children
            // start-aligned, and a modifier derived with 14 and 12.
            Combinable paddedModifier = androidx.compose.foundation.layout.a.j(modifier, 14.0F, 12.0F);
            RoundedCornersHolder columnArrangement = new RoundedCornersHolder(10.0F, alignment);
            HorizontalAlignment horizontalStart = MediaHelper.HORIZONTAL_START;
            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(columnArrangement, horizontalStart, composer, 6);
            // The key hash and locals are read before the node is created. updateKeyHash then runs
            // only when composer.O is set or the stored value differs, and the same setter order
            // repeats for the row and details nodes below.
            int columnKeyHash = composer.P;
            ComposeApplier columnLocals = composer.m();
            Combinable columnModifier = ComposeUtils.materialize(composer, paddedModifier);
            ComposeNodeInitializer nodeFactory = ComposeNodeSlots.nodeFactory;
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }

            SlotKey setMeasurePolicy = ComposeNodeSlots.setMeasurePolicy;
            UiHelpers.setNodeValue(composer, setMeasurePolicy, columnPolicy);
            SlotKey setLocals = ComposeNodeSlots.setLocals;
            UiHelpers.setNodeValue(composer, setLocals, columnLocals);
            SlotKey setKeyHash = ComposeNodeSlots.setKeyHash;
            if (composer.O || !ComposeValidator.areEqual(composer.M(), columnKeyHash)) {
                ComposeNodeUpdater.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }

            SlotKey setModifier = ComposeNodeSlots.setModifier;
            UiHelpers.setNodeValue(composer, setModifier, columnModifier);
            Combinable rowFillModifier = androidx.compose.foundation.layout.d.c(modifier, 1.0F);
            VerticalAlignment verticalCenter = MediaHelper.VERTICAL_CENTER;
            // The row's arrangement is built from 8 with the default alignment, and its children
            // are vertically centered.
            BoxMeasurer rowPolicy = SizeConstraintsKt.rememberSizedModifier(new RoundedCornersHolder(8.0F, alignment), verticalCenter, composer, 54);
            int rowKeyHash = composer.P;
            ComposeApplier rowLocals = composer.m();
            Combinable rowModifier = ComposeUtils.materialize(composer, rowFillModifier);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }

            UiHelpers.setNodeValue(composer, setMeasurePolicy, rowPolicy);
            UiHelpers.setNodeValue(composer, setLocals, rowLocals);
            if (composer.O || !ComposeValidator.areEqual(composer.M(), rowKeyHash)) {
                ComposeNodeUpdater.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }

            UiHelpers.setNodeValue(composer, setModifier, rowModifier);
            if (!(1.0F > 0.0)) {
                ErrorLog.throwIllegalArgument(ComposeNodeUpdater.concat("invalid weight ", 1.0F, "; must be greater than zero"));
                return null;
            }

            // The details column takes weight 1.0, capped at Float.MAX_VALUE, with fill enabled,
            // so it receives the row width left beside the download button.
            LayoutWeightElement weightElement = new LayoutWeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE, true);
            MeasurePolicy detailsPolicy = ColumnPolicies.columnMeasurePolicy(ContentScaffold.defaultArrangement, horizontalStart, composer, 0);
            int detailsKeyHash = composer.P;
            ComposeApplier detailsLocals = composer.m();
            Combinable detailsModifier = ComposeUtils.materialize(composer, weightElement);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }

            UiHelpers.setNodeValue(composer, setMeasurePolicy, detailsPolicy);
            UiHelpers.setNodeValue(composer, setLocals, detailsLocals);
            if (composer.O || !ComposeValidator.areEqual(composer.M(), detailsKeyHash)) {
                ComposeNodeUpdater.updateKeyHash(detailsKeyHash, composer, detailsKeyHash, setKeyHash);
            }

            UiHelpers.setNodeValue(composer, setModifier, detailsModifier);
            // File items render first in the details column, above the name.
            TorrentTagComposables.ItemsSection(this.files, null, composer, 0);
            LocalKey typographyKey = ThemeKey.LOCAL;
            TextStyleHolder titleStyle = ((ThemeHolder)composer.k(typographyKey)).titleStyle;
            ColorSpec fontWeight = ColorSpec.strong;
            // The name uses the theme's title style with a strong font weight.
            TextComponent.Text(this.name, null, 0L, 0L, fontWeight, 0L, null, 0L, 2, false, 2, 0, titleStyle, composer, 196608, 3120, 55262);
            String hint = this.hint;
            // Null hints, and those that StringOps.isBlank accepts, skip the hint line entirely.
            if (hint == null || StringOps.isBlank(hint)) {
                hint = null;
            }

            if (hint == null) {
                composer.W(-1722431050);
                composer.p(false);
            } else {
                composer.W(-1722431049);
                TextStyleHolder hintStyle = ((ThemeHolder)composer.k(typographyKey)).hintStyle;
                long hintColor = ColorSource.mutedColor;
                // The hint is drawn in mutedColor with the theme's hint style.
                TextComponent.Text(hint, androidx.compose.foundation.layout.a.l(modifier, 0.0F, 2.0F, 0.0F, 0.0F, 13), hintColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, hintStyle, composer, 432, 3120, 55288);
                composer.p(false);
            }

            Number size = this.sizeBytes;
            // A missing, zero or negative size hides the size line; for example, 0 bytes shows
            // nothing rather than a zero size.
            if (size == null || size.longValue() <= 0L) {
                size = null;
            }

            if (size == null) {
                composer.W(-1721958393);
                composer.p(false);
            } else {
                composer.W(-1721958392);
                // Bytes are formatted by ByteSizeFormatter and inserted into the torrent_size
                // string resource.
                String sizeText = MovieUiHelpers.formatStringResource(R.string.torrent_size, new Object[]{ByteSizeFormatter.format(size.longValue())}, composer);
                TextStyleHolder sizeStyle = ((ThemeHolder)composer.k(typographyKey)).sizeStyle;
                long sizeColor = ColorSource.mutedColor;
                TextComponent.Text(sizeText, androidx.compose.foundation.layout.a.l(modifier, 0.0F, 4.0F, 0.0F, 0.0F, 13), sizeColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, sizeStyle, composer, 432, 0, 65528);
                composer.p(false);
            }

            composer.p(true);
            Action onRetry = this.onRetry;
            if (this.showDownloadButton) {
                composer.W(-452589576);
                // The download button reuses onRetry as its action and torrent_download as its
                // label.
                TorrentTagComposables.DownloadButton(onRetry, MovieUiHelpers.stringResource(R.string.torrent_download, composer), null, composer, 0);
            } else {
                composer.W(-464435978);
            }

            composer.p(false);
            composer.p(true);
            TorrentJob torrent = this.torrent;
            List contentFiles;
            if (torrent != null) {
                contentFiles = torrent.contentFiles;
            } else {
                contentFiles = null;
            }

            EmptyState emptyList = EmptyState.INSTANCE;
            // A null torrent or null contentFiles becomes the EmptyState list, so later size and
            // isEmpty calls need no null test.
            if (contentFiles == null) {
                contentFiles = emptyList;
            }

            List playable;
            if (torrent != null) {
                // getPlayableFiles is called only on a non-null torrent, and a null result also
                // falls back to EmptyState.
                playable = torrent.getPlayableFiles();
            } else {
                playable = null;
            }

            List playableFiles = playable == null ? emptyList : playable;
            TorrentStatus downloading = TorrentStatus.Downloading;
            TorrentStatus paused = TorrentStatus.Paused;
            TorrentStatus status = this.status;
            // Downloading and Paused count as active, and only then is the torrent's
            // selectedFileIndex forwarded as selectedIndex.
            boolean active = status == downloading || status == paused;
            Integer selectedIndex = active && torrent != null ? torrent.selectedFileIndex : null;
            // Ordinal 0 draws nothing, 1 draws a divider with a loading-files note, 2 to 5 draw
            // the file and action section, and 6 draws the error block. Any other ordinal throws
            // through ErrorLog and returns null.
            switch(status.ordinal()) {
                case 0:
                    composer.W(1428095212);
                    composer.p(false);
                    break;
                case 1:
                    composer.W(1320172906);
                    // The divider color is dividerColor at 35% alpha, as in the other status
                    // sections.
                    ResourceUtils.Divider(null, 0.0F, ColorValues.withAlpha(0.35F, ColorSource.dividerColor), composer, 384, 3);
                    TextComponent.Text(MovieUiHelpers.stringResource(R.string.torrent_loading_files, composer), null, ColorSource.mutedColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 131066);
                    composer.p(false);
                    break;
                case 2:
                case 3:
                case 4:
                // Ordinals 2 to 5 share one body; inside it the status is compared with named
                // constants, not with ordinals.
                case 5: {
                    composer.W(1321670051);
                    ResourceUtils.Divider(null, 0.0F, ColorValues.withAlpha(0.35F, ColorSource.dividerColor), composer, 384, 3);
                    // Number of content files that already have a downloaded copy.
                    int downloadedCount;
                    // Counts entries whose downloaded path is non-null. The check after the
                    // increment throws ArithmeticException if the int count wraps negative.
                    if (contentFiles.isEmpty()) {
                        downloadedCount = 0;
                    } else {
                        Iterator iterator = contentFiles.iterator();
                        downloadedCount = 0;
                        while (iterator.hasNext()) {
                            if (((FileEntry)iterator.next()).getDownloadedPath() != null && ++downloadedCount < 0) {
                                throw new ArithmeticException("Count overflow has happened.");
                            }
                        }
                    }

                    TorrentStatus completed = TorrentStatus.Completed;
                    float progress = this.progress;
                    String statusText;
                    // Text choice, first match wins: active with more than one file gives the
                    // generic downloading text, and Downloading gives a percentage. After that
                    // come Paused and Completed. Then a download-more hint appears if any file is
                    // already downloaded, and otherwise the select-file prompt.
                    if (active && contentFiles.size() > 1) {
                        statusText = JvmCompatUtils.resolveString(composer, 1428111642, R.string.torrent_downloading_active, composer, false);
                    } else {
                        if (status == downloading) {
                            composer.W(1428117620);
                            // The percentage truncates toward zero: progress 0.427 gives 42.7,
                            // which is cast to 42.
                            statusText = MovieUiHelpers.formatStringResource(R.string.torrent_status_downloading, new Object[]{(int)(100.0F * progress)}, composer);
                            composer.p(false);
                        } else {
                            if (status == paused) {
                                statusText = JvmCompatUtils.resolveString(composer, 1428125110, R.string.torrent_status_paused, composer, false);
                            } else if (status == completed) {
                                statusText = JvmCompatUtils.resolveString(composer, 1428128793, R.string.torrent_status_completed, composer, false);
                            } else if (downloadedCount > 0) {
                                statusText = JvmCompatUtils.resolveString(composer, 1428132027, R.string.torrent_download_more_hint, composer, false);
                            } else {
                                statusText = JvmCompatUtils.resolveString(composer, 1428134836, R.string.torrent_select_file, composer, false);
                            }
                        }
                    }

                    LocalKey statusTypographyKey = ThemeKey.LOCAL;
                    TextStyleHolder statusStyle = ((ThemeHolder)composer.k(statusTypographyKey)).statusStyle;
                    long statusColor;
                    // Only the status whose switch-map entry is 1 gets highlightColor; every other
                    // status uses mutedColor.
                    switch(TorrentItemContentMap.$SwitchMap$unnamed$TorrentStatus[status.ordinal()]) {
                        case 1:
                            statusColor = ColorSource.highlightColor;
                            break;
                        default:
                            statusColor = ColorSource.mutedColor;
                            break;
                    }

                    TextComponent.Text(statusText, null, statusColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, statusStyle, composer, 0, 0, 65530);
                    int fileCount = contentFiles.size();
                    Action onSelectFirst = this.onSelectFirst;
                    Action onSelectSecond = this.onSelectSecond;
                    Action onSelectThird = this.onSelectThird;
                    Function1 onToggleFile = this.onToggleFile;
                    MutableState uiState = this.uiState;
                    // Comparing a stored value with EMPTY is what triggers creating each
                    // remembered wrapper below.
                    ComposerSlot emptySlot = EmptyComposerSlot.EMPTY;
                    // More than one content file shows the full file list. When the torrent is not
                    // active, all three select actions are passed as null, so the list gets no
                    // select callbacks.
                    if (fileCount > 1) {
                        composer.W(1322940431);
                        // localVideoPath and the raw selectedFileIndex are passed even when the
                        // torrent is not active, unlike selectedIndex, which is null then.
                        String localVideoPath = torrent != null ? torrent.localVideoPath : null;
                        Integer fileIndex = torrent != null ? torrent.selectedFileIndex : null;
                        boolean isPaused = status == paused;
                        if (!active) {
                            onSelectFirst = null;
                        }

                        Action secondAction = active ? onSelectSecond : null;
                        Action thirdAction = active ? onSelectThird : null;
                        // The toggle wrapper is rebuilt when composer.f reports that onToggleFile
                        // changed or no value is stored yet; otherwise the remembered instance is
                        // reused.
                        boolean toggleChanged = composer.f(onToggleFile);
                        Object toggleValue = composer.M();
                        if (toggleChanged || toggleValue == emptySlot) {
                            toggleValue = new SelectionLambda(3, onToggleFile);
                            composer.f0(toggleValue);
                        }

                        Function1 onToggle = (Function1)toggleValue;
                        Object stateValue = composer.M();
                        // The state updater has no key, so it is created once and then reused.
                        if (stateValue == emptySlot) {
                            stateValue = new FilterStateUpdater(10, uiState);
                            composer.f0(stateValue);
                        }

                        Function1 onStateChange = (Function1)stateValue;
                        TorrentTagComposables.FileList(this.index, contentFiles, localVideoPath, fileIndex, selectedIndex, progress, isPaused, onSelectFirst, secondAction, thirdAction, onToggle, this.onFileAction, onStateChange, composer, 0);
                        composer.p(false);
                    } else if (active && contentFiles.size() == 1) {
                        composer.W(1323994927);
                        TorrentTagComposables.SingleFile((FileEntry)ListUtils.first(contentFiles), progress, status == paused, onSelectFirst, onSelectSecond, onSelectThird, composer, 0);
                        composer.p(false);
                    } else if (status == completed && contentFiles.isEmpty()) {
                        composer.W(1324481565);
                        Combinable fillWidth = androidx.compose.foundation.layout.d.c(modifier, 1.0F);
                        AnimatedContentLambda openContent = ComposeValidator.openButtonContent;
                        EmptySerializers.FlatButton(this.onOpen, fillWidth, false, null, null, null, null, openContent, composer, 805306416, 508);
                        composer.p(false);
                    } else {
                        composer.W(1307679162);
                        composer.p(false);
                    }

                    // The play button needs Completed, at least one playable file and no more than
                    // one content file. Its remembered action is rebuilt when torrent,
                    // playableFiles or onToggleFile changes.
                    if (status == completed && !playableFiles.isEmpty() && contentFiles.size() <= 1) {
                        composer.W(1324911070);
                        boolean playChanged = composer.h(torrent) | composer.h(playableFiles) | composer.f(onToggleFile);
                        Object playValue = composer.M();
                        if (playChanged || playValue == emptySlot) {
                            playValue = new TorrentStatusLambda(torrent, playableFiles, onToggleFile);
                            composer.f0(playValue);
                        }

                        Action onPlay = (Action)playValue;
                        Combinable fillWidth = androidx.compose.foundation.layout.d.c(modifier, 1.0F);
                        IndicatorColors contentPadding = IndicatorDefaults.contentPadding;
                        EmptySerializers.FilledButton(onPlay, fillWidth, false, null, IndicatorDefaults.buttonColors(ColorSource.buttonColor, 0L, 0L, composer, 14), null, null, null, null, ComposeValidator.playButtonContent, composer, 805306416, 492);
                        composer.p(false);
                    } else if (status == completed && playableFiles.isEmpty() && contentFiles.isEmpty()) {
                        composer.W(1325637896);
                        String errorText = MovieUiHelpers.stringResource(R.string.torrent_status_error, composer);
                        TextStyleHolder errorStyle = ((ThemeHolder)composer.k(statusTypographyKey)).errorStyle;
                        TextComponent.Text(errorText, null, ((ColorScheme)composer.k(ColorSchemeKey.LOCAL)).w, 0L, null, 0L, null, 0L, 0, false, 0, 0, errorStyle, composer, 0, 0, 65530);
                        Combinable fillWidth = androidx.compose.foundation.layout.d.c(modifier, 1.0F);
                        IndicatorColors contentPadding = IndicatorDefaults.contentPadding;
                        EmptySerializers.FilledButton(onRetry, fillWidth, false, null, IndicatorDefaults.buttonColors(ColorSource.buttonColor, 0L, 0L, composer, 14), null, null, null, null, ComposeValidator.completedRetryContent, composer, 805306416, 492);
                        composer.p(false);
                    } else {
                        composer.W(1307679162);
                        composer.p(false);
                    }

                    // Exactly one playable file and at most one content file add a file button,
                    // but only if that entry has a non-negative index or a source.
                    if (status == completed && (playableFiles.size() == 1 && contentFiles.size() <= 1)) {
                        composer.W(1326391041);
                        FileEntry entry = (FileEntry)ListUtils.firstOrNull(playableFiles);
                        if (entry != null && (entry.index >= 0 || entry.source != null)) {
                            composer.W(1326541236);
                            boolean entryChanged = composer.f(entry);
                            Object entryValue = composer.M();
                            if (entryChanged || entryValue == emptySlot) {
                                // FileEntryLambda pairs the entry with uiState and is rebuilt when
                                // composer.f reports that the entry changed.
                                entryValue = new FileEntryLambda(entry, 20, uiState);
                                composer.f0(entryValue);
                            }

                            EmptySerializers.FlatButton((Action)entryValue, androidx.compose.foundation.layout.d.c(modifier, 1.0F), false, null, null, null, null, ComposeValidator.fileButtonContent, composer, 805306416, 508);
                        } else {
                            composer.W(1307679162);
                        }

                        composer.p(false);
                    } else {
                        composer.W(1307679162);
                    }

                    composer.p(false);
                    // The cancel button appears only for Completed and AwaitingFileSelection.
                    if (status != completed && status != TorrentStatus.AwaitingFileSelection) {
                        composer.W(1307679162);
                        composer.p(false);
                    } else {
                        composer.W(1327074157);
                        Combinable fillWidth = androidx.compose.foundation.layout.d.c(modifier, 1.0F);
                        AnimatedContentLambda cancelContent = ComposeValidator.cancelButtonContent;
                        EmptySerializers.FlatButton(this.onCancel, fillWidth, false, null, null, null, null, cancelContent, composer, 805306416, 508);
                        composer.p(false);
                    }

                    composer.p(false);
                    break;
                }
                case 6: {
                    composer.W(1320500700);
                    ResourceUtils.Divider(null, 0.0F, ColorValues.withAlpha(0.35F, ColorSource.dividerColor), composer, 384, 3);
                    String errorMessage;
                    // The torrent's own error message wins; torrent_status_error is the fallback
                    // when the message or the torrent is missing.
                    if (torrent != null) {
                        errorMessage = torrent.errorMessage;
                    } else {
                        errorMessage = null;
                    }

                    if (errorMessage == null) {
                        errorMessage = JvmCompatUtils.resolveString(composer, 1428074293, R.string.torrent_status_error, composer, false);
                    } else {
                        composer.W(1428073642);
                        composer.p(false);
                    }

                    TextStyleHolder errorStyle = ((ThemeHolder)composer.k(typographyKey)).errorStyle;
                    TextComponent.Text(errorMessage, null, ((ColorScheme)composer.k(ColorSchemeKey.LOCAL)).w, 0L, null, 0L, null, 0L, 0, false, 0, 0, errorStyle, composer, 0, 0, 65530);
                    Combinable fillWidth = androidx.compose.foundation.layout.d.c(modifier, 1.0F);
                    // This retry button alone passes a rounded shape of 12 and flags 484 instead
                    // of 492.
                    SpacingHolder shape = CornerShapeFactory.rounded(12.0F);
                    IndicatorColors contentPadding = IndicatorDefaults.contentPadding;
                    EmptySerializers.FilledButton(onRetry, fillWidth, false, shape, IndicatorDefaults.buttonColors(ColorSource.buttonColor, 0L, 0L, composer, 14), null, null, null, null, ComposeValidator.retryButtonContent, composer, 805306416, 484);
                    composer.p(false);
                    break;
                }
                default:
                    composer.W(1428064484);
                    composer.p(false);
                    ErrorLog.throwNoWhenBranchMatched();
                    return null;
            }

            Action onShowError = this.onShowError;
            // For ordinals 0 to 6, the outlined show-error button follows the status section
            // whenever onShowError is non-null.
            if (onShowError == null) {
                composer.W(1327366269);
                composer.p(false);
            } else {
                composer.W(1327366270);
                EmptySerializers.OutlinedButton(onShowError, androidx.compose.foundation.layout.d.c(modifier, 1.0F), false, null, null, null, null, ComposeValidator.errorButtonContent, composer, 805306416, 508);
                composer.p(false);
            }

            composer.p(true);
        }

        return Unit.a;
    }
}
