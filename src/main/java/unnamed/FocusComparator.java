/*
 * Orders kotlin Pair items whose second value is a Rect, lowest score first, so the best D-pad
 * target sorts to the front.
 */
package unnamed;

import android.graphics.Rect;

import java.util.Comparator;

import kotlin.Pair;

/**
 * Ranks (view, screen bounds) candidates of a D-pad focus search from the focused bounds: the
 * distance along the direction counts once, the offset across it twice (so a control in line wins
 * over a nearer one off to the side); ties go to the base comparator.
 */
public final class FocusComparator implements Comparator<Object> {
    public final Comparator<Object> base;
    public final int direction;
    public final Rect from;

    public FocusComparator(Comparator<Object> base, int direction, Rect from) {
        this.base = base;
        this.direction = direction;
        this.from = from;
    }

    @Override
    public final int compare(Object a, Object b) {
        long scoreA = score((Rect) ((Pair) a).getSecond());
        long scoreB = score((Rect) ((Pair) b).getSecond());
        if (scoreA != scoreB) {
            return Long.compare(scoreA, scoreB);
        }
        return this.base.compare(a, b);
    }

    /**
     * Take down (130) from bounds with bottom 100 and centre x 50. A target with top 140 and
     * centre x 50 scores 40. One with top 110 and centre x 90 scores 10 + 2 × 40 = 90, so the
     * aligned one sorts first.
     */
    public final long score(Rect to) {
        Rect from = this.from;
        long major;
        long minor;
        switch (this.direction) {
            case 33:
                major = from.top - to.bottom;
                minor = Math.abs(to.centerX() - from.centerX());
                break;
            case 130:
                major = to.top - from.bottom;
                minor = Math.abs(to.centerX() - from.centerX());
                break;
            case 17:
                major = from.left - to.right;
                minor = Math.abs(to.centerY() - from.centerY());
                break;
            // The default treats 66 and any other value as a move to the right.
            default:
                major = to.left - from.right;
                minor = Math.abs(to.centerY() - from.centerY());
                break;
        }
        // A negative gap, where the target overlaps the focused bounds along the direction, counts
        // as 0, which leaves only the offset.
        return Math.max(major, 0L) + 2L * minor;
    }
}
