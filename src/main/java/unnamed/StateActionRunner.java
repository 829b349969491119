/*
 * Runs one of many single-argument actions against a receiver, with the $arity value chosen at
 * construction picking the branch invoke() takes and how it casts both argument and receiver.
 * Catalog, search and detail branches rewrite immutable state held in a MutableStateFlow2 through
 * compare-and-set retry loops, so an update made between the read and the write is retried rather
 * than overwritten. Movie-list branches check pending collections before launching coroutines in
 * the view model's scope, while detail-store branches hand torrent work to a
 * TorrentDownloadManager. Two branches resolve focus moves into and out of an embedded Android
 * view, and most branches return Unit.INSTANCE.
 */
package unnamed;

import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.View;
import android.view.ViewGroup;

import com.jalbemex.core.data.dto.CommentItem;
import com.jalbemex.core.data.dto.MovieDetail;
import com.jalbemex.core.data.dto.MovieTorrentItem;

import java.util.Iterator;
import java.util.List;

/**
 * Receiver and argument types differ per branch, so a runner built with one $arity must only be
 * invoked with the argument type that branch casts to.
 */
public final class StateActionRunner extends FunctionReferenceBase implements Function1 {
    // Selects which action of the receiver invoke() runs.
    public final int $arity;

    /**
     * The first seven arguments go to FunctionReferenceBase unchanged; i4 alone sets $arity.
     */
    public StateActionRunner(int i, Object obj, Class cls, String str, String str2, int i2, int i3, int i4) {
        super(i, obj, cls, str, str2, i2, i3);
        this.$arity = i4;
    }

    /**
     * Each branch casts obj and the receiver itself, so a mismatch fails with ClassCastException;
     * any $arity outside 0 to 28 lands in the default branch, which treats obj as a Number event
     * id.
     */
    @Override
    public final Object invoke(Object obj) {
        // Stays null unless branch 21 finds a loaded movie whose title it can pass on.
        String currentTitle = null;
        Unit unit = Unit.INSTANCE;
        Object target = this.receiver;
        switch (this.$arity) {
            case 0:
                FilterKind kind = (FilterKind) obj;
                // Calling getClass on the argument throws NullPointerException for null, the same
                // guard most branches below use on their argument and receiver.
                kind.getClass();
                CatalogViewModel catalogViewModel = (CatalogViewModel) target;
                catalogViewModel.getClass();
                // Filters are read from the current state snapshot and a modified copy is built
                // from them; the state itself is not written here.
                FilterState filterState = ((CatalogState) catalogViewModel.state.getValue()).filters;
                DefaultSource defaultSource = DefaultSource.INSTANCE;
                // Ordinals 0 to 10 each pass their own mask to copy$default, so each filter kind
                // replaces a different set of fields with the null, false or DefaultSource values
                // given here while the rest keep their current values.
                int ordinal = kind.ordinal();
                if (ordinal == 0) {
                    filterState = FilterState.copy$default(filterState, null, null, defaultSource, null, null, null, null, null, null, false, null, 524281);
                } else if (ordinal == 1) {
                    filterState = FilterState.copy$default(filterState, null, null, null, null, null, null, null, null, null, false, null, 522239);
                } else if (ordinal == 2) {
                    filterState = FilterState.copy$default(filterState, null, null, defaultSource, null, null, null, null, null, null, false, null, 524283);
                } else if (ordinal == 3) {
                    filterState = FilterState.copy$default(filterState, null, null, null, null, null, null, null, null, null, false, null, 524279);
                } else if (ordinal == 4) {
                    filterState = FilterState.copy$default(filterState, null, null, null, null, null, null, null, null, null, false, null, 262127);
                } else if (ordinal == 5) {
                    filterState = FilterState.copy$default(filterState, null, null, null, null, null, null, null, null, null, false, null, 524159);
                } else if (ordinal == 6) {
                    filterState = FilterState.copy$default(filterState, null, null, null, null, null, null, null, null, null, false, null, 262111);
                } else if (ordinal == 7) {
                    filterState = FilterState.copy$default(filterState, null, null, null, null, null, null, null, null, null, false, null, 262079);
                } else if (ordinal == 8) {
                    filterState = FilterState.copy$default(filterState, null, null, null, null, null, null, null, null, null, false, null, 524031);
                } else if (ordinal == 9) {
                    filterState = FilterState.copy$default(filterState, null, null, null, null, null, null, null, null, null, false, null, 523775);
                } else if (ordinal == 10) {
                    filterState = FilterState.copy$default(filterState, null, null, null, null, null, null, null, null, null, false, null, 523263);
                } else {
                    // An ordinal past 10 reports through ErrorLog.fail and returns null instead of
                    // Unit, leaving the filters unchanged.
                    ErrorLog.fail();
                    return null;
                }
                // The rebuilt filters are applied first; only the Type kind also clears the query
                // afterwards.
                catalogViewModel.applyFilter(filterState);
                if (kind == FilterKind.Type) {
                    catalogViewModel.setQuery(null);
                }
                return unit;
            case 1:
                CatalogShortcut shortcut = (CatalogShortcut) obj;
                shortcut.getClass();
                CatalogViewModel shortcutViewModel = (CatalogViewModel) target;
                shortcutViewModel.getClass();
                MutableStateFlow2 shortcutState = shortcutViewModel.state;
                List years = ((CatalogState) shortcutState.getValue()).catalogYears;
                int shortcutOrdinal = shortcut.ordinal();
                // Ordinal 0 keeps the first two entries of catalogYears as a set and sorts by
                // YEAR, so a three-entry list yields its first two; ordinal 1 sorts by RATING;
                // ordinals 2 and 3 put "series" or "film" in the second field.
                FilterState shortcutFilter = shortcutOrdinal == 0 ? new FilterState(null, null, ListUtils.toSet(ListUtils.takeFirst(years, 2)), null, null, null, null, null, SortOrder.YEAR, null, null, null, null, null, null, null, 522235) : shortcutOrdinal == 1 ? new FilterState(null, null, null, null, null, null, null, null, SortOrder.RATING, null, null, null, null, null, null, null, 522239) : shortcutOrdinal == 2 ? new FilterState(null, "series", null, null, null, null, null, null, null, null, null, null, null, null, null, null, 524285) : shortcutOrdinal == 3 ? new FilterState(null, "film", null, null, null, null, null, null, null, null, null, null, null, null, null, null, 524285) : null;
                // Any other shortcut reports failure and returns null before the view model is
                // touched.
                if (shortcutFilter == null) {
                    ErrorLog.fail();
                    return null;
                }
                shortcutViewModel.applyFilter(shortcutFilter);
                // The query of the new filters is pushed to the view model so the two agree.
                shortcutViewModel.setQuery(shortcutFilter.query);
                Object shortcutValue;
                // Compare-and-set retry: reread, copy with PanelType.Closed, and repeat until no
                // other write slipped in between; branches 2 and 3 use the same mask and differ
                // only in the panel passed.
                do {
                    shortcutValue = shortcutState.getValue();
                } while (!shortcutState.compareAndSet(shortcutValue, CatalogState.copy$default((CatalogState) shortcutValue, null, null, null, null, null, null, null, null, null, 0, false, false, false, false, false, false, null, false, PanelType.Closed, false, false, null, 0, false, 33030143)));
                return unit;
            case 2:
                PanelType panelType = (PanelType) obj;
                panelType.getClass();
                CatalogViewModel panelViewModel = (CatalogViewModel) target;
                panelViewModel.getClass();
                MutableStateFlow2 panelState = panelViewModel.state;
                Object panelValue;
                // The panel is written to state first; ordinals 9 and 10 then also open filters or
                // sorting, and every other panel only changes state.
                do {
                    panelValue = panelState.getValue();
                } while (!panelState.compareAndSet(panelValue, CatalogState.copy$default((CatalogState) panelValue, null, null, null, null, null, null, null, null, null, 0, false, false, false, false, false, false, null, false, panelType, false, false, null, 0, false, 33030143)));
                int panelOrdinal = panelType.ordinal();
                if (panelOrdinal == 9) {
                    panelViewModel.openFilters();
                } else if (panelOrdinal == 10) {
                    panelViewModel.openSorting();
                }
                return unit;
            case 3:
                String hubQuery = (String) obj;
                CatalogViewModel hubViewModel = (CatalogViewModel) target;
                MutableStateFlow2 hubState = hubViewModel.state;
                // hubQuery goes into the filters' second field together with DefaultSource, using
                // the same mask as filter kind ordinal 0, then becomes the view model query, and
                // the panel switches to Hub.
                hubViewModel.applyFilter(FilterState.copy$default(((CatalogState) hubState.getValue()).filters, null, hubQuery, DefaultSource.INSTANCE, null, null, null, null, null, null, false, null, 524281));
                hubViewModel.setQuery(hubQuery);
                Object hubValue;
                do {
                    hubValue = hubState.getValue();
                } while (!hubState.compareAndSet(hubValue, CatalogState.copy$default((CatalogState) hubValue, null, null, null, null, null, null, null, null, null, 0, false, false, false, false, false, false, null, false, PanelType.Hub, false, false, null, 0, false, 33030143)));
                return unit;
            case 4:
                int selectionIndex = ((Number) obj).intValue();
                TorrentSelector torrentSelector = (TorrentSelector) target;
                torrentSelector.getClass();
                // Returns at once; the work for the selected index runs in a coroutine launched in
                // the selector's scope.
                ComposeUtils.launch(ComposeButtonStyle.scopeOf(torrentSelector), null, null, new SelectionSuspendLambda(torrentSelector, selectionIndex, null, 0), 3);
                return unit;
            case 5:
                String searchQuery = (String) obj;
                searchQuery.getClass();
                SearchViewModel searchViewModel = (SearchViewModel) target;
                searchViewModel.getClass();
                MutableStateFlow2 searchState = searchViewModel.state;
                Object searchValue;
                // Writes the query into the first field of SearchState through the compare-and-set
                // loop, retrying if another write lands between read and set.
                do {
                    searchValue = searchState.getValue();
                } while (!searchState.compareAndSet(searchValue, SearchState.copy$default((SearchState) searchValue, searchQuery, null, null, false, false, false, null, 446)));
                return unit;
            case 6:
                String searchFilter = (String) obj;
                searchFilter.getClass();
                SearchViewModel filterSearchViewModel = (SearchViewModel) target;
                filterSearchViewModel.getClass();
                MutableStateFlow2 filterSearchState = filterSearchViewModel.state;
                Object filterSearchValue;
                // Same retry pattern as branch 5, with the filter text going into the second field
                // instead.
                do {
                    filterSearchValue = filterSearchState.getValue();
                } while (!filterSearchState.compareAndSet(filterSearchValue, SearchState.copy$default((SearchState) filterSearchValue, null, searchFilter, null, false, false, false, null, 445)));
                return unit;
            case 7:
                int enterDirection = ((DirectionRequest) obj).direction;
                FocusTarget enterTarget = (FocusTarget) target;
                enterTarget.getClass();
                View enterView = ComposeUtils.hostViewOf(enterTarget);
                // Focus moves into the host view only when neither it nor a descendant holds
                // focus; a successful move keeps the default request, a failed move cancels it,
                // and an already-focused host needs no move.
                if (!enterView.isFocused() && !enterView.hasFocus()) {
                    HostFocusOwner enterFocusOwner = ((ComposeHost) ComposeButtonStyle.ownerOf(enterTarget)).getFocusOwner();
                    View enterOwnerView = (View) ComposeButtonStyle.ownerOf(enterTarget);
                    return ComposeButtonStyle.tryMoveFocus(enterView, ComposeButtonStyle.directionOf(enterDirection), ComposeUtils.focusRectOf(enterFocusOwner, enterOwnerView, enterView)) ? FocusRequester2.Default : FocusRequester2.Cancel;
                }
                return FocusRequester2.Default;
            case 8:
                int exitDirection = ((DirectionRequest) obj).direction;
                FocusTarget exitTarget = (FocusTarget) target;
                exitTarget.getClass();
                View exitView = ComposeUtils.hostViewOf(exitTarget);
                // Leaving a host that holds no focus needs nothing beyond the default.
                if (!exitView.hasFocus()) {
                    return FocusRequester2.Default;
                }
                HostFocusOwner exitFocusOwner = ((ComposeHost) ComposeButtonStyle.ownerOf(exitTarget)).getFocusOwner();
                View exitOwnerView = (View) ComposeButtonStyle.ownerOf(exitTarget);
                // For a host that is not a ViewGroup no search runs: the owner view takes focus,
                // and if it refuses a warning is logged and null returned.
                if (!(exitView instanceof ViewGroup)) {
                    if (exitOwnerView.requestFocus()) {
                        return FocusRequester2.Default;
                    }
                    ErrorLog.warn("host view did not take focus");
                    return null;
                }
                Rect focusRect = ComposeUtils.focusRectOf(exitFocusOwner, exitOwnerView, exitView);
                Integer exitDirectionOf = ComposeButtonStyle.directionOf(exitDirection);
                // An unmapped direction falls back to 130, View.FOCUS_DOWN.
                int focusDirection = exitDirectionOf != null ? exitDirectionOf.intValue() : 130;
                FocusFinder focusFinder = FocusFinder.getInstance();
                View focusedView = exitTarget.focusedView;
                // Searches from the recorded focused view when there is one, otherwise from the
                // focus rectangle computed above.
                View nextFocus = focusedView != null ? focusFinder.findNextFocus((ViewGroup) exitOwnerView, focusedView, focusDirection) : focusFinder.findNextFocusFromRect((ViewGroup) exitOwnerView, focusRect, focusDirection);
                // A candidate accepted by isDescendantOf against the host view receives focus with
                // the rect as its hint, and the default request is cancelled.
                if (nextFocus != null && ComposeUtils.isDescendantOf(exitView, nextFocus)) {
                    nextFocus.requestFocus(focusDirection, focusRect);
                    return FocusRequester2.Cancel;
                }
                // Without a usable candidate the owner view takes focus, or null is returned after
                // a warning.
                if (exitOwnerView.requestFocus()) {
                    return FocusRequester2.Default;
                }
                ErrorLog.warn("host view did not take focus");
                return null;
            case 9:
                Category category = (Category) obj;
                category.getClass();
                MoviesViewModel galleryViewModel = (MoviesViewModel) target;
                galleryViewModel.getClass();
                // Country, genre and voiceover sections are ignored here; branches 14 to 16 load
                // those by key.
                if (category == Category.CountrySections || category == Category.GenreSections || category == Category.VoiceoverSections) {
                    return unit;
                }
                Category gallery = Category.Gallery;
                // A Gallery that already has items is only selected; any other category, or an
                // empty Gallery, goes on to be fetched.
                if (category != gallery || ((HomeUiState) galleryViewModel.state.getValue()).gallery.isEmpty()) {
                    // A coroutine starts only when add reports that pendingFilmRequests changed,
                    // so a collection that refuses duplicates keeps a second request for a pending
                    // category from launching.
                    if (galleryViewModel.pendingFilmRequests.add(category)) {
                        ComposeUtils.launch(ComposeButtonStyle.scopeOf(galleryViewModel), null, null, new CategorySuspendLambda(galleryViewModel, category, null, 8), 3);
                    }
                    return unit;
                }
                galleryViewModel.selectCategory(gallery);
                return unit;
            case 10:
                String seriesKey = (String) obj;
                seriesKey.getClass();
                MoviesViewModel seriesViewModel = (MoviesViewModel) target;
                seriesViewModel.getClass();
                // Same check-then-launch pattern for series keys; branches 11 and 12 repeat it
                // with their own pending collection and a different last TabRequestSuspendLambda
                // argument.
                if (seriesViewModel.pendingSeriesRequests.add(seriesKey)) {
                    ComposeUtils.launch(ComposeButtonStyle.scopeOf(seriesViewModel), null, null, new TabRequestSuspendLambda(seriesViewModel, seriesKey, null, 0), 3);
                }
                return unit;
            case 11:
                String cartoonKey = (String) obj;
                cartoonKey.getClass();
                MoviesViewModel cartoonViewModel = (MoviesViewModel) target;
                cartoonViewModel.getClass();
                if (cartoonViewModel.pendingCartoonRequests.add(cartoonKey)) {
                    ComposeUtils.launch(ComposeButtonStyle.scopeOf(cartoonViewModel), null, null, new TabRequestSuspendLambda(cartoonViewModel, cartoonKey, null, 1), 3);
                }
                return unit;
            case 12:
                String requestKey = (String) obj;
                requestKey.getClass();
                MoviesViewModel requestViewModel = (MoviesViewModel) target;
                requestViewModel.getClass();
                // Generic request keys follow the same pattern through pendingRequests.
                if (requestViewModel.pendingRequests.add(requestKey)) {
                    ComposeUtils.launch(ComposeButtonStyle.scopeOf(requestViewModel), null, null, new TabRequestSuspendLambda(requestViewModel, requestKey, null, 2), 3);
                }
                return unit;
            case 13:
                Category tabCategory = (Category) obj;
                tabCategory.getClass();
                MoviesViewModel tabViewModel = (MoviesViewModel) target;
                tabViewModel.getClass();
                TabResult tabResult = MoviesViewModel.tabResultOf(tabCategory, (HomeUiState) tabViewModel.state.getValue());
                // Loads the next page only when the tab has a result, is idle, reports more items
                // and has already loaded a page; a tab at page 0 or mid-load is left alone.
                if (tabResult != null && !tabResult.isLoading && tabResult.hasMore && tabResult.page > 0) {
                    ComposeUtils.launch(ComposeButtonStyle.scopeOf(tabViewModel), null, null, new StoreUpdateCoroutine(tabViewModel, tabCategory, tabResult, null), 3);
                }
                return unit;
            case 14:
                String countryKey = (String) obj;
                countryKey.getClass();
                MoviesViewModel countryViewModel = (MoviesViewModel) target;
                countryViewModel.getClass();
                // Linear scan for the first country entry whose key ComposeValidator.matches
                // accepts; an exhausted iterator leaves the candidate null, and branches 15 and 16
                // scan the genre and voiceover lists the same way.
                Iterator countryIterator = ((HomeUiState) countryViewModel.state.getValue()).countryCatalog.iterator();
                Object countryCandidate;
                do {
                    if (!countryIterator.hasNext()) {
                        countryCandidate = null;
                        break;
                    }
                    countryCandidate = countryIterator.next();
                } while (!ComposeValidator.matches(((CatalogFilm) countryCandidate).key, countryKey));
                CatalogFilm catalogFilm = (CatalogFilm) countryCandidate;
                // Fetches more only for an entry that exists, is not loading, is available and has
                // a positive total; an entry with total 0 launches nothing.
                if (catalogFilm != null && !catalogFilm.loading && catalogFilm.available && catalogFilm.total > 0) {
                    ComposeUtils.launch(ComposeButtonStyle.scopeOf(countryViewModel), null, null, new ProfileSuspendLambda(countryViewModel, countryKey, catalogFilm, null, 3), 3);
                }
                return unit;
            case 15:
                String genreKey = (String) obj;
                genreKey.getClass();
                MoviesViewModel genreViewModel = (MoviesViewModel) target;
                genreViewModel.getClass();
                Iterator genreIterator = ((HomeUiState) genreViewModel.state.getValue()).genreCatalog.iterator();
                Object genreCandidate;
                do {
                    if (!genreIterator.hasNext()) {
                        genreCandidate = null;
                        break;
                    }
                    genreCandidate = genreIterator.next();
                } while (!ComposeValidator.matches(((CatalogGenre) genreCandidate).key, genreKey));
                CatalogGenre catalogGenre = (CatalogGenre) genreCandidate;
                // Same guard as the country branch, applied to the matched genre entry.
                if (catalogGenre != null && !catalogGenre.loading && catalogGenre.available && catalogGenre.total > 0) {
                    ComposeUtils.launch(ComposeButtonStyle.scopeOf(genreViewModel), null, null, new ProfileSuspendLambda(genreViewModel, genreKey, catalogGenre, null, 4), 3);
                }
                return unit;
            case 16:
                String voiceoverKey = (String) obj;
                voiceoverKey.getClass();
                MoviesViewModel voiceoverViewModel = (MoviesViewModel) target;
                voiceoverViewModel.getClass();
                Iterator voiceoverIterator = ((HomeUiState) voiceoverViewModel.state.getValue()).voiceoverCatalog.iterator();
                Object voiceoverCandidate;
                do {
                    if (!voiceoverIterator.hasNext()) {
                        voiceoverCandidate = null;
                        break;
                    }
                    voiceoverCandidate = voiceoverIterator.next();
                } while (!ComposeValidator.matches(((CatalogVoiceover) voiceoverCandidate).key, voiceoverKey));
                CatalogVoiceover catalogVoiceover = (CatalogVoiceover) voiceoverCandidate;
                // Same guard again for the matched voiceover entry.
                if (catalogVoiceover != null && !catalogVoiceover.loading && catalogVoiceover.available && catalogVoiceover.total > 0) {
                    ComposeUtils.launch(ComposeButtonStyle.scopeOf(voiceoverViewModel), null, null, new ProfileSuspendLambda(voiceoverViewModel, voiceoverKey, catalogVoiceover, null, 5), 3);
                }
                return unit;
            // Fails the receiver continuation with obj, which must be a Throwable.
            case 17:
                ((ContinuationBase) target).resumeWithException((Throwable) obj);
                return unit;
            case 18:
                int detailIndex = ((Number) obj).intValue();
                MovieDetailStore indexStore = (MovieDetailStore) target;
                indexStore.getClass();
                // Returns at once; work for the index runs in a coroutine in the store's scope.
                ComposeUtils.launch(ComposeButtonStyle.scopeOf(indexStore), null, null, new DetailIndexSuspendLambda(indexStore, detailIndex, null, 1), 3);
                return unit;
            case 19:
                String detailText = (String) obj;
                detailText.getClass();
                MovieDetailStore textStore = (MovieDetailStore) target;
                textStore.getClass();
                MutableStateFlow2 textState = textStore.state;
                Object textValue;
                // Writes detailText into a single field of MovieDetailUiState; the copy masks
                // carry the other fields over from the value just read.
                do {
                    textValue = textState.getValue();
                } while (!textState.compareAndSet(textValue, MovieDetailUiState.copy$default((MovieDetailUiState) textValue, null, null, null, null, null, null, null, false, null, null, null, null, null, false, false, false, false, false, false, null, false, false, false, false, detailText, null, null, null, null, null, null, null, false, false, false, null, null, null, 0L, false, false, null, null, null, null, 0, null, false, false, -16777217, 131071)));
                return unit;
            case 20:
                CommentItem commentItem = (CommentItem) obj;
                commentItem.getClass();
                MovieDetailStore commentStore = (MovieDetailStore) target;
                commentStore.getClass();
                MutableStateFlow2 commentState = commentStore.state;
                Object commentValue;
                // The comment's resolved id and display name go into two adjacent fields in one
                // compare-and-set, so readers see either both changed or neither.
                do {
                    commentValue = commentState.getValue();
                } while (!commentState.compareAndSet(commentValue, MovieDetailUiState.copy$default((MovieDetailUiState) commentValue, null, null, null, null, null, null, null, false, null, null, null, null, null, false, false, false, false, false, false, null, false, false, false, false, null, commentItem.resolvedCommentId(), commentItem.displayName(), null, null, null, null, null, false, false, false, null, null, null, 0L, false, false, null, null, null, null, 0, null, false, false, -100663297, 131071)));
                return unit;
            case 21:
                MovieTorrentItem torrentItem = (MovieTorrentItem) obj;
                torrentItem.getClass();
                MovieDetailStore torrentStore = (MovieDetailStore) target;
                MutableStateFlow2 torrentState = torrentStore.state;
                TorrentDownloadManager downloadManager = torrentStore.manager;
                int movieId = torrentStore.movieId;
                // Finds the download job for this torrent among the movie's jobs by comparing
                // torrentId with the item id; no match leaves the candidate null.
                Iterator jobIterator = downloadManager.getStatesForMovie(movieId).iterator();
                Object jobCandidate;
                do {
                    if (!jobIterator.hasNext()) {
                        jobCandidate = null;
                        break;
                    }
                    jobCandidate = jobIterator.next();
                } while (((TorrentJob) jobCandidate).torrentId != torrentItem.getId());
                TorrentJob torrentJob = (TorrentJob) jobCandidate;
                Integer selectedFileIndex = torrentJob != null ? torrentJob.selectedFileIndex : null;
                // A job whose selected file index matches an entry in its contentFiles downloads
                // that file directly; for example index 2 with entries 0, 1, 2 calls downloadFile
                // for 2, while index 5 there falls through to a metadata fetch.
                if (selectedFileIndex != null && (torrentJob.contentFiles != null && !torrentJob.contentFiles.isEmpty())) {
                    Iterator fileIterator = torrentJob.contentFiles.iterator();
                    while (fileIterator.hasNext()) {
                        if (((FileEntry) fileIterator.next()).index == selectedFileIndex.intValue()) {
                            MovieDetail movieDetail = ((MovieDetailUiState) torrentState.getValue()).movie;
                            if (movieDetail != null) {
                                currentTitle = movieDetail.getTitle();
                            }
                            downloadManager.downloadFile(movieId, currentTitle, torrentItem, selectedFileIndex);
                            return unit;
                        }
                    }
                }
                // No job, no selection, no files or no matching index all end here, starting a
                // metadata fetch under the loaded title or null.
                MovieDetail fallbackDetail = ((MovieDetailUiState) torrentState.getValue()).movie;
                downloadManager.startMetadataFetch(movieId, fallbackDetail != null ? fallbackDetail.getTitle() : null, torrentItem);
                return unit;
            case 22: {
                int jobId = ((Number) obj).intValue();
                // Branches 22 and 23 both take the queue from the store's manager and treat obj as
                // a job id.
                TorrentDownloadManager queueManager = ((MovieDetailStore) target).manager;
                TorrentQueue queue = queueManager.queue();
                JobUpdateLambda updateLambda = new JobUpdateLambda(15);
                queue.getClass();
                // The queued update is posted before updateJob changes the job state; branch 23
                // keeps the same order with its own lambda arguments.
                queue.post(new QueuedJobUpdate(queue, jobId, updateLambda));
                queueManager.updateJob(jobId, new JobStateLambda(8));
                return unit;
            }
            case 23: {
                int jobId = ((Number) obj).intValue();
                TorrentDownloadManager queueManager = ((MovieDetailStore) target).manager;
                TorrentQueue queue = queueManager.queue();
                JobUpdateLambda updateLambda = new JobUpdateLambda(14);
                queue.getClass();
                queue.post(new QueuedJobUpdate(queue, jobId, updateLambda));
                queueManager.updateJob(jobId, new JobStateLambda(9));
                return unit;
            }
            // Branches 24 and 25 pass the numeric argument straight to the manager as an id.
            case 24:
                ((MovieDetailStore) target).manager.scheduleCleanup(((Number) obj).intValue());
                return unit;
            case 25:
                ((MovieDetailStore) target).manager.removeDownload(((Number) obj).intValue());
                return unit;
            case 26:
                String torrentQuery = (String) obj;
                torrentQuery.getClass();
                MovieDetailStore startStore = (MovieDetailStore) target;
                startStore.getClass();
                // Starts the work for the query in a coroutine in the store's scope and returns at
                // once.
                ComposeUtils.launch(ComposeButtonStyle.scopeOf(startStore), null, null, new StartTorrentSuspendLambda(startStore, torrentQuery, null, 21), 3);
                return unit;
            case 27:
                MovieTorrentItem addedItem = (MovieTorrentItem) obj;
                addedItem.getClass();
                MovieDetailStore addStore = (MovieDetailStore) target;
                addStore.getClass();
                TorrentDownloadManager addManager = addStore.manager;
                int addMovieId = addStore.movieId;
                MovieDetail addDetail = ((MovieDetailUiState) addStore.state.getValue()).movie;
                // Adds the torrent under the loaded movie's title, or null when no movie is
                // loaded.
                addManager.addTorrent(addMovieId, addDetail != null ? addDetail.getTitle() : null, addedItem);
                return unit;
            case 28:
                String brokenPath = (String) obj;
                brokenPath.getClass();
                MovieDetailStore repairStore = (MovieDetailStore) target;
                TorrentDownloadManager repairManager = repairStore.manager;
                MutableStateFlow2 repairState = repairStore.state;
                // A blank path does nothing, and any Throwable thrown during lookup or repair is
                // caught here, so the branch returns Unit either way.
                if (!StringOps.isBlank(brokenPath)) {
                    try {
                        // findTorrent returning null, or no entry matching below, leaves state
                        // untouched.
                        TorrentJob job = repairStore.findTorrent(brokenPath);
                        if (job != null) {
                            int torrentId = job.torrentId;
                            Object found = null;
                            Iterator entryIterator = job.contentFiles.iterator();
                            while (entryIterator.hasNext()) {
                                Object entryCandidate = entryIterator.next();
                                FileEntry candidateEntry = (FileEntry) entryCandidate;
                                // An entry matches when its path, or else its non-null altLabel,
                                // equals brokenPath per pathsEqual; the first match ends the scan.
                                if (!UiHelpers.pathsEqual(candidateEntry.path, brokenPath)) {
                                    String altLabel = candidateEntry.altLabel();
                                    if (altLabel == null || !UiHelpers.pathsEqual(altLabel, brokenPath)) {
                                        continue;
                                    }
                                }
                                found = entryCandidate;
                                break;
                            }
                            FileEntry fileEntry = (FileEntry) found;
                            if (fileEntry == null) {
                                return unit;
                            }
                            int fileIndex = fileEntry.index;
                            // Files are refreshed before either repair path runs.
                            repairStore.refreshFiles();
                            // A non-negative index marks the file complete by id, records a
                            // FileSelection for it in state and downloads it again.
                            if (fileIndex >= 0) {
                                repairManager.completeFileById(torrentId, fileIndex);
                                Object selectionValue;
                                do {
                                    selectionValue = repairState.getValue();
                                } while (!repairState.compareAndSet(selectionValue, MovieDetailUiState.copy$default((MovieDetailUiState) selectionValue, null, null, null, null, null, null, null, false, null, null, null, null, null, false, false, false, false, false, false, null, false, false, false, false, null, null, null, null, null, null, null, null, false, false, false, null, null, new FileSelection(fileEntry.label, torrentId, fileIndex), 0L, false, false, null, null, null, null, 0, null, false, false, -1, 130447)));
                                MovieTorrentItem repairItem = ColumnComponent.toMovieTorrentItem(job);
                                if (repairItem != null) {
                                    int repairMovieId = repairStore.movieId;
                                    MovieDetail repairDetail = ((MovieDetailUiState) repairState.getValue()).movie;
                                    String title = repairDetail != null ? repairDetail.getTitle() : null;
                                    // Falls back to the job's stored title when no movie is
                                    // loaded; when toMovieTorrentItem yields null the download is
                                    // skipped.
                                    if (title == null) {
                                        title = job.movieTitle;
                                    }
                                    repairManager.downloadFile(repairMovieId, title, repairItem, fileIndex);
                                }
                            } else {
                                // A negative index records the torrent_status_error status and,
                                // when the entry has a path, completes the file by path instead.
                                Object errorValue;
                                do {
                                    errorValue = repairState.getValue();
                                } while (!repairState.compareAndSet(errorValue, MovieDetailUiState.copy$default((MovieDetailUiState) errorValue, null, null, null, null, null, null, null, false, null, null, null, null, null, false, false, false, false, false, false, null, false, false, false, false, null, null, null, null, null, "torrent_status_error", null, null, false, false, false, null, null, null, 0L, false, false, null, null, null, null, 0, null, false, false, -536870913, 131071)));
                                String brokenFile = fileEntry.path;
                                if (brokenFile != null) {
                                    repairManager.completeFileByPath(torrentId, brokenFile);
                                }
                            }
                            // Written with the same slot and mask as the error status above, so
                            // this fixed Russian notice replaces it and is what the field holds
                            // afterwards on both paths.
                            Object noticeValue;
                            do {
                                noticeValue = repairState.getValue();
                            } while (!repairState.compareAndSet(noticeValue, MovieDetailUiState.copy$default((MovieDetailUiState) noticeValue, null, null, null, null, null, null, null, false, null, null, null, null, null, false, false, false, false, false, false, null, false, false, false, false, null, null, null, null, null, "Обнаружен повреждённый файл. Перекачиваем серию.", null, null, false, false, false, null, null, null, 0L, false, false, null, null, null, null, 0, null, false, false, -536870913, 131071)));
                            return unit;
                        }
                    } catch (Throwable ignored) {
                    }
                }
                return unit;
            default:
                // Any other $arity forwards the numeric event id to handleEvent, ignoring whatever
                // it throws.
                int eventId = ((Number) obj).intValue();
                MovieDetailStore eventStore = (MovieDetailStore) target;
                eventStore.getClass();
                try {
                    eventStore.handleEvent(eventId);
                } catch (Throwable ignored) {
                }
                return unit;
        }
    }
}
