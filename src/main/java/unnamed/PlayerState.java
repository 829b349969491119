/*
 * Immutable snapshot holding a points profile, transaction and leaderboard lists, a selected tab,
 * a current user id, loading and paging flags, a page number, an error text and a login flag. copy
 * builds a new snapshot that mixes fields kept from an existing one with new values, chosen field
 * by field through a bitmask. equals, hashCode and toString give it value semantics over all
 * twelve fields.
 */
package unnamed;

import com.jalbemex.core.data.dto.UserPointsProfile;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerState {
    public final UserPointsProfile pointsProfile;
    public final List transactions;
    public final List leaderboard;
    public final PlaybackMode selectedTab;
    public final Integer currentUserId;
    public final boolean isLoading;
    public final boolean isRefreshing;
    public final boolean isLoadingMore;
    public final boolean hasMoreTransactions;
    public final int transactionPage;
    public final String error;
    public final boolean needsLogin;

    /**
     * Stores every argument as given; the lists are held by reference, not copied, so equality
     * follows whatever those lists contain later.
     */
    public PlayerState(UserPointsProfile pointsProfile, List transactions, List leaderboard, PlaybackMode selectedTab, Integer currentUserId, boolean isLoading, boolean isRefreshing, boolean isLoadingMore, boolean hasMoreTransactions, int transactionPage, String error, boolean needsLogin) {
        this.pointsProfile = pointsProfile;
        this.transactions = transactions;
        this.leaderboard = leaderboard;
        this.selectedTab = selectedTab;
        this.currentUserId = currentUserId;
        this.isLoading = isLoading;
        this.isRefreshing = isRefreshing;
        this.isLoadingMore = isLoadingMore;
        this.hasMoreTransactions = hasMoreTransactions;
        this.transactionPage = transactionPage;
        this.error = error;
        this.needsLogin = needsLogin;
    }

    // Each set bit in mask keeps the corresponding value of state instead of the given argument.
    public static PlayerState copy(PlayerState state, UserPointsProfile pointsProfile, List transactions, List leaderboard, PlaybackMode selectedTab, Integer currentUserId, boolean isLoading, boolean isRefreshing, boolean isLoadingMore, boolean hasMoreTransactions, int transactionPage, String error, boolean needsLogin, int mask) {
        // Bits run in field order from 1 for pointsProfile to 4096 for needsLogin, skipping 256.
        // Example: mask 6 keeps transactions and leaderboard from state and takes every other
        // field from the arguments, while mask 0 takes every argument.
        UserPointsProfile newPointsProfile = (mask & 1) != 0 ? state.pointsProfile : pointsProfile;
        List newTransactions = (mask & 2) != 0 ? state.transactions : transactions;
        List newLeaderboard = (mask & 4) != 0 ? state.leaderboard : leaderboard;
        PlaybackMode newSelectedTab = (mask & 8) != 0 ? state.selectedTab : selectedTab;
        Integer newCurrentUserId = (mask & 16) != 0 ? state.currentUserId : currentUserId;
        boolean newIsLoading = (mask & 32) != 0 ? state.isLoading : isLoading;
        boolean newIsRefreshing = (mask & 64) != 0 ? state.isRefreshing : isRefreshing;
        boolean newIsLoadingMore = (mask & 128) != 0 ? state.isLoadingMore : isLoadingMore;
        // getClass dereferences state, so a null state fails here even when no mask bit caused a
        // read from it.
        state.getClass();
        boolean newHasMoreTransactions = (mask & 512) != 0 ? state.hasMoreTransactions : hasMoreTransactions;
        int newTransactionPage = (mask & 1024) != 0 ? state.transactionPage : transactionPage;
        String newError = (mask & 2048) != 0 ? state.error : error;
        boolean newNeedsLogin = (mask & 4096) != 0 ? state.needsLogin : needsLogin;
        state.getClass();
        return new PlayerState(newPointsProfile, newTransactions, newLeaderboard, newSelectedTab, newCurrentUserId, newIsLoading, newIsRefreshing, newIsLoadingMore, newHasMoreTransactions, newTransactionPage, newError, newNeedsLogin);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayerState)) {
            return false;
        }
        PlayerState playerState = (PlayerState) obj;
        // selectedTab is compared by reference and the rest with null-safe equality or primitive
        // comparison, so two snapshots are equal only when all twelve fields match.
        if (!Intrinsics.areEqual(this.pointsProfile, playerState.pointsProfile) || !Intrinsics.areEqual(this.transactions, playerState.transactions) || !Intrinsics.areEqual(this.leaderboard, playerState.leaderboard) || this.selectedTab != playerState.selectedTab || !Intrinsics.areEqual(this.currentUserId, playerState.currentUserId) || this.isLoading != playerState.isLoading || this.isRefreshing != playerState.isRefreshing || this.isLoadingMore != playerState.isLoadingMore || this.hasMoreTransactions != playerState.hasMoreTransactions || this.transactionPage != playerState.transactionPage || !Intrinsics.areEqual(this.error, playerState.error) || this.needsLogin != playerState.needsLogin) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, with a null pointsProfile,
        // currentUserId or error counting as 0; selectedTab has no null check, so a null tab
        // throws NullPointerException here.
        int profileHash = this.pointsProfile == null ? 0 : this.pointsProfile.hashCode();
        int listsHash = JvmCompatUtils.hashCombineList(JvmCompatUtils.hashCombineList(profileHash * 31, 31, this.transactions), 31, this.leaderboard);
        int tabHash = (this.selectedTab.hashCode() + listsHash) * 31;
        Integer userId = this.currentUserId;
        // The constant false stands for isRefreshingLeaderboard.
        int flagsHash = JvmCompatUtils.hashCombineBoolean(JvmCompatUtils.hashCombineBoolean(JvmCompatUtils.hashCombineBoolean(JvmCompatUtils.hashCombineBoolean(JvmCompatUtils.hashCombineBoolean((tabHash + (userId == null ? 0 : userId.hashCode())) * 31, 31, this.isLoading), 31, this.isRefreshing), 31, this.isLoadingMore), 31, false), 31, this.hasMoreTransactions);
        int pageHash = JvmCompatUtils.hashCombine(this.transactionPage, flagsHash, 31);
        String error = this.error;
        // needsLogin's Boolean.hashCode is added after the final multiply by 31, so it contributes
        // 1231 or 1237 unscaled.
        return Boolean.hashCode(this.needsLogin) + ((pageHash + (error != null ? error.hashCode() : 0)) * 31);
    }

    public final String toString() {
        // The text is labelled ActivityUiState and always reports isRefreshingLeaderboard=false,
        // the same constant that hashCode uses.
        return "ActivityUiState(pointsProfile=" + this.pointsProfile + ", transactions=" + this.transactions + ", leaderboard=" + this.leaderboard + ", selectedTab=" + this.selectedTab + ", currentUserId=" + this.currentUserId + ", isLoading=" + this.isLoading + ", isRefreshing=" + this.isRefreshing + ", isLoadingMore=" + this.isLoadingMore + ", isRefreshingLeaderboard=false, hasMoreTransactions=" + this.hasMoreTransactions + ", transactionPage=" + this.transactionPage + ", error=" + this.error + ", needsLogin=" + this.needsLogin + ")";
    }
}
