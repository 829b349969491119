/*
 * Makes an iterator over the child groups of one group in a slot table. The group field must still
 * equal the table's version, or the concurrent-modification error is raised instead. When the
 * table records source information and no writer is active, the group's anchor is looked up first.
 * With an active writer this fails, because anchors then have to come from the writer.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class GroupIterable implements Iterable, MappedMarker {
    public final SlotTableState table;
    public final int index;
    public final int group;

    public GroupIterable(SlotTableState table, int index, int group) {
        this.table = table;
        this.index = index;
        this.group = group;
    }

    @Override
    public final Iterator iterator() {
        SlotTableState table = this.table;
        int version = table.version;
        int group = this.group;
        GroupAnchor anchor = null;
        // The group field holds the table version captured when this iterable was made, so a
        // mismatch means the table changed after that point.
        if (version == group) {
            HashMap sourceInformation = table.sourceInformation;
            // index is the parent group. Its children start at index + 1, and the range ends at
            // the stored size field plus index. For example, index 2 with groups[13] = 4 iterates
            // groups 3 to 6.
            int index = this.index;
            if (sourceInformation != null) {
                if (!table.writerActive) {
                    if (index >= 0) {
                        int groupsSize = table.groupsSize;
                        if (index < groupsSize) {
                            ArrayList anchors = table.anchors;
                            // A negative result means no anchor matches this index, so anchor
                            // stays null and the source lookup is skipped.
                            int anchorIndex = SearchUtils.findAnchorIndex(anchors, index, groupsSize);
                            if (anchorIndex >= 0) {
                                anchor = (GroupAnchor) anchors.get(anchorIndex);
                            }
                        }
                    }
                    if (anchor != null) {
                        SourceInfo sourceInfo = (SourceInfo) sourceInformation.get(anchor);
                    }
                } else {
                    ComposeTypography.runtimeError("use active SlotWriter to crate an anchor for location instead");
                    throw null;
                }
            }
            // Each group takes five ints; field 3 plus the group index gives the end index
            return new ChildGroupIterator(table, index + 1, table.groups[index * 5 + 3] + index);
        }
        // Reached only when the version check fails.
        ErrorLog.throwConcurrentModification();
        return null;
    }
}
