package unnamed;

import com.jalbemex.core.data.dto.MovieDetail;

/**
 * Restart callback for the media section. When the scope that first called
 * MovieDetailScreen.MediaSection recomposes, this object makes the same call again with the values
 * it captured.
 */
public final class MovieDetailContentLambda implements Lambda2 {
    /**
     * Flag word for the first block of MediaSection parameters. invoke forces bit 0 on before
     * passing it along.
     */
    public final int $$changed;
    /**
     * Flag word for the remaining parameters. It is passed on exactly as captured.
     */
    public final int $$changed1;
    public final Lambda0 $onActorClick;
    public final Lambda0 $onBackClick;
    public final Lambda1 $onCommentDelete;
    public final Lambda1 $onCommentEdit;
    public final Lambda1 $onCommentLike;
    public final Lambda1 $onCommentReply;
    public final Lambda1 $onCommentSubmit;
    public final Lambda0 $onDirectorClick;
    public final Lambda1 $onEpisodeClick;
    public final Lambda0 $onGenreClick;
    public final Lambda1 $onOpenComments;
    public final Lambda0 $onPlayClick;
    public final Lambda1 $onProducerClick;
    public final Lambda1 $onReport;
    public final Lambda0 $onSequelClick;
    public final Lambda1 $onSeasonClick;
    public final Lambda1 $onSimilarClick;
    public final Lambda0 $onTranslationClick;
    public final Lambda1 $onTorrentCopy;
    public final Lambda2 $onTorrentOpen;
    public final Lambda2 $onTorrentSelect;
    public final Lambda0 $onWatchClick;
    public final FocusHandle $requester;
    public final FocusHandle $requesterSecondary;
    public final SelectionScope $this_SelectionContainer;
    public final MovieDetail $this_apply;
    public final MovieDetailUiState $uiState;
    public final AppColorScheme colorScheme;
    public final Lambda2 onMediaClick;

    /**
     * Every argument is stored unchanged. invoke passes them to MediaSection by position, so the
     * stored order must keep matching that method's parameter order.
     */
    public MovieDetailContentLambda(MovieDetail $this_apply, MovieDetailUiState uiState, AppColorScheme colorScheme, FocusHandle requester, FocusHandle requesterSecondary, SelectionScope $this_SelectionContainer, Lambda0 onPlayClick, Lambda0 onWatchClick, Lambda0 onBackClick, Lambda2 onMediaClick, Lambda1 onSeasonClick, Lambda1 onEpisodeClick, Lambda0 onGenreClick, Lambda0 onActorClick, Lambda0 onDirectorClick, Lambda1 onProducerClick, Lambda1 onSimilarClick, Lambda0 onSequelClick, Lambda0 onTranslationClick, Lambda1 onCommentSubmit, Lambda1 onCommentLike, Lambda1 onCommentReply, Lambda1 onCommentEdit, Lambda1 onCommentDelete, Lambda1 onReport, Lambda1 onOpenComments, Lambda2 onTorrentSelect, Lambda1 onTorrentCopy, Lambda2 onTorrentOpen, int changed, int changed1) {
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
        UiComposer composer = (UiComposer) composerArg;
        ((Integer) changedArg).intValue();
        // The incoming flag argument is only unboxed; a non-Integer fails the cast. Bit 0 is set
        // on the captured first flag word so the repeated call is never skipped. The second word
        // goes through untouched.
        MovieDetailScreen.MediaSection(this.$this_apply, this.$uiState, this.colorScheme, this.$requester, this.$requesterSecondary, this.$this_SelectionContainer, this.$onPlayClick, this.$onWatchClick, this.$onBackClick, this.onMediaClick, this.$onSeasonClick, this.$onEpisodeClick, this.$onGenreClick, this.$onActorClick, this.$onDirectorClick, this.$onProducerClick, this.$onSimilarClick, this.$onSequelClick, this.$onTranslationClick, this.$onCommentSubmit, this.$onCommentLike, this.$onCommentReply, this.$onCommentEdit, this.$onCommentDelete, this.$onReport, this.$onOpenComments, this.$onTorrentSelect, this.$onTorrentCopy, this.$onTorrentOpen, composer, BitmaskHelper.updateChangedFlags(this.$$changed | 1), this.$$changed1);
        return UnitResult.INSTANCE;
    }
}
