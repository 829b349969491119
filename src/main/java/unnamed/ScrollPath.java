/*
 * Holds a label, seven float values and two segment lists as one value. equals compares every
 * field: labels and lists through EqualityUtils and floats with ==. hashCode folds the same fields
 * in the same order, so paths that compare equal hash alike. Iteration is handed to a
 * ScrollPathIterator built over this path.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ScrollPath extends ScrollNode implements Iterable, IterableMarker {
    public final String label;
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public final float scale;
    public final float alpha;
    public final float velocity;
    public final List startSegments;
    public final List endSegments;

    public ScrollPath(String label, float left, float top, float right, float bottom, float scale, float alpha,
            float velocity, List startSegments, ArrayList endSegments) {
        this.label = label;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.scale = scale;
        this.alpha = alpha;
        this.velocity = velocity;
        this.startSegments = startSegments;
        this.endSegments = endSegments;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other != null && other instanceof ScrollPath) {
            ScrollPath path = (ScrollPath) other;
            if (!EqualityUtils.isEqual(this.label, path.label)) {
                return false;
            }
            // Because == is used, 0.0f matches -0.0f, and NaN matches nothing. A path holding NaN
            // equals only itself, through the identity check above.
            if (left == path.left && top == path.top && right == path.right && bottom == path.bottom
                    && scale == path.scale && alpha == path.alpha && velocity == path.velocity) {
                if (!EqualityUtils.isEqual(startSegments, path.startSegments)) {
                    return false;
                }
                if (!EqualityUtils.isEqual(endSegments, path.endSegments)) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field goes, in declaration order, through HashMix or ListHash with multiplier 31.
        // The endSegments hash is then added last with no further multiply.
        int hash = this.label.hashCode() * 31;
        hash = HashMix.addFloat(left, hash, 31);
        hash = HashMix.addFloat(top, hash, 31);
        hash = HashMix.addFloat(right, hash, 31);
        hash = HashMix.addFloat(bottom, hash, 31);
        hash = HashMix.addFloat(scale, hash, 31);
        hash = HashMix.addFloat(alpha, hash, 31);
        int withSegments = ListHash.add(HashMix.addFloat(velocity, hash, 31), 31, startSegments);
        return endSegments.hashCode() + withSegments;
    }

    @Override
    public final Iterator iterator() {
        // Each call creates a new ScrollPathIterator over this path.
        return new ScrollPathIterator(this);
    }
}
