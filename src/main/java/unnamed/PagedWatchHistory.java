/*
 * Value object for one page of watch history (the items, the page number, the total page count and
 * whether more pages exist), with equality and hashing over all four.
 */
package unnamed;

import java.util.ArrayList;

public final class PagedWatchHistory {
    public final int page;
    public final ArrayList items;
    public final boolean hasMore;
    public final int totalPages;

    /**
     * The argument order is items, page, totalPages, hasMore, which differs from the field order.
     */
    public PagedWatchHistory(ArrayList arrayList, int i, int i2, boolean z) {
        this.items = arrayList;
        this.page = i;
        this.totalPages = i2;
        this.hasMore = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PagedWatchHistory) {
            PagedWatchHistory pagedWatchHistory = (PagedWatchHistory) obj;
            if (this.items.equals(pagedWatchHistory.items) && this.page == pagedWatchHistory.page && this.totalPages == pagedWatchHistory.totalPages && this.hasMore == pagedWatchHistory.hasMore) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in steps of 31: with items hash 0, page 1, totalPages 2 and hasMore
        // false, ((0 + 1) * 31 + 2) * 31 + 1237 = 2260.
        return Boolean.hashCode(this.hasMore) + JvmCompatUtils.hashCombine(this.totalPages, JvmCompatUtils.hashCombine(this.page, this.items.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "PagedWatchHistory(items=" + this.items + ", page=" + this.page + ", totalPages=" + this.totalPages + ", hasMore=" + this.hasMore + ")";
    }
}
