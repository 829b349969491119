/*
 * Captures the unmerged semantics configuration of a node, and the ids of those replaced children
 * of that node whose id is a key in the given IntObjectMap. All the work happens once, in the
 * constructor.
 */
package unnamed;

import androidx.collection.IntObjectMap;
import androidx.collection.IntSetKt;
import androidx.collection.MutableIntSet;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;

import java.util.List;

public final class FilteredTrackList {
    public final SemanticsConfiguration target;
    public final MutableIntSet filtered;

    public FilteredTrackList(SemanticsNode container, IntObjectMap predicate) {
        this.target = container.getUnmergedConfig$ui_release();
        int[] emptyIds = IntSetKt.getEmptyIntArray();
        this.filtered = new MutableIntSet();
        // Only the replaced children of container are tested. The id of each child the predicate
        // accepts is added.
        List<SemanticsNode> childTracks = container.getReplacedChildren$ui_release();
        int size = childTracks.size();
        for (int i = 0; i < size; i++) {
            SemanticsNode track = childTracks.get(i);
            // Only the map's keys are consulted and its values are never read. A repeated id is
            // stored once, because the set holds unique ints.
            if (predicate.contains(track.getId())) {
                this.filtered.add(track.getId());
            }
        }
    }
}
