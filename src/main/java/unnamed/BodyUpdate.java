/*
 * Replays a showSectionBody call from stored arguments, as its doc describes. A Composer is handed
 * to invoke, and the call is made again with the same twenty arguments and bit words that built
 * this object. Nothing is computed here. The only change is to the first changed word, whose
 * lowest bit is forced on before it passes through updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart block of HomeSections.showSectionBody; the second changed word is passed on as it came. */
public final class BodyUpdate implements Function2<Composer, Integer, Unit> {
    /**
     * The captured arguments are final, so every replay sees exactly the values this object was
     * built with. Replaying with new values needs a new object.
     */
    public final HomeUiState state;
    public final Function1 handleMovieRequest;
    public final Function0 onListAction;
    public final Function0 onHeaderAction;
    public final Function1 handleSeriesOptionSelected;
    public final Function0 onHeaderSecondaryAction;
    public final Function0 onHeaderTertiaryAction;
    public final Function0 onHeaderExtraAction;
    public final Function0 onListSecondaryAction;
    public final Function0 onListTertiaryAction;
    public final Function1 ensureSectionLoaded;
    public final Function1 ensureCountryLoaded;
    public final Function1 ensureGenreLoaded;
    public final Function1 ensureVoiceoverLoaded;
    public final Function1 loadMoreSection;
    public final Function1 loadMoreCountry;
    public final Function1 loadMoreGenre;
    public final Function1 loadMoreVoiceover;
    public final Function0 onRetry;
    public final Modifier modifier;
    /**
     * These are the bit words of the call being replayed. There are two changed words because one
     * int holds flags for only a limited number of parameters, and showSectionBody takes twenty
     * here. defaults goes back untouched, so the parameters that took their defaults still do.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public BodyUpdate(HomeUiState state, Function1 handleMovieRequest, Function0 onListAction, Function0 onHeaderAction,
            Function1 handleSeriesOptionSelected, Function0 onHeaderSecondaryAction, Function0 onHeaderTertiaryAction,
            Function0 onHeaderExtraAction, Function0 onListSecondaryAction, Function0 onListTertiaryAction,
            Function1 ensureSectionLoaded, Function1 ensureCountryLoaded, Function1 ensureGenreLoaded,
            Function1 ensureVoiceoverLoaded, Function1 loadMoreSection, Function1 loadMoreCountry, Function1 loadMoreGenre,
            Function1 loadMoreVoiceover, Function0 onRetry, Modifier modifier, int changed, int changed1, int defaults) {
        this.state = state;
        this.handleMovieRequest = handleMovieRequest;
        this.onListAction = onListAction;
        this.onHeaderAction = onHeaderAction;
        this.handleSeriesOptionSelected = handleSeriesOptionSelected;
        this.onHeaderSecondaryAction = onHeaderSecondaryAction;
        this.onHeaderTertiaryAction = onHeaderTertiaryAction;
        this.onHeaderExtraAction = onHeaderExtraAction;
        this.onListSecondaryAction = onListSecondaryAction;
        this.onListTertiaryAction = onListTertiaryAction;
        this.ensureSectionLoaded = ensureSectionLoaded;
        this.ensureCountryLoaded = ensureCountryLoaded;
        this.ensureGenreLoaded = ensureGenreLoaded;
        this.ensureVoiceoverLoaded = ensureVoiceoverLoaded;
        this.loadMoreSection = loadMoreSection;
        this.loadMoreCountry = loadMoreCountry;
        this.loadMoreGenre = loadMoreGenre;
        this.loadMoreVoiceover = loadMoreVoiceover;
        this.onRetry = onRetry;
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    /**
     * The Integer argument is not read. All flags come from the fields.
     */
    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // OR-ing 1 sets bit 0, which Compose reads as a forced recomposition, so the body runs
        // even when every argument compares equal. For example, a changed word of 0b0110 goes in
        // as 0b0111. changed1 keeps its bit 0 as stored.
        HomeSections.showSectionBody(this.state, this.handleMovieRequest, this.onListAction, this.onHeaderAction,
                this.handleSeriesOptionSelected, this.onHeaderSecondaryAction, this.onHeaderTertiaryAction,
                this.onHeaderExtraAction, this.onListSecondaryAction, this.onListTertiaryAction,
                this.ensureSectionLoaded, this.ensureCountryLoaded, this.ensureGenreLoaded, this.ensureVoiceoverLoaded,
                this.loadMoreSection, this.loadMoreCountry, this.loadMoreGenre, this.loadMoreVoiceover, this.onRetry,
                this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1),
                RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaults);
        // The block's result is always Unit; only the side effect of recomposing matters.
        return Unit.INSTANCE;
    }
}
