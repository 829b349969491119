package unnamed;

import java.text.BreakIterator;

public final class GraphemeSegmenter extends ComposeUtils {
    public final BreakIterator characterIterator;

    /**
     * Boundaries are computed on a String snapshot of the text, so later edits to a mutable
     * CharSequence are not seen.
     */
    public GraphemeSegmenter(CharSequence text) {
        BreakIterator breakIterator = BreakIterator.getCharacterInstance();
        breakIterator.setText(text.toString());
        this.characterIterator = breakIterator;
    }

    @Override
    public final int following(int offset) {
        // Returns BreakIterator.DONE when no boundary lies after offset.
        return this.characterIterator.following(offset);
    }

    @Override
    public final int preceding(int offset) {
        return this.characterIterator.preceding(offset);
    }
}
