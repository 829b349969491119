/*
 * Renders the movie detail content for one composition pass, taking the scaffold padding as its
 * scope argument. After a skip check on that padding it shows a loading view, then an error view
 * with retry, and otherwise, when uiState holds a movie, the full screen. For a movie it first
 * registers a chain of keyed effects and cached handlers built from uiState, screenState, the
 * scroll state and the focus requesters. It then emits a root column holding either a split row of
 * header, poster and details pane, or a width-capped content block, followed by the dialogs and,
 * in a non-compact split layout, the bottom sections. Three holders (containerCoordinates,
 * contentOffset, contentHeight) are handed both to the layout handlers f6 and f00 and to sa2, ta2
 * and u92, making them the state shared between layout and scrolling.
 */
package unnamed;

import android.content.res.Configuration;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.jalbemex.core.data.dto.MovieDetail;

/**
 * Content of the movie detail screen: a loading indicator, an error message or the
 * movie's details, laid out either as a split layout or inside a width-limited container.
 */
public final class MovieDetailScreen2 implements q71 {

    /**
     * Source of every branch in b: isLoading, error and movieDetail pick the view, and the scroll,
     * dialog, favorite and poster fields are read further down.
     */
    public final MovieDetailUiState uiState;

    /**
     * Passed only to StatusViews.errorMessage, so it is reachable only while uiState has no
     * loading flag and a non-null error.
     */
    public final k71 onRetry;

    /**
     * Shared by nearly every effect and handler built in b (n, h92, ra2, ta2, ua2, oa2, vw, u92,
     * qa2, ba2, i92), so a change to it makes each of them be rebuilt on the next pass.
     */
    public final DetailScreenState screenState;

    /**
     * Gates focus and scrolling: it feeds the initial-focus condition, and when combined with
     * isCompact it removes the wq1.G scroll modifier.
     */
    public final boolean tvMode;

    /**
     * Handed to the o92 effect and to j03.J as a key argument, then to the split header and the
     * details pane.
     */
    public final y41 headerFocusRequester;

    /**
     * Part of the focus keys and of the initial-focus condition; while it is false, cq1.c gets a
     * false enable flag.
     */
    public final boolean isActive;

    /**
     * Used by most focus-related effects (ra2, ta2, ua2), by cq1.c and by every content
     * composable, including both layouts.
     */
    public final y41 contentFocusRequester;

    /**
     * Drops the header and poster column in the split layout, sets the split paddings and spacing
     * to zero, and together with tvMode locks scrolling.
     */
    public final boolean isCompact;

    /**
     * Passed to the u92 scroll sync and to the bottom sections, so both work with the same
     * controller instance.
     */
    public final ju sectionsController;

    /**
     * Chooses between the split row layout and the width-capped ka2 content; it also gates the
     * bottom sections.
     */
    public final boolean isSplitLayout;

    public final k71 onDialogDismiss;

    public final l71 onDialogConfirm;

    public final l71 onDialogOptionSelected;

    public final k71 onBackClick;

    public final k71 onSearchClick;

    public final k71 onMenuClick;

    /**
     * In the split layout it is wrapped with the movie in j92 before it reaches the header; the
     * ka2 content receives it unwrapped.
     */
    public final p71 onMovieAction;

    /**
     * Used only in the split layout, by the poster column and the details pane.
     */
    public final y41 posterFocusRequester;

    /**
     * Given to the poster column, the details pane and the bottom sections in the split layout;
     * the ka2 content does not receive it.
     */
    public final y41 detailsFocusRequester;

    /**
     * Forwarded unchanged to the details pane or to the ka2 content, depending on the layout.
     */
    public final q71 detailsContent;

    public final p71 onPlayClick;

    public final p71 onEpisodePlayClick;

    public final l71 onPersonClick;

    public final l71 onGenreClick;

    public final l71 onCountryClick;

    public final l71 onSeasonSelected;

    public final l71 onRatingSelected;

    public final k71 onTrailerClick;

    public final k71 onFavoriteClick;

    public final k71 onWatchlistClick;

    public final k71 onShareClick;

    public final l71 onQualitySelected;

    public final k71 onDownloadClick;

    public final l71 onTranslationSelected;

    public final k71 onCommentsClick;

    /**
     * Used by the bottom sections in the split layout and by the ka2 content otherwise; the split
     * details pane does not receive it.
     */
    public final q41 sectionsHeader;

    public final k71 onShowAllCastClick;

    public final p71 onCastMemberClick;

    public final l71 onSimilarClick;

    public final l71 onRecommendationClick;

    public final k71 onShowAllSimilarClick;

    public final k71 onShowAllRecommendationsClick;

    public final k71 onShowAllReviewsClick;

    public final l71 onReviewClick;

    public final l71 onReviewLikeClick;

    public final k71 onWriteReviewClick;

    public final k71 onShowAllImagesClick;

    public final l71 onImageClick;

    public final l71 onVideoClick;

    public final l71 onCollectionClick;

    public final l71 onStudioClick;

    public final l71 onTagClick;

    public final l71 onFactClick;

    public final l71 onAwardClick;

    public final p71 onEpisodeClick;

    public final l71 onSeasonClick;

    public final p71 onEpisodeMarkWatched;

    public MovieDetailScreen2(MovieDetailUiState uiState, k71 onRetry, DetailScreenState screenState, boolean tvMode,
            y41 headerFocusRequester, boolean isActive, y41 contentFocusRequester, boolean isCompact,
            ju sectionsController, boolean isSplitLayout, k71 onDialogDismiss, l71 onDialogConfirm,
            l71 onDialogOptionSelected, k71 onBackClick, k71 onSearchClick, k71 onMenuClick, p71 onMovieAction,
            y41 posterFocusRequester, y41 detailsFocusRequester, q71 detailsContent, p71 onPlayClick,
            p71 onEpisodePlayClick, l71 onPersonClick, l71 onGenreClick, l71 onCountryClick, l71 onSeasonSelected,
            l71 onRatingSelected, k71 onTrailerClick, k71 onFavoriteClick, k71 onWatchlistClick, k71 onShareClick,
            l71 onQualitySelected, k71 onDownloadClick, l71 onTranslationSelected, k71 onCommentsClick,
            q41 sectionsHeader, k71 onShowAllCastClick, p71 onCastMemberClick, l71 onSimilarClick,
            l71 onRecommendationClick, k71 onShowAllSimilarClick, k71 onShowAllRecommendationsClick,
            k71 onShowAllReviewsClick, l71 onReviewClick, l71 onReviewLikeClick, k71 onWriteReviewClick,
            k71 onShowAllImagesClick, l71 onImageClick, l71 onVideoClick, l71 onCollectionClick, l71 onStudioClick,
            l71 onTagClick, l71 onFactClick, l71 onAwardClick, p71 onEpisodeClick, l71 onSeasonClick,
            p71 onEpisodeMarkWatched) {
        // No argument is checked here. b dereferences uiState on every non-skipped pass, and
        // screenState whenever a movie is present, so those two must be non-null by then.
        this.uiState = uiState;
        this.onRetry = onRetry;
        this.screenState = screenState;
        this.tvMode = tvMode;
        this.headerFocusRequester = headerFocusRequester;
        this.isActive = isActive;
        this.contentFocusRequester = contentFocusRequester;
        this.isCompact = isCompact;
        this.sectionsController = sectionsController;
        this.isSplitLayout = isSplitLayout;
        this.onDialogDismiss = onDialogDismiss;
        this.onDialogConfirm = onDialogConfirm;
        this.onDialogOptionSelected = onDialogOptionSelected;
        this.onBackClick = onBackClick;
        this.onSearchClick = onSearchClick;
        this.onMenuClick = onMenuClick;
        this.onMovieAction = onMovieAction;
        this.posterFocusRequester = posterFocusRequester;
        this.detailsFocusRequester = detailsFocusRequester;
        this.detailsContent = detailsContent;
        this.onPlayClick = onPlayClick;
        this.onEpisodePlayClick = onEpisodePlayClick;
        this.onPersonClick = onPersonClick;
        this.onGenreClick = onGenreClick;
        this.onCountryClick = onCountryClick;
        this.onSeasonSelected = onSeasonSelected;
        this.onRatingSelected = onRatingSelected;
        this.onTrailerClick = onTrailerClick;
        this.onFavoriteClick = onFavoriteClick;
        this.onWatchlistClick = onWatchlistClick;
        this.onShareClick = onShareClick;
        this.onQualitySelected = onQualitySelected;
        this.onDownloadClick = onDownloadClick;
        this.onTranslationSelected = onTranslationSelected;
        this.onCommentsClick = onCommentsClick;
        this.sectionsHeader = sectionsHeader;
        this.onShowAllCastClick = onShowAllCastClick;
        this.onCastMemberClick = onCastMemberClick;
        this.onSimilarClick = onSimilarClick;
        this.onRecommendationClick = onRecommendationClick;
        this.onShowAllSimilarClick = onShowAllSimilarClick;
        this.onShowAllRecommendationsClick = onShowAllRecommendationsClick;
        this.onShowAllReviewsClick = onShowAllReviewsClick;
        this.onReviewClick = onReviewClick;
        this.onReviewLikeClick = onReviewLikeClick;
        this.onWriteReviewClick = onWriteReviewClick;
        this.onShowAllImagesClick = onShowAllImagesClick;
        this.onImageClick = onImageClick;
        this.onVideoClick = onVideoClick;
        this.onCollectionClick = onCollectionClick;
        this.onStudioClick = onStudioClick;
        this.onTagClick = onTagClick;
        this.onFactClick = onFactClick;
        this.onAwardClick = onAwardClick;
        this.onEpisodeClick = onEpisodeClick;
        this.onSeasonClick = onSeasonClick;
        this.onEpisodeMarkWatched = onEpisodeMarkWatched;
    }

    /**
     * Draws one pass of the screen. scope must be a po2, composerArg a jb0 and changedArg a
     * non-null Integer; the casts and the unboxing throw on anything else. On every path the
     * method ends by returning t74.a, with no other exit. Every composer.W call on a path is
     * matched by exactly one later composer.p(false), and every composer.a0 by one
     * composer.p(true). Branches that draw nothing still call W and then p(false), so both arms of
     * each if stay balanced; keep that pairing when adding a branch.
     */
    @Override
    public final Object b(Object scope, Object composerArg, Object changedArg) {
        // The one policy object given to each ar1.E holder created below (containerCoordinates,
        // autoScrolled, focusRestored).
        w62 statePolicy = w62.H;
        po2 padding = (po2) scope;
        jb0 composer = (jb0) composerArg;
        int changed = (Integer) changedArg;
        // Shared by the two ol spacing objects, the 0 or 24 row spacing and the 20 sections
        // spacing.
        og spacingAlignment = og.t;
        // Skip recomposition when the padding did not change and skipping is allowed
        if ((((changed & 6) == 0 ? changed | (composer.f(padding) ? 4 : 2) : changed) & 0x13) == 18 && composer.D()) {
            // Nothing else runs on this path: no effects are registered and no nodes are emitted,
            // yet t74.a is still returned below.
            composer.Q();
        } else {
            MovieDetailUiState state = this.uiState;
            boolean loading = state.isLoading;
            MovieDetail movie = state.movieDetail;
            DetailOverlay overlay = state.overlay;
            f82 emptyModifier = f82.a;
            // The order of checks sets priority: a true isLoading shows the indicator even if
            // error is also non-null, and error wins over a present movie.
            if (loading) {
                composer.W(1170317892);
                // The padding is applied through a.h on the empty modifier, so the indicator and
                // the error view get the same padded modifier as each other.
                StatusViews.loadingIndicator(androidx.compose.foundation.layout.a.h(emptyModifier, padding), composer, 0, 0);
                composer.p(false);
            } else if (state.error != null) {
                composer.W(1170320317);
                String error = state.error;
                i82 errorModifier = androidx.compose.foundation.layout.a.h(emptyModifier, padding);
                StatusViews.errorMessage(error, this.onRetry, errorModifier, composer, 0, 0);
                composer.p(false);
            } else {
                // With no loading flag, no error and a null movie, only W(1902776901) and p(false)
                // run, so no effect is registered and nothing is drawn.
                if (movie != null) {
                    composer.W(1921361122);
                    fc3 scrollState = wq1.D(composer);
                    Integer movieId = movie.getId();
                    DetailScreenState screenState = this.screenState;
                    // Each cached object below follows one pattern: reuse the value from
                    // composer.M() unless a change check is true or the value equals cb0.a, then
                    // build a new one and pass it to composer.f0. The checks are joined with |
                    // rather than ||, so each check call runs on every pass regardless of the
                    // earlier results.
                    boolean scrollResetChanged = composer.f(screenState) | composer.f(scrollState);
                    Object scrollReset = composer.M();
                    f3 empty = cb0.a;
                    if (scrollResetChanged || scrollReset == empty) {
                        scrollReset = new n(screenState, scrollState, null, 29);
                        composer.f0(scrollReset);
                    }
                    // The movie id, not the movie object, is the key argument, so another
                    // MovieDetail instance with the same id gives the same key value.
                    j03.O(composer, (p71) scrollReset, movieId);
                    Integer movieIdKey = movie.getId();
                    boolean idEffectChanged = composer.f(screenState);
                    Object idEffect = composer.M();
                    if (idEffectChanged || idEffect == empty) {
                        idEffect = new h92(0, screenState);
                        composer.f0(idEffect);
                    }
                    // h92 takes only screenState; the movie id goes to j03.I as its key argument.
                    j03.I(movieIdKey, (l71) idEffect, composer);
                    boolean tvMode = this.tvMode;
                    Boolean tvModeKey = tvMode;
                    boolean tvModeChanged = composer.g(tvMode);
                    Object tvModeEffect = composer.M();
                    y41 headerFocus = headerFocusRequester;
                    if (tvModeChanged || tvModeEffect == empty) {
                        tvModeEffect = new o92(0, headerFocus, tvMode);
                        composer.f0(tvModeEffect);
                    }
                    // headerFocus is passed both inside o92 and as a separate key argument to
                    // j03.J, next to tvMode.
                    j03.J(tvModeKey, headerFocus, (l71) tvModeEffect, composer);
                    // Four keys: movie id, isActive, overlay and player visibility. The ra2
                    // instance itself is rebuilt from tvMode, active, state and screenState, not
                    // from these keys.
                    Object[] focusKeys = new Object[4];
                    focusKeys[0] = movie.getId();
                    boolean active = this.isActive;
                    focusKeys[1] = active;
                    focusKeys[2] = overlay;
                    focusKeys[3] = screenState.isPlayerVisible();
                    boolean focusEffectChanged = composer.g(tvMode) | composer.g(active) | composer.h(state)
                            | composer.f(screenState);
                    Object focusEffect = composer.M();
                    y41 contentFocus = contentFocusRequester;
                    if (focusEffectChanged || focusEffect == empty) {
                        focusEffect = new ra2(tvMode, active, state, screenState, contentFocus, null);
                        composer.f0(focusEffect);
                    }
                    j03.R(focusKeys, (p71) focusEffect, composer);
                    Object[] initialFocusKeys = new Object[4];
                    boolean popupVisible = screenState.isPopupVisible();
                    boolean playerVisible = screenState.isPlayerVisible();
                    initialFocusKeys[0] = movie.getId();
                    initialFocusKeys[1] = overlay;
                    initialFocusKeys[2] = active;
                    initialFocusKeys[3] = popupVisible;
                    // The enable flag needs all five conditions. For example, tvMode true, overlay
                    // null, active true, popup hidden but player visible gives false. Flipping the
                    // player to hidden makes it true.
                    cq1.c(contentFocus, initialFocusKeys, tvMode && overlay == null && active && !popupVisible && !playerVisible,
                            false, composer, 6, 8);
                    // Density and configuration are read once here for the viewport calculation;
                    // the non-split branch reads the configuration again on its own.
                    bo0 density = (bo0) composer.k(bc0.f);
                    ec0 localConfiguration = AndroidCompositionLocals_androidKt.a;
                    Configuration configuration = (Configuration) composer.k(localConfiguration);
                    // The next three holders are built only when composer.M() returns cb0.a, with
                    // no change check, so changes to state, tvMode or other inputs never replace
                    // them. containerCoordinates starts as null; contentOffset and contentHeight
                    // start from zq1.C(0).
                    Object coordinatesState = composer.M();
                    if (coordinatesState == empty) {
                        coordinatesState = ar1.E(null, statePolicy);
                        composer.f0(coordinatesState);
                    }
                    wd2 containerCoordinates = (wd2) coordinatesState;
                    Object offsetState = composer.M();
                    if (offsetState == empty) {
                        offsetState = zq1.C(0);
                        composer.f0(offsetState);
                    }
                    zp2 contentOffset = (zp2) offsetState;
                    Object heightState = composer.M();
                    if (heightState == empty) {
                        heightState = zq1.C(0);
                        composer.f0(heightState);
                    }
                    zp2 contentHeight = (zp2) heightState;
                    // Visible height of the screen without the scaffold's top and bottom padding
                    int viewportHeight = density.P(configuration.screenHeightDp) - density.P(padding.d())
                            - density.P(padding.c());
                    String scrollTargetKey = state.scrollTargetKey;
                    ScrollTarget scrollTarget = state.scrollTarget;
                    // sa2 receives the viewport height and both layout holders. It is rebuilt when
                    // state, viewportHeight or scrollState changes, while scrollTargetKey and
                    // scrollTarget are the key arguments given to j03.P.
                    boolean scrollTargetChanged = composer.h(state) | composer.d(viewportHeight) | composer.f(scrollState);
                    Object scrollTargetEffect = composer.M();
                    if (scrollTargetChanged || scrollTargetEffect == empty) {
                        scrollTargetEffect = new sa2(state, viewportHeight, scrollState, contentHeight, contentOffset, null);
                        composer.f0(scrollTargetEffect);
                    }
                    j03.P(scrollTargetKey, scrollTarget, (p71) scrollTargetEffect, composer);
                    // Starts as Boolean.FALSE and is handed only to ta2, so ta2 is the only code
                    // shown that can read or change it.
                    Object autoScrolledState = composer.M();
                    if (autoScrolledState == empty) {
                        autoScrolledState = ar1.E(Boolean.FALSE, statePolicy);
                        composer.f0(autoScrolledState);
                    }
                    wd2 autoScrolled = (wd2) autoScrolledState;
                    Boolean scrollRequested = screenState.isScrollRequested();
                    boolean scrollEffectChanged = composer.f(screenState) | composer.g(tvMode) | composer.d(viewportHeight)
                            | composer.f(scrollState);
                    Object scrollEffect = composer.M();
                    if (scrollEffectChanged || scrollEffect == empty) {
                        scrollEffect = new ta2(screenState, tvMode, contentFocus, autoScrolled, viewportHeight, scrollState,
                                contentHeight, contentOffset, null);
                        composer.f0(scrollEffect);
                    }
                    // ta2 gets the widest set of inputs here: tvMode, content focus, the
                    // autoScrolled flag, viewport height, scroll state and both layout holders. It
                    // is keyed by screenState.isScrollRequested().
                    j03.O(composer, (p71) scrollEffect, scrollRequested);
                    Boolean contentReady = state.contentReady;
                    Boolean activeKey = active;
                    Boolean playerVisibleKey = screenState.isPlayerVisible();
                    boolean contentEffectChanged = composer.g(tvMode) | composer.h(state) | composer.f(screenState)
                            | composer.f(scrollState) | composer.g(active);
                    Object contentEffect = composer.M();
                    if (contentEffectChanged || contentEffect == empty) {
                        contentEffect = new ua2(tvMode, state, screenState, scrollState, contentFocus, active, null);
                        composer.f0(contentEffect);
                    }
                    // Three key arguments: state.contentReady, isActive and player visibility. The
                    // instance itself depends on tvMode, state, screenState, scrollState and
                    // active.
                    j03.Q(contentReady, activeKey, playerVisibleKey, (p71) contentEffect, composer);
                    boolean playbackActive = screenState.isPlaybackActive();
                    Boolean playbackKey = playbackActive;
                    boolean playbackEffectChanged = composer.g(tvMode) | composer.g(playbackActive) | composer.f(screenState);
                    Object playbackEffect = composer.M();
                    if (playbackEffectChanged || playbackEffect == empty) {
                        // oa2 is used twice with a different last argument: 1 here with the
                        // playback flag and screenState, and 0 below with the compact flag and
                        // scrollState.
                        playbackEffect = new oa2(tvMode, playbackActive, screenState, null, 1);
                        composer.f0(playbackEffect);
                    }
                    j03.O(composer, (p71) playbackEffect, playbackKey);
                    // Like autoScrolled, this flag starts false, is built only once, and only vw
                    // receives it.
                    Object focusRestoredState = composer.M();
                    if (focusRestoredState == empty) {
                        focusRestoredState = ar1.E(Boolean.FALSE, statePolicy);
                        composer.f0(focusRestoredState);
                    }
                    wd2 focusRestored = (wd2) focusRestoredState;
                    Boolean focusRequested = screenState.isFocusRequested();
                    boolean focusRequestChanged = composer.g(tvMode) | composer.f(screenState);
                    Object focusRequestEffect = composer.M();
                    if (focusRequestChanged || focusRequestEffect == empty) {
                        // vw is keyed by screenState.isFocusRequested() and rebuilt only when
                        // tvMode or screenState changes.
                        focusRequestEffect = new vw(tvMode, screenState, focusRestored, null, 1);
                        composer.f0(focusRequestEffect);
                    }
                    j03.O(composer, (p71) focusRequestEffect, focusRequested);
                    boolean compact = this.isCompact;
                    Boolean compactKey = compact;
                    boolean compactEffectChanged = composer.g(tvMode) | composer.g(compact) | composer.f(scrollState);
                    Object compactEffect = composer.M();
                    if (compactEffectChanged || compactEffect == empty) {
                        compactEffect = new oa2(tvMode, compact, scrollState, null, 0);
                        composer.f0(compactEffect);
                    }
                    j03.O(composer, (p71) compactEffect, compactKey);
                    // Five keys, including the current values read through contentOffset.i() and
                    // contentHeight.i(), next to screenState, scrollState and tvMode.
                    Object[] scrollSyncKeys = {screenState, scrollState, contentOffset.i(), contentHeight.i(), tvMode};
                    boolean scrollSyncChanged = composer.g(tvMode) | composer.f(screenState) | composer.f(density)
                            | composer.f(scrollState);
                    ju sectionsController = this.sectionsController;
                    // sectionsController is checked with composer.h, while screenState, density
                    // and scrollState use composer.f. All four checks decide whether u92 is
                    // rebuilt.
                    boolean scrollSyncInvalid = scrollSyncChanged | composer.h(sectionsController);
                    Object scrollSync = composer.M();
                    if (scrollSyncInvalid || scrollSync == empty) {
                        scrollSync = new u92(tvMode, screenState, density, scrollState, contentOffset, contentHeight,
                                sectionsController);
                        composer.f0(scrollSync);
                    }
                    j03.L(scrollSyncKeys, (l71) scrollSync, composer);
                    // In compact TV mode the content is not scrollable
                    boolean scrollLocked = tvMode && compact;
                    FillElement fillMaxSize = androidx.compose.foundation.layout.d.c;
                    // Modifier order for the root: fillMaxSize, then the scaffold padding, then
                    // the qa2 key handler, and finally the scroll modifier appended at 418.
                    i82 paddedModifier = androidx.compose.foundation.layout.a.h(fillMaxSize, padding);
                    boolean keyHandlerChanged = composer.g(tvMode) | composer.f(screenState) | composer.g(compact);
                    Object keyHandler = composer.M();
                    if (keyHandlerChanged || keyHandler == empty) {
                        // qa2 depends on tvMode, screenState and compact, the same three values
                        // that decide its rebuild.
                        keyHandler = new qa2(tvMode, screenState, compact);
                        composer.f0(keyHandler);
                    }
                    i82 keyModifier = androidx.compose.ui.input.key.a.b(paddedModifier, (l71) keyHandler);
                    i82 scrollModifier;
                    // On the locked path the empty modifier is used, so neither wq1.G nor the f6
                    // handler that receives containerCoordinates is attached to the root.
                    if (scrollLocked) {
                        composer.W(1933414077);
                        composer.p(false);
                        scrollModifier = emptyModifier;
                    } else {
                        composer.W(1933499234);
                        // The position handler f6 is chained after wq1.G with scrollState, so both
                        // are attached or skipped together.
                        i82 scrollable = wq1.G(emptyModifier, scrollState);
                        Object containerPositionHandler = composer.M();
                        if (containerPositionHandler == empty) {
                            containerPositionHandler = new f6(6, containerCoordinates);
                            composer.f0(containerPositionHandler);
                        }
                        scrollModifier = androidx.compose.ui.layout.a.d(scrollable, (l71) containerPositionHandler);
                        composer.p(false);
                    }
                    i82 rootModifier = keyModifier.l(scrollModifier);
                    ml verticalArrangement = j03.c;
                    xr horizontalAlignment = nv.x;
                    // The same column policy, built from j03.c and nv.x, is created again at 467
                    // for the split column with the same arguments.
                    o70 rootPolicy = m70.a(verticalArrangement, horizontalAlignment, composer, 0);
                    // The node sequence below is repeated for the column, row, box and sections
                    // nodes. It captures composer.P, the locals and the ej4.C modifier before a0,
                    // then calls l(nodeFactory) when composer.O is true or i0 otherwise, and then
                    // sets the policy, the locals, the key hash and the modifier in that order.
                    int rootKeyHash = composer.P;
                    vr2 rootLocals = composer.m();
                    i82 rootMaterialized = ej4.C(composer, rootModifier);
                    ac0 nodeFactory = ya0.b;
                    composer.a0();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.i0();
                    }
                    og setMeasurePolicy = ya0.f;
                    qt1.A(composer, setMeasurePolicy, rootPolicy);
                    og setLocals = ya0.e;
                    qt1.A(composer, setLocals, rootLocals);
                    og setKeyHash = ya0.g;
                    // The key hash is written through sh.o only when composer.O is true or the
                    // stored value fails the qm1.H comparison with rootKeyHash; otherwise that
                    // step is skipped.
                    if (composer.O || !qm1.H(composer.M(), rootKeyHash)) {
                        sh.o(rootKeyHash, composer, rootKeyHash, setKeyHash);
                    }
                    og setModifier = ya0.d;
                    qt1.A(composer, setModifier, rootMaterialized);
                    boolean focusActionChanged = composer.g(tvMode) | composer.f(screenState);
                    Object focusActionValue = composer.M();
                    if (focusActionChanged || focusActionValue == empty) {
                        // ba2 is built once here and shared: the split layout passes it to the
                        // header, and the other layout passes it into ka2.
                        focusActionValue = new ba2(0, screenState, tvMode);
                        composer.f0(focusActionValue);
                    }
                    k71 focusAction = (k71) focusActionValue;
                    Object contentPositionHandler = composer.M();
                    if (contentPositionHandler == empty) {
                        // f00 receives the same containerCoordinates that f6 received, plus both
                        // layout holders. Its modifier goes onto the split column at 466 or into
                        // ka2, never both.
                        contentPositionHandler = new f00(containerCoordinates, contentOffset, contentHeight, 1);
                        composer.f0(contentPositionHandler);
                    }
                    i82 positionModifier = androidx.compose.ui.layout.a.d(emptyModifier, (l71) contentPositionHandler);
                    boolean splitLayout = this.isSplitLayout;
                    if (splitLayout) {
                        composer.W(-755693469);
                        // In a compact split layout the column gets a LayoutWeightElement(1.0F,
                        // true) with d.b; otherwise only the full-width modifier is used.
                        i82 fullWidth = androidx.compose.foundation.layout.d.c(emptyModifier, 1.0F);
                        i82 weight;
                        if (compact) {
                            weight = new LayoutWeightElement(1.0F, true).l(androidx.compose.foundation.layout.d.b);
                        } else {
                            weight = emptyModifier;
                        }
                        // The padding value is chosen by compact: 24.0F when not compact and 0.0F
                        // when compact. positionModifier is appended last, after weight and
                        // padding.
                        i82 columnModifier = androidx.compose.foundation.layout.a.k(fullWidth.l(weight), compact ? 0.0F : 24.0F,
                                0.0F, 2).l(positionModifier);
                        o70 columnPolicy = m70.a(verticalArrangement, horizontalAlignment, composer, 0);
                        int columnKeyHash = composer.P;
                        vr2 columnLocals = composer.m();
                        i82 columnMaterialized = ej4.C(composer, columnModifier);
                        composer.a0();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.i0();
                        }
                        qt1.A(composer, setMeasurePolicy, columnPolicy);
                        qt1.A(composer, setLocals, columnLocals);
                        if (composer.O || !qm1.H(composer.M(), columnKeyHash)) {
                            sh.o(columnKeyHash, composer, columnKeyHash, setKeyHash);
                        }
                        qt1.A(composer, setModifier, columnMaterialized);
                        // The header is drawn only when not compact; the compact arm only calls
                        // W(-764199252), which keeps the group pairing balanced.
                        if (!compact) {
                            composer.W(-731288536);
                            boolean favorite = state.isFavorite;
                            // j92 wraps onMovieAction with the current movie and is rebuilt when
                            // either changes, so the header never holds a movie from an earlier
                            // pass.
                            boolean movieActionChanged = composer.f(onMovieAction) | composer.h(movie);
                            Object movieActionValue = composer.M();
                            if (movieActionChanged || movieActionValue == empty) {
                                movieActionValue = new j92(onMovieAction, movie, 2);
                                composer.f0(movieActionValue);
                            }
                            k71 movieAction = (k71) movieActionValue;
                            boolean menuActionChanged = composer.f(screenState);
                            Object menuAction = composer.M();
                            if (menuActionChanged || menuAction == empty) {
                                // i92 is used with 2 here for the header menu, and with 0 and 1
                                // for the bottom sections' focus and exit actions; each takes only
                                // screenState.
                                menuAction = new i92(2, screenState);
                                composer.f0(menuAction);
                            }
                            MovieDetailComponents.header(onBackClick, favorite, onSearchClick, onMenuClick, movieAction,
                                    focusAction, (k71) menuAction, null, headerFocus, contentFocus, composer, 905969664, 128);
                        } else {
                            composer.W(-764199252);
                        }
                        composer.p(false);
                        // A compact row takes weight 1 with d.b, just like the compact column; a
                        // non-compact row instead gets a.l with 12.0F as its second float
                        // argument.
                        i82 rowModifier = androidx.compose.foundation.layout.d.c(emptyModifier, 1.0F)
                                .l(compact ? new LayoutWeightElement(1.0F, true).l(androidx.compose.foundation.layout.d.b)
                                : androidx.compose.foundation.layout.a.l(emptyModifier, 0.0F, 12.0F, 0.0F, 0.0F, 13));
                        float rowSpacing = compact ? 0.0F : 24.0F;
                        // The row spacing follows compact: 0.0F or 24.0F, both with og.t, and the
                        // row is given nv.u.
                        e93 rowPolicy = d93.b(new ol(rowSpacing, spacingAlignment), nv.u, composer, 48);
                        int rowKeyHash = composer.P;
                        vr2 rowLocals = composer.m();
                        i82 rowMaterialized = ej4.C(composer, rowModifier);
                        composer.a0();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.i0();
                        }
                        qt1.A(composer, setMeasurePolicy, rowPolicy);
                        qt1.A(composer, setLocals, rowLocals);
                        if (composer.O || !qm1.H(composer.M(), rowKeyHash)) {
                            sh.o(rowKeyHash, composer, rowKeyHash, setKeyHash);
                        }
                        qt1.A(composer, setModifier, rowMaterialized);
                        y41 posterFocus = posterFocusRequester;
                        g93 rowScope = g93.a;
                        // The poster column is drawn only when not compact. It gets rowScope.a
                        // with 0.36F, against 1.0F for the box that follows.
                        if (!compact) {
                            composer.W(-581592852);
                            MovieDetailComponents.posterColumn(movie, state.posterImage, rowScope.a(emptyModifier, 0.36F),
                                    posterFocus, contentFocus, detailsFocusRequester, composer, 224256, 0);
                        } else {
                            composer.W(-616315952);
                        }
                        composer.p(false);
                        // A compact box also appends fillMaxSize, because no poster column shares
                        // the row with it.
                        i82 boxModifier = androidx.compose.foundation.layout.d.c(rowScope.a(emptyModifier, 1.0F), 1.0F)
                                .l(compact ? fillMaxSize : emptyModifier);
                        s32 boxPolicy = tt.e(nv.h, false);
                        int boxKeyHash = composer.P;
                        vr2 boxLocals = composer.m();
                        i82 boxMaterialized = ej4.C(composer, boxModifier);
                        composer.a0();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.i0();
                        }
                        qt1.A(composer, setMeasurePolicy, boxPolicy);
                        qt1.A(composer, setLocals, boxLocals);
                        if (composer.O || !qm1.H(composer.M(), boxKeyHash)) {
                            sh.o(boxKeyHash, composer, boxKeyHash, setKeyHash);
                        }
                        qt1.A(composer, setModifier, boxMaterialized);
                        // detailsPane receives !compact, so its flag is true exactly when the
                        // header and poster were drawn. It gets the detail callbacks only; the
                        // section callbacks go to bottomSections instead.
                        MovieDetailComponents.detailsPane(movie, state, screenState, contentFocus, detailsFocusRequester,
                                headerFocus, posterFocus, !compact, detailsContent, onPlayClick, onEpisodePlayClick,
                                onPersonClick, onGenreClick, onCountryClick, onSeasonSelected, onRatingSelected,
                                onTrailerClick, onFavoriteClick, onWatchlistClick, onShareClick, onQualitySelected,
                                onDownloadClick, onTranslationSelected, onCommentsClick, composer, 1797120, 0);
                        // The three p(true) calls match the a0 calls of the box, row and column in
                        // reverse order, and the p(false) then closes W(-755693469).
                        composer.p(true);
                        composer.p(true);
                        composer.p(true);
                        composer.p(false);
                    } else {
                        composer.W(-749293178);
                        Configuration currentConfiguration = (Configuration) composer.k(localConfiguration);
                        boolean wide;
                        // Landscape means width strictly greater than height. For example, 1280 by
                        // 800 continues to the cq1.O check, while 800 by 800 or 400 by 800 gives
                        // wide false.
                        if (currentConfiguration.screenWidthDp > currentConfiguration.screenHeightDp) {
                            composer.W(-716902564);
                            wide = !cq1.O(composer);
                            composer.p(false);
                        } else {
                            composer.W(-749141767);
                            composer.p(false);
                            wide = false;
                        }
                        // The width cap follows wide: 1080.0F for a wide screen, 720.0F otherwise.
                        float maxWidth = wide ? 1080.0F : 720.0F;
                        // ka2 takes over the whole content for this layout, including the header,
                        // the details and the section callbacks.
                        ka2 content = new ka2(wide, movie, state, onBackClick, onSearchClick, onMenuClick, onMovieAction,
                                focusAction, positionModifier, screenState, contentFocus, detailsContent, onPlayClick,
                                onEpisodePlayClick, onPersonClick, onGenreClick, onCountryClick, onSeasonSelected,
                                onRatingSelected, onTrailerClick, onFavoriteClick, onWatchlistClick, onShareClick,
                                onQualitySelected, onDownloadClick, onTranslationSelected, onCommentsClick, sectionsHeader,
                                onShowAllCastClick, onCastMemberClick, onSimilarClick, onRecommendationClick,
                                onShowAllSimilarClick, onShowAllRecommendationsClick, onShowAllReviewsClick, onReviewClick,
                                onReviewLikeClick, onWriteReviewClick, onShowAllImagesClick, onImageClick, onVideoClick,
                                onCollectionClick, onStudioClick, onTagClick, onFactClick, onAwardClick, onEpisodeClick,
                                onSeasonClick, onEpisodeMarkWatched);
                        // The ka2 content is wrapped by mt.D with key -853189689 and passed to
                        // cq1.d along with maxWidth.
                        p90 contentLambda = mt.D(-853189689, content, composer);
                        cq1.d(null, maxWidth, 0.0F, null, contentLambda, composer, 24960, 9);
                        composer.p(false);
                    }
                    // Dialogs are drawn after the content in both layouts, driven only by the four
                    // dialog fields of state and the three dialog callbacks.
                    DetailDialogs.dialogs(state.activeDialog, state.dialogItems, state.dialogSelection,
                            state.dialogInProgress, onDialogDismiss, onDialogConfirm, onDialogOptionSelected, composer, 0);
                    // The bottom sections appear only in a non-compact split layout; in the other
                    // layout ka2 received the same section callbacks instead.
                    if (splitLayout && !compact) {
                        composer.W(-738963606);
                        // The sections column is full width, then a.k with 24.0F, then a.l with
                        // 20.0F. Its children are spaced by 20.0F with the same horizontal
                        // alignment as the root.
                        i82 sectionsModifier = androidx.compose.foundation.layout.a.l(
                                androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.d.c(emptyModifier,
                                        1.0F), 24.0F, 0.0F, 2), 0.0F, 20.0F, 0.0F, 0.0F, 13);
                        o70 sectionsPolicy = m70.a(new ol(20.0F, spacingAlignment), horizontalAlignment, composer, 6);
                        int sectionsKeyHash = composer.P;
                        vr2 sectionsLocals = composer.m();
                        i82 sectionsMaterialized = ej4.C(composer, sectionsModifier);
                        composer.a0();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.i0();
                        }
                        qt1.A(composer, setMeasurePolicy, sectionsPolicy);
                        qt1.A(composer, setLocals, sectionsLocals);
                        if (composer.O || !qm1.H(composer.M(), sectionsKeyHash)) {
                            sh.o(sectionsKeyHash, composer, sectionsKeyHash, setKeyHash);
                        }
                        qt1.A(composer, setModifier, sectionsMaterialized);
                        boolean sectionsFocusChanged = composer.f(screenState);
                        Object sectionsFocusValue = composer.M();
                        if (sectionsFocusChanged || sectionsFocusValue == empty) {
                            sectionsFocusValue = new i92(0, screenState);
                            composer.f0(sectionsFocusValue);
                        }
                        k71 sectionsFocusAction = (k71) sectionsFocusValue;
                        boolean sectionsExitChanged = composer.f(screenState);
                        Object sectionsExitAction = composer.M();
                        if (sectionsExitChanged || sectionsExitAction == empty) {
                            sectionsExitAction = new i92(1, screenState);
                            composer.f0(sectionsExitAction);
                        }
                        // Besides the section callbacks it gets the i92 focus and exit actions
                        // built just above, as well as the same sectionsController instance that
                        // u92 uses.
                        MovieDetailComponents.bottomSections(movie, state, sectionsHeader, detailsFocusRequester,
                                contentFocus, sectionsController, sectionsFocusAction, (k71) sectionsExitAction,
                                onShowAllCastClick, onCastMemberClick, onSimilarClick, onRecommendationClick,
                                onShowAllSimilarClick, onShowAllRecommendationsClick, onShowAllReviewsClick, onReviewClick,
                                onReviewLikeClick, onWriteReviewClick, onShowAllImagesClick, onImageClick, onVideoClick,
                                onCollectionClick, onStudioClick, onTagClick, onFactClick, onAwardClick, onEpisodeClick,
                                onSeasonClick, onEpisodeMarkWatched, composer, 224256, 0);
                        // A trailing cr1.b with d.e(emptyModifier, 24.0F) ends the sections column
                        // before its p(true).
                        cr1.b(composer, androidx.compose.foundation.layout.d.e(emptyModifier, 24.0F));
                        composer.p(true);
                    } else {
                        composer.W(-787885605);
                    }
                    // This p(false) closes whichever of W(-738963606) or W(-787885605) ran; the
                    // following p(true) closes the root a0 from 426.
                    composer.p(false);
                    composer.p(true);
                } else {
                    composer.W(1902776901);
                }
                // This p(false) closes either W(1921361122) or W(1902776901), whichever was taken
                // for the movie check.
                composer.p(false);
            }
        }
        // The single exit point: the loading, error, movie, no-movie and skip paths all reach it.
        return t74.a;
    }
}
