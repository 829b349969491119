/*
 * Builds the entries of a list scope for one of two screens, chosen by the label each constructor
 * fixes: label 0 lays out a status screen from an UpdateViewModel and ActivityUiState, label 1 a
 * header plus one row per item of an ItemListState. The shared fields first to fourth hold
 * different captured values per label, and invoke casts them back to the types its constructor
 * stored. Each branch adds its entries to the receiver scope in a fixed sequence and returns Unit,
 * except for an unknown tab.
 */
package unnamed;

import com.jalbemex.core.data.dto.AdStatusResponse;

import java.util.List;

public final class StatusLoaderLambda implements Function1 {
    /**
     * Selects the invoke branch: 0 for the view-model constructor, 1 for the item-list
     * constructor; any value other than 0 takes the item-list branch.
     */
    public final int label;
    public final Object first;
    public final Object second;
    public final Function third;
    public final Object fourth;

    public StatusLoaderLambda(UpdateViewModel viewModel, ActivityUiState state, Action onAction, Function1 callback, FocusRequester2 focusRequester) {
        this.label = 0;
        this.first = viewModel;
        this.second = state;
        this.third = onAction;
        this.callback = callback;
        this.fourth = focusRequester;
    }

    /**
     * Set by both constructors and read by both branches.
     */
    public final Function1 callback;

    public StatusLoaderLambda(ItemListState itemListState, Function1 callback, Function2 onDismiss, Function2 onRedeem, ListFocusState focusState) {
        this.label = 1;
        this.first = itemListState;
        this.callback = callback;
        this.second = onDismiss;
        this.third = onRedeem;
        this.fourth = focusState;
    }

    @Override
    public final Object invoke(Object receiver) {
        switch (this.label) {
            case 0: {
                final UpdateViewModel viewModel = (UpdateViewModel) first;
                final ActivityUiState state = (ActivityUiState) second;
                final Action onAction = (Action) third;
                final Function1 callback = this.callback;
                final FocusRequester2 focusRequester = (FocusRequester2) fourth;
                PlaceholderList scope = (PlaceholderList) receiver;
                StatusHeaderLambda header = new StatusHeaderLambda(0, state);
                // The header is always added first, before any status card.
                PlaceholderList.addItem(scope, null, new AnimatedContentLambda(-503264087, header, true), 3);
                AdStatusResponse adStatus = viewModel.adStatus;
                StatusCardLambda card;
                // The ad status card appears only when the view model currently holds an ad
                // status; the second status card below is added either way.
                if (adStatus != null) {
                    card = new StatusCardLambda(adStatus, viewModel, onAction, 0);
                    PlaceholderList.addItem(scope, null, new AnimatedContentLambda(69234190, card, true), 3);
                }
                card = new StatusCardLambda(state, callback, focusRequester, 1);
                PlaceholderList.addItem(scope, null, new AnimatedContentLambda(598895968, card, true), 3);

                final PlaybackMode tab = state.selectedTab;
                final List transactions = state.transactions;
                final List leaderboard = state.leaderboard;
                Object result;
                // Tab ordinal 0 shows transactions and 1 the leaderboard; any other ordinal
                // reports an unexpected branch and returns null instead of Unit.
                switch (tab.ordinal()) {
                    case 0: {
                        // An empty transactions list gets a single placeholder entry and never a
                        // loading-more row.
                        if (transactions.isEmpty()) {
                            PlaceholderList.addItem(scope, null, StatusListItems.emptyTransactionsItem, 3);
                        } else {
                            ItemKeyLambda itemKey = new ItemKeyLambda(0);
                            // One entry per transaction, with key, content type and row all built
                            // per index from the same list.
                            scope.addEntry(transactions.size(), new IndexedKeyLambda(itemKey, 0, transactions), new ContentTypeLambda(0, transactions), new AnimatedContentLambda(-632812321, new TransactionRowLambda(0, transactions), true));
                            // The loading-more row follows the transaction rows only while more
                            // are being loaded.
                            if (state.isLoadingMore) {
                                PlaceholderList.addItem(scope, null, StatusListItems.loadingMoreItem, 3);
                            }
                        }
                        result = Unit.INSTANCE;
                        break;
                    }
                    case 1: {
                        if (leaderboard.isEmpty()) {
                            PlaceholderList.addItem(scope, null, StatusListItems.emptyLeaderboardItem, 3);
                        } else {
                            // The podium needs exactly three leaders: with 5 entries the first 3
                            // go to the podium and 2 rows follow; with 2 entries no podium is
                            // added and both appear as rows.
                            final List list = ListUtils.take(leaderboard, 3);
                            if (list.size() >= 3) {
                                PodiumLambda podium = new PodiumLambda(list, 0, state);
                                PlaceholderList.addItem(scope, null, new AnimatedContentLambda(-421831808, podium, true), 3);
                            }
                            List finalLeaderboard = leaderboard;
                            // Dropping only when the podium was shown keeps leaders from being
                            // listed twice or left out; with exactly 3 entries the row list is
                            // empty.
                            if (leaderboard.size() >= 3) {
                                finalLeaderboard = ListUtils.drop(leaderboard, 3);
                            }
                            ItemKeyLambda itemKey = new ItemKeyLambda(1);
                            scope.addEntry(finalLeaderboard.size(), new IndexedKeyLambda(itemKey, 1, finalLeaderboard), new ContentTypeLambda(1, finalLeaderboard), new AnimatedContentLambda(-632812321, new LeaderboardRowLambda(finalLeaderboard, state, 0), true));
                        }
                        result = Unit.INSTANCE;
                        break;
                    }
                    default: {
                        ErrorLog.unexpectedBranch();
                        result = null;
                    }
                }
                return result;
            }
            default: {
                final ItemListState itemListState = (ItemListState) first;
                final Function1 callback = this.callback;
                final Function2 onDismiss = (Function2) second;
                final Function2 onRedeem = (Function2) third;
                final ListFocusState focusState = (ListFocusState) fourth;
                PlaceholderList scope = (PlaceholderList) receiver;
                // The item-list branch adds a fixed header, then one row per item; the row lambda
                // receives the callback, both actions and the focus state.
                PlaceholderList.addItem(scope, null, FlowUtils.headerItem, 3);
                List list = itemListState.items;
                ListMenuLambda itemKey = new ListMenuLambda(23);
                KeyedItemLambda key = new KeyedItemLambda(itemKey, 17, list);
                ContentTypeLambda contentType = new ContentTypeLambda(20, list);
                ListRowLambda row = new ListRowLambda(list, callback, onDismiss, onRedeem, focusState, 3);
                // Entry count is the item count, so an empty item list yields only the header.
                scope.addEntry(list.size(), key, contentType, new AnimatedContentLambda(-1091073711, row, true));
                return Unit.INSTANCE;
            }
        }
    }
}
