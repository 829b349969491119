/*
 * Tracks the next adapter position to lay out and steps it by direction. Views come from the
 * recycler, or from the scrap list when one is set.
 */
package unnamed;

import android.view.View;

import java.util.List;

public final class LinearLayoutCursor {
    public int position;
    public int direction;
    public int count;
    public int extra;
    public int anchor;
    public int limit;
    public int step;
    public int total;
    public int offset;
    public boolean refreshing;
    public List scrapList;
    public boolean hasMore;

    /**
     * Moves position to the nearest non-removed scrap view at or beyond it in the travel
     * direction, ignoring the given child; if there is none, position becomes -1.
     */
    public final void updatePositionFrom(View child) {
        int closestDistance = Integer.MAX_VALUE;
        View closestChild = null;

        final int childCount = scrapList.size();
        for (int i = 0; i < childCount; i++) {
            final View other = ((ItemHolder) scrapList.get(i)).view;
            final ItemLayoutParams lp = (ItemLayoutParams) other.getLayoutParams();
            if (other == child || lp.holder.isRemoved()) {
                continue;
            }
            // Multiplying by direction makes distance count forward either way. With position 5
            // and direction -1, a holder at 3 gives distance 2, while a holder at 7 gives -2 and
            // is skipped.
            final int distance = (lp.holder.getPosition() - position) *
                    direction;
            if (distance < 0) {
                continue;
            }

            if (distance < closestDistance) {
                closestChild = other;
                closestDistance = distance;
            }
            // A distance of 0 cannot be beaten, so the scan stops early.
            if (distance == 0) {
                break;
            }
        }
        if (closestChild == null) {
            position = -1;
        } else {
            position = ((ItemLayoutParams) closestChild.
                    getLayoutParams()).holder.getPosition();
        }
    }

    /**
     * When a scrap list is set, the recycler is never consulted; otherwise the recycler supplies
     * the view for position, and position then steps by direction.
     */
    public final View nextView(ViewRecycler recycler) {
        View view;
        if (scrapList != null) {
            return nextViewFromScrapList();
        }
        view = recycler.obtainHolder(position, Long.MAX_VALUE).view;
        position += direction;
        return view;
    }

    /**
     * Returns the non-removed scrap view at the current position and moves position on to the next
     * nearest scrap view, or returns null if none matches.
     */
    private View nextViewFromScrapList() {
        final int scrapCount = scrapList.size();

        for (int i = 0; i < scrapCount; i++) {
            final View view = ((ItemHolder) scrapList.get(i)).view;
            final ItemLayoutParams lp = (ItemLayoutParams) view.getLayoutParams();

            if (lp.holder.isRemoved()) {
                continue;
            }

            if (position == lp.holder.getPosition()) {
                updatePositionFrom(view);
                return view;
            }
        }
        return null;
    }
}
