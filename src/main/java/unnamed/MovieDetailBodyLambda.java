/*
 * Builds the body of a movie detail screen inside Compose, choosing between two layouts by the
 * tablet flag fixed at construction. The tablet layout nests a full-width column holding the
 * action bar and a row that splits poster and info 38 to 62. The phone layout shows a header
 * section followed by the info section in a padded box. Both then add a shared column with the
 * media section and a spacer. Data and callbacks arrive through the constructor and are handed on
 * as they are, except that onMediaClick is wrapped in a remembered MediaClickAction and the
 * modifier is merged into a layout chain.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import com.jalbemex.core.data.dto.MovieDetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class MovieDetailBodyLambda implements Function3 {
    /**
     * Chooses the layout on each invoke: true gives the column with the action bar and the
     * side-by-side row, false gives the header and the padded box.
     */
    public final boolean $tablet;
    /**
     * The movie shown; read by every section and used as a key of the remembered media action.
     */
    public final MovieDetail $this_apply;
    /**
     * Supplies isSaved for the favorite state and rating for the poster or header, and is passed
     * whole to InfoSection and MediaSection.
     */
    public final MovieDetailUiState $uiState;
    public final Function0 $onFavoriteClick;
    public final Function0 $onWatchlistClick;
    public final Function0 $onShareClick;
    /**
     * Not called directly; it is wrapped with the movie in a MediaClickAction that is rebuilt only
     * when this callback or the movie changes.
     */
    public final Function2 onMediaClick;
    public final Function0 $onBackClick;
    /**
     * Caller's modifier: appended after full width and padding on the tablet row, but the base of
     * the padded box on phones.
     */
    public final Modifier $modifier;
    public final TvNavState $tvNav;
    public final FocusRequester $focusRequester;
    public final Function3 $content;
    public final Function2 $onSeasonClick;
    public final Function2 $onEpisodeClick;
    public final Function1 $onGenreClick;
    public final Function1 onActorClick;
    public final Function1 $onDirectorClick;
    public final Function1 $onProducerClick;
    public final Function1 $onSimilarClick;
    public final Function0 $onSequelClick;
    public final Function0 $onTranslationClick;
    public final Function0 $onCommentSubmit;
    public final Function0 $onCommentLike;
    public final Function1 $onCommentReply;
    public final Function0 $onCommentEdit;
    public final Function1 $onCommentDelete;
    public final Function0 $onReport;
    /**
     * Passed only to MediaSection.
     */
    public final ColorScheme colorScheme;
    public final Function0 $onOpenComments;
    public final Function2 $onTorrentSelect;
    public final Function1 $onTorrentCopy;
    public final Function1 $onTorrentOpen;
    public final Function0 $onMagnet;
    public final Function0 $onSubtitle;
    public final Function0 $onRating;
    public final Function1 $onSearch;
    public final Function1 $onGallery;
    public final Function0 $onLibrary;
    public final Function0 $onRefresh;
    public final Function1 $onTorrentAction;
    public final Function1 $onTorrentRemove;
    public final Function1 $onFileAction;
    public final Function1 $onFileDelete;
    public final Function1 $onFileOpenWith;
    public final Function1 $onShareChannel;
    public final Function1 $onSharePage;
    public final Function2 $onShowChannelUrls;
    public final Function1 $onFileCopy;
    public final Function2 $onFileSelect;

    /**
     * Stores each argument as given; the constructor neither checks nor copies them, so later
     * changes inside the passed objects show up on the next composition.
     */
    public MovieDetailBodyLambda(boolean $tablet, MovieDetail $this_apply, MovieDetailUiState uiState, Function0 onFavoriteClick, Function0 onWatchlistClick, Function0 onShareClick, Function2 onMediaClick, Function0 onBackClick, Modifier modifier, TvNavState tvNav, FocusRequester focusRequester, Function3 content, Function2 onSeasonClick, Function2 onEpisodeClick, Function1 onGenreClick, Function1 onActorClick, Function1 onDirectorClick, Function1 onProducerClick, Function1 onSimilarClick, Function0 onSequelClick, Function0 onTranslationClick, Function0 onCommentSubmit, Function0 onCommentLike, Function1 onCommentReply, Function0 onCommentEdit, Function1 onCommentDelete, Function0 onReport, ColorScheme colorScheme, Function0 onOpenComments, Function2 onTorrentSelect, Function1 onTorrentCopy, Function1 onTorrentOpen, Function0 onMagnet, Function0 onSubtitle, Function0 onRating, Function1 onSearch, Function1 onGallery, Function0 onLibrary, Function0 onRefresh, Function1 onTorrentAction, Function1 onTorrentRemove, Function1 onFileAction, Function1 onFileDelete, Function1 onFileOpenWith, Function1 onShareChannel, Function1 onSharePage, Function2 onShowChannelUrls, Function1 onFileCopy, Function2 onFileSelect) {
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

    /**
     * Compose content lambda: the scope argument is unused, the changed argument is the flag mask,
     * and the result is always Unit, whether the group is skipped or composed.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The changed argument must be an Integer; a null one fails on unboxing.
        int changed = (Integer) changedArg;
        // Both fixed alignments are shared by the branches: top-start for each box, start for each
        // column.
        Alignment boxAlignment = Alignment.Companion.getTopStart();
        Alignment.Horizontal columnAlignment = Alignment.Companion.getStart();
        // Skips only when bit 4 is set, bit 0 is clear and the composer allows skipping. Flags 16
        // give 16 & 0x11 = 16 and may skip, while flags 17 give 17 and always compose.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion root = Modifier.Companion;
            // Sentinel for a slot that holds nothing yet; seeing it means the media action is
            // being remembered for the first time.
            Object empty = Composer.Companion.getEmpty();
            if (this.$tablet) {
                // tablet: actions on top, then poster and info side by side
                composer.startReplaceGroup(242623505);
                // The outer column spans the full width.
                Modifier columnModifier = SizeKt.fillMaxWidth(root, 1.0F);
                // Column children are spaced 8 apart and aligned to the start.
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(LayoutShims.spacedBy(8.0F), columnAlignment, composer, 6);
                int columnKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                ComposeUiNode.Companion.getClass();
                Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
                // Node emission order: start the reusable node, then create it when inserting or
                // reuse the existing one. Next set the measure policy, composition locals, key
                // hash and modifier, all before emitting children. The same pattern repeats for
                // every node below.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                Function2 measurePolicySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
                UiHelpers.updateComposeValue(composer, measurePolicySetter, columnPolicy);
                Function2 localMapSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                UiHelpers.updateComposeValue(composer, localMapSetter, columnLocals);
                Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The key hash is written only on insertion or when the remembered value differs
                // from it, which avoids a redundant write on each recomposition.
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                    UiHelpers.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, keyHashSetter);
                }
                Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
                UiHelpers.updateComposeValue(composer, modifierSetter, columnMaterialized);
                // Read once per composition and passed to the action bar as the saved flag.
                boolean isSaved = this.$uiState.isSaved;
                // The non-short-circuit | runs both change checks every time, so each one keeps
                // its slot in the composer even when the first already reports a change.
                boolean mediaChanged = composer.changed(this.onMediaClick) | composer.changedInstance(this.$this_apply);
                Object mediaAction = composer.rememberedValue();
                if (mediaChanged || mediaAction == empty) {
                    // The tablet branch builds the action with 0 as its third argument, the phone
                    // branch with 1.
                    mediaAction = new MediaClickAction(this.onMediaClick, this.$this_apply, 0);
                    composer.updateRememberedValue(mediaAction);
                }
                // The action bar is the first child of the outer column; the row with the poster
                // and info follows it.
                MovieDetailScreen.ActionBar(this.$onFavoriteClick, isSaved, this.$onWatchlistClick, this.$onShareClick, (Function0) mediaAction, this.$onBackClick, null, LayoutShims.padding(root, 8.0F, 0.0F), null, null, composer, 12582912, 832);
                // The caller's modifier comes last in the chain, after full width and padding.
                Modifier rowModifier = LayoutShims.padding(SizeKt.fillMaxWidth(root, 1.0F), 16.0F, 0.0F).then(this.$modifier);
                // Row children are spaced 16 apart and centred vertically.
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(LayoutShims.spacedBy(16.0F), Alignment.Companion.getCenterVertically(), composer, 54);
                int rowKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                UiHelpers.updateComposeValue(composer, measurePolicySetter, rowPolicy);
                UiHelpers.updateComposeValue(composer, localMapSetter, rowLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                    UiHelpers.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, keyHashSetter);
                }
                UiHelpers.updateComposeValue(composer, modifierSetter, rowMaterialized);
                // Boxed rating, passed to PosterCard without unboxing, so a null value is not
                // rejected here.
                Double rating = this.$uiState.rating;
                RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                // Weights 0.38 and 0.62 sum to 1, so the poster and info share the width left
                // after spacing; with 500 left, the poster gets 190 and the info 310.
                MovieDetailScreen.PosterCard(this.$this_apply, rating, rowScope.weight(root, 0.38F, true), null, null, null, composer, 0, 56);
                // The info box fills the whole of its 0.62 share.
                Modifier boxModifier = SizeKt.fillMaxWidth(rowScope.weight(root, 0.62F, true), 1.0F);
                // A box with top-start alignment that does not pass its minimum constraints on to
                // the child.
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
                int boxKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
                // The box is the second child of the row, after the poster card.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                UiHelpers.updateComposeValue(composer, measurePolicySetter, boxPolicy);
                UiHelpers.updateComposeValue(composer, localMapSetter, boxLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                    UiHelpers.setCompositeKeyHash(boxKeyHash, composer, boxKeyHash, keyHashSetter);
                }
                UiHelpers.updateComposeValue(composer, modifierSetter, boxMaterialized);
                // The only argument differing from the phone call is the boolean after the three
                // nulls: true here, false below.
                MovieDetailScreen.InfoSection(this.$this_apply, this.$uiState, this.$tvNav, this.$focusRequester, null, null, null, true, this.$content, this.$onSeasonClick, this.$onEpisodeClick, this.$onGenreClick, this.onActorClick, this.$onDirectorClick, this.$onProducerClick, this.$onSimilarClick, this.$onSequelClick, this.$onTranslationClick, this.$onCommentSubmit, this.$onCommentLike, this.$onCommentReply, this.$onCommentEdit, this.$onCommentDelete, this.$onReport, composer, 12585984, 112);
                // Closes the box, row and column in that order, matching the three
                // startReusableNode calls of this branch.
                composer.endNode();
                composer.endNode();
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                // Phone layout: a header with poster, rating and actions, then the info section in
                // a box.
                composer.startReplaceGroup(246820068);
                Double rating = this.$uiState.rating;
                boolean isSaved = this.$uiState.isSaved;
                // Same remember logic as the tablet branch, keyed on the callback and the movie.
                boolean mediaChanged = composer.changed(this.onMediaClick) | composer.changedInstance(this.$this_apply);
                Object mediaAction = composer.rememberedValue();
                if (mediaChanged || mediaAction == empty) {
                    mediaAction = new MediaClickAction(this.onMediaClick, this.$this_apply, 1);
                    composer.updateRememberedValue(mediaAction);
                }
                // Uses the remembered action in place of the raw onMediaClick.
                MovieDetailScreen.HeaderSection(this.$this_apply, rating, isSaved, this.$onFavoriteClick, this.$onWatchlistClick, this.$onShareClick, (Function0) mediaAction, this.$onBackClick, composer, 0);
                // Starts from the caller's modifier, adds padding(16, 0), then paddingOnly with 12
                // as its second value.
                Modifier boxModifier = LayoutShims.paddingOnly(LayoutShims.padding(this.$modifier, 16.0F, 0.0F), 0.0F, 12.0F, 0.0F, 0.0F);
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
                int boxKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
                ComposeUiNode.Companion.getClass();
                Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                // The same four setters as in the tablet branch, read directly from the companion.
                UiHelpers.updateComposeValue(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
                UiHelpers.updateComposeValue(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), boxLocals);
                Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                    UiHelpers.setCompositeKeyHash(boxKeyHash, composer, boxKeyHash, keyHashSetter);
                }
                UiHelpers.updateComposeValue(composer, ComposeUiNode.Companion.getSetModifier(), boxMaterialized);
                MovieDetailScreen.InfoSection(this.$this_apply, this.$uiState, this.$tvNav, this.$focusRequester, null, null, null, false, this.$content, this.$onSeasonClick, this.$onEpisodeClick, this.$onGenreClick, this.onActorClick, this.$onDirectorClick, this.$onProducerClick, this.$onSimilarClick, this.$onSequelClick, this.$onTranslationClick, this.$onCommentSubmit, this.$onCommentLike, this.$onCommentReply, this.$onCommentEdit, this.$onCommentDelete, this.$onReport, composer, 12585984, 112);
                // Closes the single box opened in this branch before the group ends.
                composer.endNode();
                composer.endReplaceGroup();
            }
            // Runs after either branch: a padded column spaced 20 apart, holding the media section
            // and a closing spacer.
            Modifier sectionModifier = LayoutShims.padding(root, 16.0F, 0.0F);
            MeasurePolicy sectionPolicy = ColumnKt.columnMeasurePolicy(LayoutShims.spacedBy(20.0F), columnAlignment, composer, 6);
            int sectionKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap sectionLocals = composer.getCurrentCompositionLocalMap();
            Modifier sectionMaterialized = ComposedModifierKt.materializeModifier(composer, sectionModifier);
            ComposeUiNode.Companion.getClass();
            Function0 sectionConstructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(sectionConstructor);
            } else {
                composer.useNode();
            }
            UiHelpers.updateComposeValue(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), sectionPolicy);
            UiHelpers.updateComposeValue(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), sectionLocals);
            Function2 sectionKeyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), sectionKeyHash)) {
                UiHelpers.setCompositeKeyHash(sectionKeyHash, composer, sectionKeyHash, sectionKeyHashSetter);
            }
            UiHelpers.updateComposeValue(composer, ComposeUiNode.Companion.getSetModifier(), sectionMaterialized);
            // Gets the movie, state and color scheme, nulls for the next five slots, then the
            // comment, torrent, file and share callbacks.
            MovieDetailScreen.MediaSection(this.$this_apply, this.$uiState, this.colorScheme, null, null, null, null, null, this.$onOpenComments, this.$onTorrentSelect, this.$onTorrentCopy, this.$onTorrentOpen, this.$onMagnet, this.$onSubtitle, this.$onRating, this.$onSearch, this.$onGallery, this.$onLibrary, this.$onRefresh, this.$onTorrentAction, this.$onTorrentRemove, this.$onFileAction, this.$onFileDelete, this.$onFileOpenWith, this.$onShareChannel, this.$onSharePage, this.$onShowChannelUrls, this.$onFileCopy, this.$onFileSelect, composer, 3072, 496);
            // A bottom gap of 24, sized by LayoutShims.height.
            SpacerKt.Spacer(LayoutShims.height(root, 24.0F), composer, 0);
            // Closes the shared section column.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
