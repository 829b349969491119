/*
 * Finds user-perceived character boundaries with a java.text BreakIterator built from a copy of
 * the text taken at construction. next and previous return the boundary after or before an offset,
 * or BreakIterator.DONE when there is none.
 */
package unnamed;

import androidx.compose.ui.text.android.selection.GraphemeClusterSegmentFinder;
import java.text.BreakIterator;

public final class GraphemeSegmenter extends GraphemeClusterSegmentFinder {
    public final BreakIterator characterIterator;

    public GraphemeSegmenter(CharSequence text) {
        BreakIterator breakIterator = BreakIterator.getCharacterInstance();
        breakIterator.setText(text.toString());
        this.characterIterator = breakIterator;
    }

    @Override
    public final int next(int offset) {
        return this.characterIterator.following(offset);
    }

    @Override
    public final int previous(int offset) {
        return this.characterIterator.preceding(offset);
    }
}
