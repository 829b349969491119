package unnamed;

import com.jalbemex.core.data.dto.MovieDetail;

/**
 * Body of the detail screen. Tablets get an action bar above a row of poster and info box. Other
 * devices get a header followed by an info box. Both layouts then add a shared column holding the
 * media section and a trailing spacer.
 */
public final class MovieDetailBodyLambda implements Lambda3 {
    public final boolean $tablet;
    public final MovieDetail $this_apply;
    public final MovieDetailUiState $uiState;
    public final Lambda0 $onFavoriteClick;
    public final Lambda0 $onWatchlistClick;
    public final Lambda0 $onShareClick;
    public final Lambda2 onMediaClick;
    public final Lambda0 $onBackClick;
    public final UiModifier $modifier;
    public final TvNavState $tvNav;
    public final FocusHandle $focusRequester;
    public final Lambda3 $content;
    public final Lambda2 $onSeasonClick;
    public final Lambda2 $onEpisodeClick;
    public final Lambda1 $onGenreClick;
    public final Lambda1 onActorClick;
    public final Lambda1 $onDirectorClick;
    public final Lambda1 $onProducerClick;
    public final Lambda1 $onSimilarClick;
    public final Lambda0 $onSequelClick;
    public final Lambda0 $onTranslationClick;
    public final Lambda0 $onCommentSubmit;
    public final Lambda0 $onCommentLike;
    public final Lambda1 $onCommentReply;
    public final Lambda0 $onCommentEdit;
    public final Lambda1 $onCommentDelete;
    public final Lambda0 $onReport;
    public final AppColorScheme colorScheme;
    public final Lambda0 $onOpenComments;
    public final Lambda2 $onTorrentSelect;
    public final Lambda1 $onTorrentCopy;
    public final Lambda1 $onTorrentOpen;
    public final Lambda0 $onMagnet;
    public final Lambda0 $onSubtitle;
    public final Lambda0 $onRating;
    public final Lambda1 $onSearch;
    public final Lambda1 $onGallery;
    public final Lambda0 $onLibrary;
    public final Lambda0 $onRefresh;
    public final Lambda1 $onTorrentAction;
    public final Lambda1 $onTorrentRemove;
    public final Lambda1 $onFileAction;
    public final Lambda1 $onFileDelete;
    public final Lambda1 $onFileOpenWith;
    public final Lambda1 $onShareChannel;
    public final Lambda1 $onSharePage;
    public final Lambda2 $onShowChannelUrls;
    public final Lambda1 $onFileCopy;
    public final Lambda2 $onFileSelect;

    public MovieDetailBodyLambda(boolean $tablet, MovieDetail $this_apply, MovieDetailUiState uiState, Lambda0 onFavoriteClick, Lambda0 onWatchlistClick, Lambda0 onShareClick, Lambda2 onMediaClick, Lambda0 onBackClick, UiModifier modifier, TvNavState tvNav, FocusHandle focusRequester, Lambda3 content, Lambda2 onSeasonClick, Lambda2 onEpisodeClick, Lambda1 onGenreClick, Lambda1 onActorClick, Lambda1 onDirectorClick, Lambda1 onProducerClick, Lambda1 onSimilarClick, Lambda0 onSequelClick, Lambda0 onTranslationClick, Lambda0 onCommentSubmit, Lambda0 onCommentLike, Lambda1 onCommentReply, Lambda0 onCommentEdit, Lambda1 onCommentDelete, Lambda0 onReport, AppColorScheme colorScheme, Lambda0 onOpenComments, Lambda2 onTorrentSelect, Lambda1 onTorrentCopy, Lambda1 onTorrentOpen, Lambda0 onMagnet, Lambda0 onSubtitle, Lambda0 onRating, Lambda1 onSearch, Lambda1 onGallery, Lambda0 onLibrary, Lambda0 onRefresh, Lambda1 onTorrentAction, Lambda1 onTorrentRemove, Lambda1 onFileAction, Lambda1 onFileDelete, Lambda1 onFileOpenWith, Lambda1 onShareChannel, Lambda1 onSharePage, Lambda2 onShowChannelUrls, Lambda1 onFileCopy, Lambda2 onFileSelect) {
        this.$tablet = $tablet;
        this.$this_apply = $this_apply;
        this.$uiState = uiState;
        this.$onFavoriteClick = onFavoriteClick;
        this.$onWatchlistClick = onWatchlistClick;
        this.$onShareClick = onShareClick;
        this.onMediaClick = onMediaClick;
        this.$onBackClick = onBackClick;
        this.$modifier = modifier;
        this.$tvNav = tvNav;
        this.$focusRequester = focusRequester;
        this.$content = content;
        this.$onSeasonClick = onSeasonClick;
        this.$onEpisodeClick = onEpisodeClick;
        this.$onGenreClick = onGenreClick;
        this.onActorClick = onActorClick;
        this.$onDirectorClick = onDirectorClick;
        this.$onProducerClick = onProducerClick;
        this.$onSimilarClick = onSimilarClick;
        this.$onSequelClick = onSequelClick;
        this.$onTranslationClick = onTranslationClick;
        this.$onCommentSubmit = onCommentSubmit;
        this.$onCommentLike = onCommentLike;
        this.$onCommentReply = onCommentReply;
        this.$onCommentEdit = onCommentEdit;
        this.$onCommentDelete = onCommentDelete;
        this.$onReport = onReport;
        this.colorScheme = colorScheme;
        this.$onOpenComments = onOpenComments;
        this.$onTorrentSelect = onTorrentSelect;
        this.$onTorrentCopy = onTorrentCopy;
        this.$onTorrentOpen = onTorrentOpen;
        this.$onMagnet = onMagnet;
        this.$onSubtitle = onSubtitle;
        this.$onRating = onRating;
        this.$onSearch = onSearch;
        this.$onGallery = onGallery;
        this.$onLibrary = onLibrary;
        this.$onRefresh = onRefresh;
        this.$onTorrentAction = onTorrentAction;
        this.$onTorrentRemove = onTorrentRemove;
        this.$onFileAction = onFileAction;
        this.$onFileDelete = onFileDelete;
        this.$onFileOpenWith = onFileOpenWith;
        this.$onShareChannel = onShareChannel;
        this.$onSharePage = onSharePage;
        this.$onShowChannelUrls = onShowChannelUrls;
        this.$onFileCopy = onFileCopy;
        this.$onFileSelect = onFileSelect;
    }

    @Override
    public final Object apply(Object scopeArg, Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        BoxAlign boxAlignment = SharedConstants.boxAlignment;
        HorizontalAlign columnAlignment = SharedConstants.columnAlignment;
        NodeSetter arrangementAlignment = NodeSetter.arrangementAlignment;
        // Skipping happens only when the tested flag bits report no change and the composer
        // permits it. Otherwise the whole body is emitted again.
        if ((changed & 0x11) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierRoot root = ModifierRoot.INSTANCE;
            EmptyMarker empty = ComposerConstants.EMPTY;
            NodeSetter spacing;
            // Each branch opens a replace group with its own key. Switching between tablet and
            // other layouts therefore replaces the group's content instead of reusing slots shaped
            // for the other layout.
            if (this.$tablet) {
                // tablet: actions on top, then poster and info side by side
                composer.startReplaceGroup(242623505);
                UiModifier columnModifier = androidx.compose.foundation.layout.d.c(root, 1.0F);
                // Children of this column are separated by 8 units.
                ColumnPolicy columnPolicy = ColumnMeasure.columnMeasurePolicy(new SpacedArrangement(8.0F, arrangementAlignment), columnAlignment, composer, 6);
                int columnKeyHash = composer.compoundKeyHash;
                ComposeApplier columnLocals = composer.currentLocalMap();
                UiModifier columnMaterialized = ComposeUtils.materializeModifier(composer, columnModifier);
                ComposeNodeFactory.COMPANION.getClass();
                ComposeNodeInitializer nodeConstructor = ComposeNodeSlots.nodeConstructor;
                // The node is created only on first insertion. Later passes reuse it and just run
                // the setters below, in the same order on every pass.
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                NodeSetter measurePolicySetter = ComposeNodeSlots.measurePolicySetter;
                UiHelpers.set(composer, measurePolicySetter, columnPolicy);
                NodeSetter localMapSetter = ComposeNodeSlots.localMapSetter;
                UiHelpers.set(composer, localMapSetter, columnLocals);
                NodeSetter keyHashSetter = ComposeNodeSlots.keyHashSetter;
                // The key hash is written on insertion or when the remembered value differs.
                // Otherwise the setter is not run again.
                if (composer.inserting || !ComposeValidator.valueEquals(composer.rememberedValue(), columnKeyHash)) {
                    KeyHashHelper.updateKeyHash(columnKeyHash, composer, columnKeyHash, keyHashSetter);
                }
                NodeSetter modifierSetter = ComposeNodeSlots.modifierSetter;
                UiHelpers.set(composer, modifierSetter, columnMaterialized);
                boolean isSaved = this.$uiState.isSaved;
                // A non-short-circuit "|" is used so both change checks always run. Each records
                // its value in the composer, and skipping one would shift later slots.
                boolean mediaChanged = composer.changed(this.onMediaClick) | composer.changedInstance(this.$this_apply);
                Object mediaAction = composer.rememberedValue();
                // A new MediaClickAction is built only when the media handler or the movie
                // changed, or nothing was stored yet. Otherwise the remembered instance is reused,
                // so ActionBar sees the same callback object.
                if (mediaChanged || mediaAction == empty) {
                    mediaAction = new MediaClickAction(this.onMediaClick, this.$this_apply, 0);
                    composer.updateRememberedValue(mediaAction);
                }
                MovieDetailScreen.ActionBar(this.$onFavoriteClick, isSaved, this.$onWatchlistClick, this.$onShareClick, (Lambda0) mediaAction, this.$onBackClick, null, androidx.compose.foundation.layout.a.k(root, 8.0F, 0.0F, 2), null, null, composer, 12582912, 832);
                UiModifier rowModifier = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.d.c(root, 1.0F), 16.0F, 0.0F, 2).then(this.$modifier);
                // The row spaces poster and info box 16 units apart.
                RowPolicy rowPolicy = RowMeasure.rowMeasurePolicy(new SpacedArrangement(16.0F, spacing = arrangementAlignment), SharedConstants.rowAlignment, composer, 54);
                int rowKeyHash = composer.compoundKeyHash;
                ComposeApplier rowLocals = composer.currentLocalMap();
                UiModifier rowMaterialized = ComposeUtils.materializeModifier(composer, rowModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                UiHelpers.set(composer, measurePolicySetter, rowPolicy);
                UiHelpers.set(composer, localMapSetter, rowLocals);
                if (composer.inserting || !ComposeValidator.valueEquals(composer.rememberedValue(), rowKeyHash)) {
                    KeyHashHelper.updateKeyHash(rowKeyHash, composer, rowKeyHash, keyHashSetter);
                }
                UiHelpers.set(composer, modifierSetter, rowMaterialized);
                Double rating = this.$uiState.rating;
                WeightedRowScope rowScope = WeightedRowScope.INSTANCE;
                MovieDetailScreen.PosterCard(this.$this_apply, rating, rowScope.weight(root, 0.38F), null, null, null, composer, 0, 56);
                // Weights 0.38 and 0.62 add up to 1.0, so the two children split the width left
                // after the gap. For example, a 1000-unit row minus the 16 gap leaves 984: about
                // 374 for the poster and 610 for the info box.
                UiModifier boxModifier = androidx.compose.foundation.layout.d.c(rowScope.weight(root, 0.62F), 1.0F);
                BoxPolicy boxPolicy = BoxMeasure.boxMeasurePolicy(boxAlignment, false);
                int boxKeyHash = composer.compoundKeyHash;
                ComposeApplier boxLocals = composer.currentLocalMap();
                UiModifier boxMaterialized = ComposeUtils.materializeModifier(composer, boxModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                UiHelpers.set(composer, measurePolicySetter, boxPolicy);
                UiHelpers.set(composer, localMapSetter, boxLocals);
                if (composer.inserting || !ComposeValidator.valueEquals(composer.rememberedValue(), boxKeyHash)) {
                    KeyHashHelper.updateKeyHash(boxKeyHash, composer, boxKeyHash, keyHashSetter);
                }
                UiHelpers.set(composer, modifierSetter, boxMaterialized);
                // The boolean argument is true only in this tablet branch; the other branch passes
                // false with otherwise the same arguments.
                MovieDetailScreen.InfoSection(this.$this_apply, this.$uiState, this.$tvNav, this.$focusRequester, null, null, null, true, this.$content, this.$onSeasonClick, this.$onEpisodeClick, this.$onGenreClick, this.onActorClick, this.$onDirectorClick, this.$onProducerClick, this.$onSimilarClick, this.$onSequelClick, this.$onTranslationClick, this.$onCommentSubmit, this.$onCommentLike, this.$onCommentReply, this.$onCommentEdit, this.$onCommentDelete, this.$onReport, composer, 12585984, 112);
                // These four end calls close the box, row and column nodes and then the replace
                // group, in reverse order of opening. Adding or dropping one would unbalance the
                // composer's groups.
                composer.end(true);
                composer.end(true);
                composer.end(true);
                composer.end(false);
            } else {
                // spacing is assigned in both branches so the shared column below can always read
                // it.
                spacing = arrangementAlignment;
                // Different key from the tablet branch; the two must stay distinct.
                composer.startReplaceGroup(246820068);
                Double rating = this.$uiState.rating;
                boolean isSaved = this.$uiState.isSaved;
                // Same "|" rule as the tablet branch: both change checks must run every pass.
                boolean mediaChanged = composer.changed(this.onMediaClick) | composer.changedInstance(this.$this_apply);
                Object mediaAction = composer.rememberedValue();
                if (mediaChanged || mediaAction == empty) {
                    // Built only on change or first pass, as in the tablet branch. Only the last
                    // constructor argument differs between the two branches.
                    mediaAction = new MediaClickAction(this.onMediaClick, this.$this_apply, 1);
                    composer.updateRememberedValue(mediaAction);
                }
                MovieDetailScreen.HeaderSection(this.$this_apply, rating, isSaved, this.$onFavoriteClick, this.$onWatchlistClick, this.$onShareClick, (Lambda0) mediaAction, this.$onBackClick, composer, 0);
                UiModifier boxModifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.a.k(this.$modifier, 16.0F, 0.0F, 2), 0.0F, 12.0F, 0.0F, 0.0F, 13);
                BoxPolicy boxPolicy = BoxMeasure.boxMeasurePolicy(boxAlignment, false);
                int boxKeyHash = composer.compoundKeyHash;
                ComposeApplier boxLocals = composer.currentLocalMap();
                UiModifier boxMaterialized = ComposeUtils.materializeModifier(composer, boxModifier);
                ComposeNodeFactory.COMPANION.getClass();
                ComposeNodeInitializer nodeConstructor = ComposeNodeSlots.nodeConstructor;
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                UiHelpers.set(composer, ComposeNodeSlots.measurePolicySetter, boxPolicy);
                UiHelpers.set(composer, ComposeNodeSlots.localMapSetter, boxLocals);
                NodeSetter keyHashSetter = ComposeNodeSlots.keyHashSetter;
                if (composer.inserting || !ComposeValidator.valueEquals(composer.rememberedValue(), boxKeyHash)) {
                    KeyHashHelper.updateKeyHash(boxKeyHash, composer, boxKeyHash, keyHashSetter);
                }
                UiHelpers.set(composer, ComposeNodeSlots.modifierSetter, boxMaterialized);
                MovieDetailScreen.InfoSection(this.$this_apply, this.$uiState, this.$tvNav, this.$focusRequester, null, null, null, false, this.$content, this.$onSeasonClick, this.$onEpisodeClick, this.$onGenreClick, this.onActorClick, this.$onDirectorClick, this.$onProducerClick, this.$onSimilarClick, this.$onSequelClick, this.$onTranslationClick, this.$onCommentSubmit, this.$onCommentLike, this.$onCommentReply, this.$onCommentEdit, this.$onCommentDelete, this.$onReport, composer, 12585984, 112);
                // Closes the box node, then the replace group, mirroring the two opens in this
                // branch.
                composer.end(true);
                composer.end(false);
            }
            // From here on the code runs for both layouts, after the branch-specific group has
            // been closed.
            UiModifier sectionModifier = androidx.compose.foundation.layout.a.k(root, 16.0F, 0.0F, 2);
            // Media items in this column are separated by 20 units, using the same arrangement
            // alignment as the layouts above.
            ColumnPolicy sectionPolicy = ColumnMeasure.columnMeasurePolicy(new SpacedArrangement(20.0F, spacing), columnAlignment, composer, 6);
            int sectionKeyHash = composer.compoundKeyHash;
            ComposeApplier sectionLocals = composer.currentLocalMap();
            UiModifier sectionMaterialized = ComposeUtils.materializeModifier(composer, sectionModifier);
            ComposeNodeFactory.COMPANION.getClass();
            ComposeNodeInitializer sectionConstructor = ComposeNodeSlots.nodeConstructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(sectionConstructor);
            } else {
                composer.useNode();
            }
            UiHelpers.set(composer, ComposeNodeSlots.measurePolicySetter, sectionPolicy);
            UiHelpers.set(composer, ComposeNodeSlots.localMapSetter, sectionLocals);
            NodeSetter sectionKeyHashSetter = ComposeNodeSlots.keyHashSetter;
            if (composer.inserting || !ComposeValidator.valueEquals(composer.rememberedValue(), sectionKeyHash)) {
                KeyHashHelper.updateKeyHash(sectionKeyHash, composer, sectionKeyHash, sectionKeyHashSetter);
            }
            UiHelpers.set(composer, ComposeNodeSlots.modifierSetter, sectionMaterialized);
            // MediaSection is the first child of the column just opened. The trailing spacer
            // follows it, and both are closed by the final end(true).
            MovieDetailScreen.MediaSection(this.$this_apply, this.$uiState, this.colorScheme, null, null, null, null, null, this.$onOpenComments, this.$onTorrentSelect, this.$onTorrentCopy, this.$onTorrentOpen, this.$onMagnet, this.$onSubtitle, this.$onRating, this.$onSearch, this.$onGallery, this.$onLibrary, this.$onRefresh, this.$onTorrentAction, this.$onTorrentRemove, this.$onFileAction, this.$onFileDelete, this.$onFileOpenWith, this.$onShareChannel, this.$onSharePage, this.$onShowChannelUrls, this.$onFileCopy, this.$onFileSelect, composer, 3072, 496);
            BitmaskHelper.addSpacer(composer, androidx.compose.foundation.layout.d.e(root, 24.0F));
            // Closes the shared column. It must be the last end call, after the spacer has been
            // added.
            composer.end(true);
        }
        return UnitResult.INSTANCE;
    }
}
