/*
 * Replays one MovieDetailScreen.MediaSection call with stored inputs. The constructor captures
 * every argument of that call together with its two changed masks, and invoke repeats the call
 * with the Composer it receives. The flags passed to invoke are unboxed but otherwise ignored, and
 * the stored masks are used instead. Apart from that call nothing is computed, and the result is
 * always Unit.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.focus.FocusRequester;

import com.jalbemex.core.data.dto.MovieDetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MovieDetailContentLambda implements Function2 {
    /**
     * First stored mask; invoke sets bit 0 in it before passing it through updateChangedFlags, so
     * 0x30 becomes 0x31.
     */
    public final int $$changed;
    /**
     * Second stored mask, passed to MediaSection unchanged.
     */
    public final int $$changed1;
    public final Function0 $onActorClick;
    public final Function0 $onBackClick;
    public final Function1 $onCommentDelete;
    public final Function1 $onCommentEdit;
    public final Function1 $onCommentLike;
    public final Function1 $onCommentReply;
    public final Function1 $onCommentSubmit;
    public final Function0 $onDirectorClick;
    public final Function1 $onEpisodeClick;
    public final Function0 $onGenreClick;
    public final Function1 $onOpenComments;
    public final Function0 $onPlayClick;
    public final Function1 $onProducerClick;
    public final Function1 $onReport;
    public final Function0 $onSequelClick;
    public final Function1 $onSeasonClick;
    public final Function1 $onSimilarClick;
    public final Function0 $onTranslationClick;
    public final Function1 $onTorrentCopy;
    public final Function2 $onTorrentOpen;
    public final Function2 $onTorrentSelect;
    public final Function0 $onWatchClick;
    /**
     * Focus targets handed to MediaSection in the two slots after the color scheme.
     */
    public final FocusRequester $requester;
    public final FocusRequester $requesterSecondary;
    /**
     * Column scope passed to MediaSection as its sixth argument.
     */
    public final ColumnScope $this_SelectionContainer;
    public final MovieDetail $this_apply;
    public final MovieDetailUiState $uiState;
    /**
     * Color scheme forwarded third, right after the UI state.
     */
    public final ColorScheme colorScheme;
    /**
     * Forwarded tenth, between the back and season callbacks; nothing here wraps it.
     */
    public final Function2 onMediaClick;

    /**
     * Stores each argument as given. The last two parameters are the masks, and all others are
     * forwarded in the same order to MediaSection.
     */
    public MovieDetailContentLambda(MovieDetail $this_apply, MovieDetailUiState uiState, ColorScheme colorScheme, FocusRequester requester, FocusRequester requesterSecondary, ColumnScope $this_SelectionContainer, Function0 onPlayClick, Function0 onWatchClick, Function0 onBackClick, Function2 onMediaClick, Function1 onSeasonClick, Function1 onEpisodeClick, Function0 onGenreClick, Function0 onActorClick, Function0 onDirectorClick, Function1 onProducerClick, Function1 onSimilarClick, Function0 onSequelClick, Function0 onTranslationClick, Function1 onCommentSubmit, Function1 onCommentLike, Function1 onCommentReply, Function1 onCommentEdit, Function1 onCommentDelete, Function1 onReport, Function1 onOpenComments, Function2 onTorrentSelect, Function1 onTorrentCopy, Function2 onTorrentOpen, int changed, int changed1) {
        this.$this_apply = $this_apply;
        this.$uiState = uiState;
        this.colorScheme = colorScheme;
        this.$requester = requester;
        this.$requesterSecondary = requesterSecondary;
        this.$this_SelectionContainer = $this_SelectionContainer;
        this.$onPlayClick = onPlayClick;
        this.$onWatchClick = onWatchClick;
        this.$onBackClick = onBackClick;
        this.onMediaClick = onMediaClick;
        this.$onSeasonClick = onSeasonClick;
        this.$onEpisodeClick = onEpisodeClick;
        this.$onGenreClick = onGenreClick;
        this.$onActorClick = onActorClick;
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
        this.$onOpenComments = onOpenComments;
        this.$onTorrentSelect = onTorrentSelect;
        this.$onTorrentCopy = onTorrentCopy;
        this.$onTorrentOpen = onTorrentOpen;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The Composer is the only incoming value used; the flags that follow are unboxed, so a
        // non-Integer fails, and are then dropped.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Passes the composer, then updateChangedFlags of the first mask with bit 0 set, then the
        // second mask; all other arguments are the stored fields in constructor order.
        MovieDetailScreen.MediaSection(this.$this_apply, this.$uiState, this.colorScheme, this.$requester, this.$requesterSecondary, this.$this_SelectionContainer, this.$onPlayClick, this.$onWatchClick, this.$onBackClick, this.onMediaClick, this.$onSeasonClick, this.$onEpisodeClick, this.$onGenreClick, this.$onActorClick, this.$onDirectorClick, this.$onProducerClick, this.$onSimilarClick, this.$onSequelClick, this.$onTranslationClick, this.$onCommentSubmit, this.$onCommentLike, this.$onCommentReply, this.$onCommentEdit, this.$onCommentDelete, this.$onReport, this.$onOpenComments, this.$onTorrentSelect, this.$onTorrentCopy, this.$onTorrentOpen, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$changed1);
        return Unit.INSTANCE;
    }
}
