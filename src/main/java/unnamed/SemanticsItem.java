package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.unit.IntRect;

/**
 * A vertically scrollable node found by UiHelpers.traverseSemantics: the node, how many scrollable
 * ancestors it has plus one, its bounds in the root and its coordinates.
 */
public final class SemanticsItem {
    public final SemanticsNode node;
    public final int depth;
    public final IntRect bounds;
    public final LayoutCoordinates coordinates;

    public SemanticsItem(SemanticsNode node, int depth, IntRect bounds, LayoutCoordinates coordinates) {
        this.node = node;
        this.depth = depth;
        this.bounds = bounds;
        this.coordinates = coordinates;
    }
}
