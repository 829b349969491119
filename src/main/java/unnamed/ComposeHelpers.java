package unnamed;

import android.content.res.Configuration;
import android.view.MotionEvent;
import android.view.View;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.jalbemex.R;
import com.jalbemex.core.data.dto.UserProfile;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.UUID;

/**
 * Abstract only because of the instance methods at the end; every static helper here can be called
 * without an instance.
 */
public abstract class ComposeHelpers {
    public static ImageVectorCache sharedPlaceholder;

    /**
     * Tries the siblings of focusNode2 inside focusNode first. Only when that fails does it ask
     * ComposeStateUtils.searchOrNull with a FocusSearchLambda built from the same arguments, and a
     * null answer from that search counts as not found. Direction i is read as findFocusInParent
     * reads it: 1 for next, 2 for previous.
     */
    public static final boolean findFocusInDirection(final FocusNode focusNode, final FocusNode focusNode2, int i, final FocusPredicate focusPredicate) {
        if (findFocusInParent(focusNode, focusNode2, i, focusPredicate)) {
            return true;
        }
        Boolean next = (Boolean) ComposeStateUtils.searchOrNull(focusNode, i, new FocusSearchLambda(focusNode, focusNode2, i, focusPredicate, 3));
        if (next == null) {
            return false;
        }
        return next.booleanValue();
    }

    public static final TextDirection getWordRangeAt(TextStyleHolder textStyleHolder, int i) {
        TextLayoutInfo textLayoutInfo = textStyleHolder.layoutInfo;
        if (textLayoutInfo.text.text.length() != 0) {
            int f = textStyleHolder.getLineForOffset(i);
            // The i != 0 and i != length guards keep the neighbour lookups inside 0..length, so
            // the first and last offsets compare against one side only.
            if (i != 0 && f == textStyleHolder.getLineForOffset(i - 1)
                    || i != textLayoutInfo.text.text.length() && f == textStyleHolder.getLineForOffset(i + 1)) {
                return textStyleHolder.getBidiRunDirection(i);
            }
        }
        return textStyleHolder.getParagraphDirection(i);
    }

    /**
     * Scans the annotations in order and stops at the first UrlLinkAnnotation whose range
     * intersects the whole text 0..length. A null annotation list, or no such entry, gives false.
     */
    public static final boolean containsLinkAnnotation(TextHolder textHolder) {
        int length = textHolder.text.length();
        List annotations = textHolder.annotations;
        if (annotations != null) {
            int size = annotations.size();
            for (int i = 0; i < size; i++) {
                AnnotationEntry annotationEntry = (AnnotationEntry) annotations.get(i);
                if (annotationEntry.item instanceof UrlLinkAnnotation
                        && TextRangeUtils.intersects(0, length, annotationEntry.start, annotationEntry.end)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Adds element hash codes with int wraparound, counting null as 0, which matches the
     * Set.hashCode contract. The double bitwise complement leaves the sum unchanged. Example:
     * elements hashing to 3 and 4 give 7.
     */
    public static int hashCodeOfSet(Set set) {
        int i = 0;
        for (Object obj : set) {
            i = ~(~((obj != null ? obj.hashCode() : 0) + i));
        }
        return i;
    }

    /**
     * Rejects null inputs up front with messages naming the argument, then hands both to
     * UnionView.
     */
    public static UnionView unionView(Set set, SetLike setLike) {
        if (set == null) {
            throw new NullPointerException("set1");
        }
        if (setLike == null) {
            throw new NullPointerException("set2");
        }
        return new UnionView(set, setLike);
    }

    /**
     * Appends each element after a colon, and writes "null" for a null element or a null toString
     * result. Example: ("k", 1, null) yields "k:1:null"; with no elements the result is str alone.
     */
    public static String joinWithColons(String str, Object... objArr) {
        StringBuilder builder = new StringBuilder();
        builder.append(str);
        for (Object obj : objArr) {
            builder.append(':');
            String text;
            if (obj == null || (text = obj.toString()) == null) {
                text = "null";
            }
            builder.append(text);
        }
        return builder.toString();
    }

    /** Moves a group with its slots and anchors from one slot table into another. */
    public static List moveNodes(SlotTable fromTable, int fromIndex, SlotTable toTable, boolean updateFromCursor,
            boolean updateToCursor, boolean removeSourceGroup) {
        // The moved range runs from fromIndex up to sourceGroupsEnd and holds the group plus all
        // its descendants. Each group occupies five ints in groups, so index * 5 finds its record.
        // Its slots lie between the data index of its first group and that of the group just after
        // the range.
        int groupSize = fromTable.groupSize(fromIndex);
        int sourceGroupsEnd = fromIndex + groupSize;
        int sourceSlotsStart = fromTable.dataIndex(fromTable.groups, fromTable.groupIndexToAddress(fromIndex));
        int sourceSlotsEnd = fromTable.dataIndex(fromTable.groups, fromTable.groupIndexToAddress(sourceGroupsEnd));
        int slotsToMove = sourceSlotsEnd - sourceSlotsStart;
        // Reads the flag bits at offset 1 of the group's record before anything is copied. If any
        // are set, the target parent's mark state is updated at the end.
        boolean hasMarks = fromIndex >= 0
                && (fromTable.groups[fromTable.groupIndexToAddress(fromIndex) * 5 + 1] & 0xc000000) != 0;
        // Space is opened in the target at its cursor before copying, so the copies below write
        // into reserved positions at currentGroup and currentSlot.
        toTable.insertGroups(groupSize);
        toTable.insertSlots(slotsToMove, toTable.currentGroup);
        // The source gaps are moved past the range so that its groups and slots sit contiguously
        // in the arrays; without this the copies would pick up gap entries.
        if (fromTable.groupGapStart < sourceGroupsEnd) {
            fromTable.moveGroupGapTo(sourceGroupsEnd);
        }
        if (fromTable.slotsGapStart < sourceSlotsEnd) {
            fromTable.moveSlotGapTo(sourceSlotsEnd, sourceGroupsEnd);
        }
        int[] groups = toTable.groups;
        int currentGroup = toTable.currentGroup;
        int[] sourceGroups = fromTable.groups;
        int groupOffset = currentGroup * 5;
        // Copies the five-int records of all groupSize groups, then their slots. The copied
        // records still hold source parent indexes and anchors, which the loop below rewrites.
        ArrayCopyUtils.copyInts(groupOffset, fromIndex * 5, sourceGroupsEnd * 5, sourceGroups, groups);
        Object[] slots = toTable.slots;
        int currentSlot = toTable.currentSlot;
        ArrayCopyUtils.copyObjects(currentSlot, sourceSlotsStart, sourceSlotsEnd, fromTable.slots, slots);
        int parent = toTable.parent;
        // The moved root takes the target's current parent, and its descendants keep their
        // relative parents, shifted by locationDelta. Example: fromIndex 3 landing at currentGroup
        // 10 gives a delta of 7, so a child whose parent was 3 now points to 10.
        groups[groupOffset + 2] = parent;
        int locationDelta = currentGroup - fromIndex;
        int moveEnd = currentGroup + groupSize;
        int dataIndexDelta = currentSlot - toTable.dataIndex(groups, currentGroup);
        int slotsGapOwner = toTable.slotsGapOwner;
        int slotsGapLen = toTable.slotsGapLen;
        int slotsCapacity = slots.length;
        // Recomputes each moved group's data anchor at offset 4 from its new data index, relative
        // to the target's slot gap. Groups after the gap owner use a gap start of 0 and the others
        // use the real gap start. If the owner lies inside the moved range, it advances with each
        // group, so every later moved group also uses the real gap start; the final owner is
        // stored back.
        for (int group = currentGroup; group < moveEnd; group++) {
            if (group != currentGroup) {
                groups[group * 5 + 2] += locationDelta;
            }
            int newDataIndex = toTable.dataIndex(groups, group) + dataIndexDelta;
            int gapStart;
            if (slotsGapOwner < group) {
                gapStart = 0;
            } else {
                gapStart = toTable.slotsGapStart;
            }
            groups[group * 5 + 4] = SlotTable.dataIndexToDataAnchor(newDataIndex, gapStart, slotsGapLen, slotsCapacity);
            if (group == slotsGapOwner) {
                slotsGapOwner++;
            }
        }
        toTable.slotsGapOwner = slotsGapOwner;
        // Anchors are kept sorted by location, so the two findIndex calls bound the slice that
        // belongs to the moved range. That slice is shifted by locationDelta, inserted into the
        // target list at its cursor position, removed from the source, and returned. With no
        // anchors in range, the shared empty list is returned.
        int findIndex = ListUtils.findIndex(fromTable.anchors, fromIndex, fromTable.size());
        int findIndex2 = ListUtils.findIndex(fromTable.anchors, sourceGroupsEnd, fromTable.size());
        List list;
        if (findIndex < findIndex2) {
            ArrayList sourceAnchors = fromTable.anchors;
            ArrayList movedAnchors = new ArrayList<>(findIndex2 - findIndex);
            list = movedAnchors;
            for (int index = findIndex; index < findIndex2; index++) {
                AnchorEntry anchorEntry = (AnchorEntry) sourceAnchors.get(index);
                anchorEntry.location += locationDelta;
                movedAnchors.add(anchorEntry);
            }
            int insertIndex = ListUtils.findIndex(toTable.anchors, toTable.currentGroup, toTable.size());
            toTable.anchors.addAll(insertIndex, list);
            sourceAnchors.subList(findIndex, findIndex2).clear();
        } else {
            list = EmptyList.INSTANCE;
        }
        if (!list.isEmpty()) {
            HashMap sourceInfo = fromTable.sourceInformationMap;
            HashMap targetInfo = toTable.sourceInformationMap;
            if (sourceInfo != null && targetInfo != null) {
                int size = list.size();
                for (int index = 0; index < size; index++) {
                    GroupSourceInformation information = (GroupSourceInformation) sourceInfo.get((AnchorEntry) list.get(index));
                }
            }
        }
        int targetParent = toTable.parent;
        HashMap targetSourceInfo = toTable.sourceInformationMap;
        if (targetSourceInfo != null) {
            AnchorEntry parentAnchor = toTable.tryAnchor(parent);
            if (parentAnchor != null) {
                GroupSourceInformation information = (GroupSourceInformation) targetSourceInfo.get(parentAnchor);
            }
        }
        // sourceParent is read before removal, because removal changes the source layout.
        int sourceParent = fromTable.parentOf(fromTable.groups, fromIndex);
        boolean anchorsRemoved;
        // The source is finished in one of three ways. It is kept when removeSourceGroup is false.
        // When updateFromCursor is set, removal goes through the source cursor, entering the
        // parent group first so its bookkeeping is updated, then skipping back out. Otherwise the
        // groups and slots are removed directly.
        if (!removeSourceGroup) {
            anchorsRemoved = false;
        } else if (updateFromCursor) {
            boolean hasParent = sourceParent >= 0;
            if (hasParent) {
                fromTable.startGroup();
                fromTable.advanceBy(sourceParent - fromTable.currentGroup);
                fromTable.startGroup();
            }
            fromTable.advanceBy(fromIndex - fromTable.currentGroup);
            anchorsRemoved = fromTable.removeGroup();
            if (hasParent) {
                fromTable.skipToGroupEnd();
                fromTable.endGroup();
                fromTable.skipToGroupEnd();
                fromTable.endGroup();
            }
        } else {
            anchorsRemoved = fromTable.removeGroups(fromIndex, groupSize);
            fromTable.removeSlots(sourceSlotsStart, slotsToMove, fromIndex - 1);
        }
        // The anchors of the moved range were already taken out above, so any anchor removal
        // reported here is treated as a runtime error.
        if (anchorsRemoved) {
            ComposeRuntimeHelpers.runtimeError("Unexpectedly removed anchors");
            throw null;
        }
        // A node group counts as one node in the target; any other group adds its own node count.
        toTable.nodeCount += ListUtils.isNodeGroup(groups, currentGroup) ? 1 : ListUtils.nodeCountOf(groups, currentGroup);
        // The target cursor moves past the inserted groups and slots only when updateToCursor is
        // set.
        if (updateToCursor) {
            toTable.currentGroup = moveEnd;
            toTable.currentSlot = currentSlot + slotsToMove;
        }
        if (hasMarks) {
            toTable.updateContainsMark(parent);
        }
        return list;
    }

    /**
     * Collects the nearest FocusNode descendants of focusNode and sorts them with
     * DirectionComparator. It then tries them from last to first and returns true at the first
     * candidate whose backward search succeeds. An unattached node is reported and yields false.
     */
    public static final boolean searchChildrenReverse(FocusNode focusNode, FocusPredicate focusPredicate) {
        // elements starts with room for 16 entries and at least doubles whenever it is full.
        Object[] elements = new FocusNode[16];
        NodeLink self = focusNode.node;
        if (self.isAttached) {
            // contents is a stack of nodes still to visit. It starts from the node's child, or
            // from its child layout nodes when it has none.
            NodeVector contents = new NodeVector(new NodeLink[16]);
            NodeLink child = self.child;
            if (child == null) {
                NodeChainUtils.addChildren(contents, self);
            } else {
                contents.add(child);
            }
            int elementIndex = 0;
            while (contents.isNotEmpty()) {
                // Nodes are popped from the end, last in first out. The final order does not
                // depend on this, because the collected nodes are sorted afterwards.
                NodeLink nodeLink = (NodeLink) contents.removeAt(contents.size - 1);
                // When aggregateChildKindSet lacks bit 0x400, nothing from this node down its
                // chain has that bit, so the walk moves straight to its child layout nodes.
                if ((nodeLink.aggregateChildKindSet & 0x400) == 0) {
                    NodeChainUtils.addChildren(contents, nodeLink);
                    continue;
                }
                // Walks down the chain to the first node that carries bit 0x400, visits it and its
                // delegates, then breaks. Nodes further down this chain below a match are
                // therefore not visited.
                for (; nodeLink != null; nodeLink = nodeLink.child) {
                    if ((nodeLink.kindSet & 0x400) != 0) {
                        NodeVector nodeVector = null;
                        while (nodeLink != null) {
                            if (nodeLink instanceof FocusNode) {
                                FocusNode focusNode2 = (FocusNode) nodeLink;
                                int next = elementIndex + 1;
                                if (elements.length < next) {
                                    elements = Arrays.copyOf(elements, Math.max(next, elements.length * 2));
                                }
                                elements[elementIndex] = focusNode2;
                                elementIndex = next;
                            } else if ((nodeLink.kindSet & 0x400) != 0 && nodeLink instanceof ModifierNodeBase) {
                                NodeLink delegate = ((ModifierNodeBase) nodeLink).delegate;
                                int found = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindSet & 0x400) != 0) {
                                        if (++found == 1) {
                                            nodeLink = delegate;
                                        } else {
                                            if (nodeVector == null) {
                                                nodeVector = new NodeVector(new NodeLink[16]);
                                            }
                                            if (nodeLink != null) {
                                                nodeVector.add(nodeLink);
                                                nodeLink = null;
                                            }
                                            nodeVector.add(delegate);
                                        }
                                    }
                                }
                                if (found == 1) {
                                    continue;
                                }
                            }
                            nodeLink = NodeChainUtils.pop(nodeVector);
                        }
                        break;
                    }
                }
            }
            // Only the filled prefix is sorted, so the unused tail of the array is left alone.
            Arrays.sort(elements, 0, elementIndex, DirectionComparator.INSTANCE);
            if (elementIndex > 0) {
                int index = elementIndex - 1;
                do {
                    FocusNode focusNode3 = (FocusNode) elements[index];
                    // Only candidates that pass isFocusCandidate are searched; the loop stops at
                    // the first success.
                    if (ComposeValidator.isFocusCandidate(focusNode3) && searchFocusBackward(focusNode3, focusPredicate)) {
                        return true;
                    }
                } while (--index >= 0);
            }
            return false;
        }
        ErrorLog.report("visitChildren called on an unattached node");
        return false;
    }

    /**
     * Runs the same walk and sort as searchChildrenReverse, but tries the candidates from first to
     * last with searchFocusForward.
     */
    public static final boolean searchChildrenForward(FocusNode focusNode, FocusPredicate focusPredicate) {
        Object[] elements = new FocusNode[16];
        NodeLink self = focusNode.node;
        if (self.isAttached) {
            NodeVector contents = new NodeVector(new NodeLink[16]);
            NodeLink child = self.child;
            if (child == null) {
                NodeChainUtils.addChildren(contents, self);
            } else {
                contents.add(child);
            }
            int elementIndex = 0;
            while (contents.isNotEmpty()) {
                NodeLink nodeLink = (NodeLink) contents.removeAt(contents.size - 1);
                if ((nodeLink.aggregateChildKindSet & 0x400) == 0) {
                    NodeChainUtils.addChildren(contents, nodeLink);
                    continue;
                }
                for (; nodeLink != null; nodeLink = nodeLink.child) {
                    if ((nodeLink.kindSet & 0x400) != 0) {
                        NodeVector nodeVector = null;
                        while (nodeLink != null) {
                            if (nodeLink instanceof FocusNode) {
                                FocusNode focusNode2 = (FocusNode) nodeLink;
                                int next = elementIndex + 1;
                                if (elements.length < next) {
                                    elements = Arrays.copyOf(elements, Math.max(next, elements.length * 2));
                                }
                                elements[elementIndex] = focusNode2;
                                elementIndex = next;
                            } else if ((nodeLink.kindSet & 0x400) != 0 && nodeLink instanceof ModifierNodeBase) {
                                NodeLink delegate = ((ModifierNodeBase) nodeLink).delegate;
                                int found = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindSet & 0x400) != 0) {
                                        if (++found == 1) {
                                            nodeLink = delegate;
                                        } else {
                                            if (nodeVector == null) {
                                                nodeVector = new NodeVector(new NodeLink[16]);
                                            }
                                            if (nodeLink != null) {
                                                nodeVector.add(nodeLink);
                                                nodeLink = null;
                                            }
                                            nodeVector.add(delegate);
                                        }
                                    }
                                }
                                if (found == 1) {
                                    continue;
                                }
                            }
                            nodeLink = NodeChainUtils.pop(nodeVector);
                        }
                        break;
                    }
                }
            }
            Arrays.sort(elements, 0, elementIndex, DirectionComparator.INSTANCE);
            if (elementIndex > 0) {
                int index = 0;
                do {
                    FocusNode focusNode3 = (FocusNode) elements[index];
                    if (ComposeValidator.isFocusCandidate(focusNode3) && searchFocusForward(focusNode3, focusPredicate)) {
                        return true;
                    }
                } while (++index < elementIndex);
            }
            return false;
        }
        ErrorLog.report("visitChildren called on an unattached node");
        return false;
    }

    /**
     * Nulls the entries from fromIndex up to but not including toIndex. getClass forces a
     * NullPointerException for a null array even when the range is empty, and fromIndex >= toIndex
     * writes nothing.
     */
    public static final void clearRange(Object[] array, int fromIndex, int toIndex) {
        array.getClass();
        for (; fromIndex < toIndex; fromIndex++) {
            array[fromIndex] = null;
        }
    }

    /**
     * Looks up styles for ids in map and merges them. Without a base style: null ids give null, a
     * single id returns the mapped object itself, several ids merge into a new StyleSpec in id
     * order, and an empty array gives null. With a base style, each mapped style is merged into it
     * in order and the same object is returned.
     */
    public static StyleSpec resolveStyles(StyleSpec style, String[] ids, Map map) {
        int i = 0;
        if (style == null) {
            if (ids == null) {
                return null;
            }
            if (ids.length == 1) {
                return (StyleSpec) map.get(ids[0]);
            }
            if (ids.length > 1) {
                StyleSpec merged = new StyleSpec();
                int length = ids.length;
                for (; i < length; i++) {
                    merged.merge((StyleSpec) map.get(ids[i]));
                }
                return merged;
            }
        } else {
            if (ids != null && ids.length == 1) {
                style.merge((StyleSpec) map.get(ids[0]));
                return style;
            }
            if (ids != null && ids.length > 1) {
                int length = ids.length;
                for (; i < length; i++) {
                    style.merge((StyleSpec) map.get(ids[i]));
                }
            }
        }
        return style;
    }

    /**
     * Searches the siblings of focusNode2, the currently focused child of focusNode, in one
     * dimension. With i == 1 it tries the children sorted after focusNode2; with i == 2 it tries
     * those before it, in reverse; any other i is reported and yields false. focusNode must be in
     * the ActiveParent state and attached, otherwise an error is reported and false is returned.
     */
    public static final boolean findFocusInParent(FocusNode focusNode, FocusNode focusNode2, int i, FocusPredicate focusPredicate) {
        if (focusNode.getFocusState() == ProgressEvent.ActiveParent) {
            Object[] elements = new FocusNode[16];
            NodeLink self = focusNode.node;
            if (self.isAttached) {
                NodeVector contents = new NodeVector(new NodeLink[16]);
                NodeLink child = self.child;
                if (child == null) {
                    NodeChainUtils.addChildren(contents, self);
                } else {
                    contents.add(child);
                }
                int elementIndex = 0;
                while (contents.isNotEmpty()) {
                    NodeLink nodeLink = (NodeLink) contents.removeAt(contents.size - 1);
                    if ((nodeLink.aggregateChildKindSet & 0x400) == 0) {
                        NodeChainUtils.addChildren(contents, nodeLink);
                        continue;
                    }
                    for (; nodeLink != null; nodeLink = nodeLink.child) {
                        if ((nodeLink.kindSet & 0x400) != 0) {
                            NodeVector nodeVector = null;
                            while (nodeLink != null) {
                                if (nodeLink instanceof FocusNode) {
                                    FocusNode focusNode3 = (FocusNode) nodeLink;
                                    int next = elementIndex + 1;
                                    if (elements.length < next) {
                                        elements = Arrays.copyOf(elements, Math.max(next, elements.length * 2));
                                    }
                                    elements[elementIndex] = focusNode3;
                                    elementIndex = next;
                                } else if ((nodeLink.kindSet & 0x400) != 0 && nodeLink instanceof ModifierNodeBase) {
                                    NodeLink delegate = ((ModifierNodeBase) nodeLink).delegate;
                                    int found = 0;
                                    for (; delegate != null; delegate = delegate.child) {
                                        if ((delegate.kindSet & 0x400) != 0) {
                                            if (++found == 1) {
                                                nodeLink = delegate;
                                            } else {
                                                if (nodeVector == null) {
                                                    nodeVector = new NodeVector(new NodeLink[16]);
                                                }
                                                if (nodeLink != null) {
                                                    nodeVector.add(nodeLink);
                                                    nodeLink = null;
                                                }
                                                nodeVector.add(delegate);
                                            }
                                        }
                                    }
                                    if (found == 1) {
                                        continue;
                                    }
                                }
                                nodeLink = NodeChainUtils.pop(nodeVector);
                            }
                            break;
                        }
                    }
                }
                // Sorting puts the children in DirectionComparator order, which is the order that
                // next and previous walk in.
                Arrays.sort(elements, 0, elementIndex, DirectionComparator.INSTANCE);
                if (i != 1) {
                    if (i != 2) {
                        ErrorLog.report("This function should only be used for 1-D focus search");
                        return false;
                    }
                    // Previous: walk the sorted children from the end, searching those before the focused child.
                    int last = new IntRange(0, elementIndex - 1, 1).last;
                    if (last >= 0) {
                        // passedFocused becomes true only once focusNode2 is seen, so focusNode2
                        // itself and everything on the near side are skipped. If focusNode2 is not
                        // among the children, nothing is searched. Example: with sorted [A, B, C]
                        // and focusNode2 = B, C is skipped, B sets the flag, and A is tried.
                        boolean passedFocused = false;
                        while (true) {
                            if (passedFocused) {
                                FocusNode focusNode4 = (FocusNode) elements[last];
                                if (ComposeValidator.isFocusCandidate(focusNode4) && searchFocusBackward(focusNode4, focusPredicate)) {
                                    return true;
                                }
                            }
                            if (ComposeValidator.areEqual(elements[last], focusNode2)) {
                                passedFocused = true;
                            }
                            if (last == 0) {
                                break;
                            }
                            last--;
                        }
                    }
                } else {
                    // Next: walk the sorted children from the start, searching those after the focused child.
                    int last = new IntRange(0, elementIndex - 1, 1).last;
                    // Example: with sorted [A, B, C] and focusNode2 = A, A only sets
                    // passedFocused, and then B and C are tried in turn.
                    if (last >= 0) {
                        boolean passedFocused = false;
                        int index = 0;
                        while (true) {
                            if (passedFocused) {
                                FocusNode focusNode4 = (FocusNode) elements[index];
                                if (ComposeValidator.isFocusCandidate(focusNode4) && searchFocusForward(focusNode4, focusPredicate)) {
                                    return true;
                                }
                            }
                            if (ComposeValidator.areEqual(elements[index], focusNode2)) {
                                passedFocused = true;
                            }
                            if (index == last) {
                                break;
                            }
                            index++;
                        }
                    }
                }
                // For previous only, if the parent can take focus, it becomes the candidate once
                // its earlier children are exhausted. This happens only when some ancestor above
                // it has a FocusNode; with no such ancestor, false is returned.
                if (i != 1 && focusNode.fetchFocusProperties().canFocus) {
                    NodeLink selfNode = focusNode.node;
                    if (selfNode.isAttached) {
                        NodeLink ancestor = selfNode.parent;
                        LayoutNode layoutNode = NodeChainUtils.requireLayoutNode(focusNode);
                        NodeLink found;
                        // This labeled loop climbs the layout nodes. In each one it walks the
                        // chain upward from ancestor, checking nodes with bit 0x400 and their
                        // delegates in the same way as the child walk. Reaching a FocusNode leaves
                        // the whole search with found set.
                        search: while (true) {
                            if (layoutNode == null) {
                                found = null;
                                break;
                            }
                            if ((((NodeLink) layoutNode.nodes.head).aggregateChildKindSet & 0x400) != 0) {
                                for (; ancestor != null; ancestor = ancestor.parent) {
                                    if ((ancestor.kindSet & 0x400) != 0) {
                                        found = ancestor;
                                        NodeVector nodeVector = null;
                                        while (found != null) {
                                            if (found instanceof FocusNode) {
                                                break search;
                                            }
                                            if ((found.kindSet & 0x400) != 0 && found instanceof ModifierNodeBase) {
                                                NodeLink delegate = ((ModifierNodeBase) found).delegate;
                                                int count = 0;
                                                for (; delegate != null; delegate = delegate.child) {
                                                    if ((delegate.kindSet & 0x400) != 0) {
                                                        if (++count == 1) {
                                                            found = delegate;
                                                        } else {
                                                            if (nodeVector == null) {
                                                                nodeVector = new NodeVector(new NodeLink[16]);
                                                            }
                                                            if (found != null) {
                                                                nodeVector.add(found);
                                                                found = null;
                                                            }
                                                            nodeVector.add(delegate);
                                                        }
                                                    }
                                                }
                                                if (count == 1) {
                                                    continue;
                                                }
                                            }
                                            found = NodeChainUtils.pop(nodeVector);
                                        }
                                    }
                                }
                            }
                            // Moving up one layout level restarts the chain walk at that layout
                            // node's tail. With no parent layout node, the next pass sets found to
                            // null and ends the search.
                            layoutNode = layoutNode.parentNode();
                            if (layoutNode != null) {
                                NodeChain nodes = layoutNode.nodes;
                                if (nodes != null) {
                                    ancestor = (TailModifierNode) nodes.tail;
                                    continue;
                                }
                            }
                            ancestor = null;
                        }
                        if (found == null) {
                            return false;
                        }
                        return (Boolean) focusPredicate.invoke(focusNode);
                    }
                    // Reached when focusNode's own node is detached; false follows.
                    ErrorLog.report("visitAncestors called on an unattached node");
                }
                return false;
            }
            ErrorLog.report("visitChildren called on an unattached node");
            return false;
        }
        ErrorLog.report("This function should only be used within a parent that has focus.");
        return false;
    }

    /**
     * Hands the Android MotionEvent behind the pointer change to callback in local coordinates. It
     * shifts the event by minus offset j, sets the action to 3 (ACTION_CANCEL) when z is true,
     * invokes callback, then restores both location and action, so the shared event ends as it
     * began. Example: offset (10, 20) and an event at (15, 30) show callback (5, 10). Without a
     * MotionEvent, a warning is logged and callback is not called.
     */
    public static final void updatePointerEvent(PointerEventHolder pointerEventHolder, long j, Callback callback, boolean z) {
        PointerChange pointerChange = pointerEventHolder.change;
        MotionEvent motionEvent;
        if (pointerChange != null) {
            motionEvent = (MotionEvent) ((PointerInputData) pointerChange.event).motionEvent;
        } else {
            motionEvent = null;
        }
        if (motionEvent != null) {
            int action = motionEvent.getAction();
            if (z) {
                motionEvent.setAction(3);
            }
            motionEvent.offsetLocation(-OffsetKt.offsetX(j), -OffsetKt.offsetY(j));
            callback.invoke(motionEvent);
            // Undoing the offset and the action after the callback returns the event to the
            // coordinates and action it had before.
            motionEvent.offsetLocation(OffsetKt.offsetX(j), OffsetKt.offsetY(j));
            motionEvent.setAction(action);
            return;
        }
        ErrorLog.warn("The PointerEvent receiver cannot have a null MotionEvent.");
    }

    /** Parses an unsigned decimal int; returns null on bad input or overflow. */
    public static final ParsedInt parseIntOrNull(String str) {
        // The radix is fixed at 10 and checked once up front; empty input returns null.
        NodeChainUtils.checkRadix(10);
        int length = str.length();
        if (length != 0) {
            int result = 0;
            char charAt = str.charAt(0);
            int index;
            // A first character below '0' must be '+' followed by at least one more character, so
            // '-' or a lone '+' gives null. Characters at or above '0' are left to the digit check
            // below.
            if (ComposeValidator.compareChars(charAt, 48) < 0) {
                index = 1;
                if (length == 1 || charAt != '+') {
                    return null;
                }
            } else {
                index = 0;
            }
            // The overflow guard compares as unsigned by XORing both sides with the sign bit, and
            // works in two stages. While result stays at or below limitBeforeMul, multiplying is
            // safe. Above it, result must not exceed 429496729, because 429496729 * 10 =
            // 4294967290 still fits in 32 unsigned bits; the limit is then raised to that value so
            // later checks compare against it directly.
            int limitBeforeMul = 119304647;
            for (; index < length; index++) {
                int digit = Character.digit((int) str.charAt(index), 10);
                if (digit < 0) {
                    return null;
                }
                int flipped = result ^ 0x80000000;
                if (Integer.compare(flipped, limitBeforeMul ^ 0x80000000) > 0) {
                    if (limitBeforeMul != 119304647 || Integer.compare(flipped, -1717986919) > 0) {
                        return null;
                    }
                    limitBeforeMul = 429496729;
                }
                // After the multiply-add, a sum below the product when read as unsigned means the
                // digit wrapped past 2^32 - 1. Example: "4294967296" reaches 429496729; then
                // 4294967290 + 6 wraps to 0, which is below 4294967290, so the result is null.
                int multiplied = result * 10;
                result = digit + multiplied;
                if (Integer.compare(result ^ 0x80000000, multiplied ^ 0x80000000) < 0) {
                    return null;
                }
            }
            // result holds the unsigned value's 32-bit pattern, which reads as negative as a
            // signed int for values above Integer.MAX_VALUE.
            return new ParsedInt(result);
        }
        return null;
    }

    /** Parses an unsigned decimal long; returns null on bad input or overflow. */
    public static final ParsedLong parseLongOrNull(String str) {
        // Uses the same algorithm as parseIntOrNull over 64 bits; here a null str throws from
        // getClass before any parsing.
        str.getClass();
        NodeChainUtils.checkRadix(10);
        int length = str.length();
        if (length != 0) {
            int i = 0;
            char charAt = str.charAt(0);
            if (ComposeValidator.compareChars(charAt, 48) < 0) {
                i = 1;
                if (length == 1 || charAt != '+') {
                    return null;
                }
            }
            long j = 0L;
            // The second-stage limit 1844674407370955161 times 10 is 18446744073709551610, just
            // below 2^64, so one more digit either fits or is caught by the wrap check.
            long j2 = 512409557603043100L;
            for (; i < length; i++) {
                int digit = Character.digit((int) str.charAt(i), 10);
                if (digit < 0) {
                    return null;
                }
                long flipped = j ^ 0x8000000000000000L;
                if (Long.compare(flipped, j2 ^ 0x8000000000000000L) > 0) {
                    if (j2 != 512409557603043100L || Long.compare(flipped, -7378697629483820647L) > 0) {
                        return null;
                    }
                    j2 = 1844674407370955161L;
                }
                long j3 = j * 10L;
                // Masking digit with 0xffffffffL widens it without sign extension; since digits
                // are 0..9, this equals a plain addition.
                j = (digit & 0xffffffffL) + j3;
                if (Long.compare(j ^ 0x8000000000000000L, j3 ^ 0x8000000000000000L) < 0) {
                    return null;
                }
            }
            return new ParsedLong(j);
        }
        return null;
    }

    /**
     * Hosts a dialog window from composition. It remembers a DialogHost for the current view and
     * density, connects the host's window to the parent composition context and to the latest
     * content, and disposes it through DialogDismissAction when it leaves composition. After each
     * composition it pushes onDismiss, dialogState and the layout direction into the host through
     * DialogEffect. A restart calls popupHost again with the same arguments.
     */
    public static final void popupHost(Action onDismiss, DialogState dialogState, ComposeDialogState composeDialogState,
            AnimatedContentLambda animatedContentLambda, Composer composer, int i) {
        composer.startRestartGroup(1254951810);
        int i2;
        // Changed bits use three per parameter. For each argument whose bits the caller did not
        // supply, a changed argument sets 4 and an unchanged one sets 2, shifted to its slot: 4/2,
        // 32/16, 256/128 and 2048/1024 for the four parameters.
        if ((i & 6) == 0) {
            i2 = (composer.changedInstance(onDismiss) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 0x30) == 0) {
            i2 |= composer.changed(dialogState) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            // Bit 0x200 from the caller selects instance comparison instead of equality for
            // composeDialogState.
            i2 |= ((i & 0x200) == 0 ? composer.changed(composeDialogState) : composer.changedInstance(composeDialogState)) ? 256 : 128;
        }
        int dirty = (i & 0xc00) == 0 ? i2 | (composer.changedInstance(animatedContentLambda) ? 2048 : 1024) : i2;
        // 0x493 keeps bit 0 and the low bit of each of the four slots. It equals 1170 (2 + 16 +
        // 128 + 1024) only when all four are reported unchanged and bit 0 is clear; if the
        // composer is also skipping, the whole body is skipped.
        if ((dirty & 0x493) == 1170 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            View view = (View) composer.consume(AndroidCompositionLocals_androidKt.f);
            Density density = (Density) composer.consume(ComposeDividerStyle.localDensity);
            LayoutDirectionValue layoutDirection = (LayoutDirectionValue) composer.consume(ComposeDividerStyle.localLayoutDirection);
            ParentComposition parentComposition = ComposeRuntimeHelpers.rememberCompositionContext(composer);
            // rememberUpdated keeps the newest animatedContentLambda in stateHolder, which is
            // wrapped into the window content below.
            MutableStateHolder stateHolder = StateFactory.rememberUpdated(animatedContentLambda, composer);
            // The UUID comes from rememberSaveable with no inputs, so UUID_FACTORY creates it once
            // and it is kept across recompositions; it is passed to the DialogHost.
            UUID uuid = (UUID) RememberHelpers.rememberSaveable(new Object[0], null, NodeConstructor.UUID_FACTORY, composer, 3072, 6);
            // The coroutine scope is created only on first composition, while the slot still holds
            // EMPTY, and is stored in a DialogScopeHolder so later compositions reuse it.
            Object rememberedValue = composer.rememberedValue();
            InitialValue initialValue = ComposeApplier.EMPTY;
            if (rememberedValue == initialValue) {
                TaskScope createdScope = ContentScaffold.createCoroutineScope(composer);
                DialogScopeHolder holder = new DialogScopeHolder(createdScope);
                composer.updateRememberedValue(holder);
                rememberedValue = holder;
            }
            TaskScope taskScope = ((DialogScopeHolder) rememberedValue).scope;
            // uiMode masked with 0x30 equals 32 (UI_MODE_NIGHT_YES) when the consumed
            // Configuration is in night mode, and isDark records this.
            int uiMode = ((Configuration) composer.consume(AndroidCompositionLocals_androidKt.a)).uiMode & 0x30;
            boolean isDark = true;
            if (uiMode != 32) {
                isDark = false;
            }
            // The host and its window are rebuilt only when view or density change; other argument
            // changes reach the existing host through the side effect below. The window receives
            // the parent composition context before its content is set and its composition
            // created.
            boolean changedInstance = composer.changed(view) | composer.changed(density);
            Object rememberedValue2 = composer.rememberedValue();
            if (changedInstance || rememberedValue2 == initialValue) {
                DialogHost dialogHost = new DialogHost(onDismiss, dialogState, view, layoutDirection, density, uuid, composeDialogState, taskScope, isDark);
                rememberedValue2 = dialogHost;
                IdHolder idHolder = new IdHolder(3, stateHolder);
                // The content is wrapped only when a host is built; later content changes reach
                // the window through stateHolder, which the wrapper was built with.
                AnimatedContentLambda wrappedContent = new AnimatedContentLambda(-1560960657, idHolder, true);
                DialogWindow dialogWindow = dialogHost.window;
                dialogWindow.setParentCompositionContext(parentComposition);
                dialogWindow.content.setValue(wrappedContent);
                dialogWindow.contentSet = true;
                dialogWindow.createComposition();
                composer.updateRememberedValue(rememberedValue2);
            }
            DialogHost dialogHost2 = (DialogHost) rememberedValue2;
            // The dispose action is recreated whenever the host instance changes, so the
            // disposable effect always targets the current host.
            boolean changed = composer.changedInstance(dialogHost2);
            Object rememberedValue3 = composer.rememberedValue();
            if (changed || rememberedValue3 == initialValue) {
                rememberedValue3 = new DialogDismissAction(dialogHost2, 1);
                composer.updateRememberedValue(rememberedValue3);
            }
            ContentScaffold.disposableEffect(dialogHost2, (Callback) rememberedValue3, composer);
            // (dirty & 0xe) == 4 and (dirty & 0x70) == 32 test the changed marks of onDismiss and
            // dialogState that were set above.
            boolean changed2 = composer.changedInstance(dialogHost2) | (dirty & 0xe) == 4 | (dirty & 0x70) == 32
                    | composer.changed(layoutDirection);
            Object rememberedValue4 = composer.rememberedValue();
            if (changed2 || rememberedValue4 == initialValue) {
                DialogEffect dialogEffect = new DialogEffect(dialogHost2, onDismiss, dialogState, layoutDirection, 4);
                composer.updateRememberedValue(dialogEffect);
                rememberedValue4 = dialogEffect;
            }
            ContentScaffold.sideEffect((Action) rememberedValue4, composer);
        }
        // When endRestartGroup returns a scope, its block is set to run this composable again with
        // the same arguments and caller bits.
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new DialogHostUpdate(onDismiss, dialogState, composeDialogState, animatedContentLambda, i, 4);
        }
    }

    /**
     * Passes a TorrentJob's id, title, status and speed, together with its ten callbacks, to
     * MovieCardHost.itemCard in that function's own parameter order. It also translates this
     * function's changed bits into itemCard's layout. Because the callbacks are reordered, the bit
     * shuffles below must change together with the argument list.
     */
    public static final void downloadItemCard(TorrentJob torrentJob, Action action, Action secondAction, Action thirdAction,
            Action fourthAction, Action fifthAction, Action sixthAction, Action seventhAction, Callback callback,
            Callback secondCallback, Callback thirdCallback, Composer composer, int i) {
        composer.startRestartGroup(-537473895);
        boolean jobChanged = composer.changedInstance(torrentJob);
        int lastBits = 4;
        // The first ten parameters fit in dirty at three bits each, starting at bit 1, with 4 for
        // changed and 2 for unchanged. thirdCallback would land past bit 31, so its bits go into
        // lastBits instead: 4 if changed, 2 if not.
        int dirty = i | (jobChanged ? 4 : 2) | (composer.changedInstance(action) ? 32 : 16)
                | (composer.changedInstance(secondAction) ? 256 : 128) | (composer.changedInstance(thirdAction) ? 2048 : 1024)
                | (composer.changedInstance(fourthAction) ? 16384 : 8192) | (composer.changedInstance(fifthAction) ? 131072 : 65536)
                | (composer.changedInstance(sixthAction) ? 1048576 : 524288)
                | (composer.changedInstance(seventhAction) ? 8388608 : 4194304)
                | (composer.changedInstance(callback) ? 67108864 : 33554432)
                | (composer.changedInstance(secondCallback) ? 536870912 : 268435456);
        if (!composer.changedInstance(thirdCallback)) {
            lastBits = 2;
        }
        // 0x12492493 keeps bit 0 and the low bit of each slot, and the match value 306783378 is
        // 0x12492492. Skipping therefore requires all ten parameters in dirty and thirdCallback to
        // be unchanged, bit 0 to be clear, and the composer to be skipping.
        if ((0x12492493 & dirty) == 306783378 && (lastBits & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            int torrentId = torrentJob.id;
            String label = torrentJob.title();
            String status = torrentJob.status;
            Long peerTransferSpeed = torrentJob.speed;
            int shifted = dirty << 12;
            // The bit moves follow the argument positions. For example, dirty << 3 & 0x70 shifts
            // torrentJob's slot from bits 1-3 up to bits 4-6, which matches its second place in
            // itemCard. The other shifts and masks move each callback's slot into its place in the
            // two changed ints in the same way.
            MovieCardHost.itemCard(torrentId, torrentJob, label, status, peerTransferSpeed, sixthAction, secondAction, thirdAction,
                    fourthAction, fifthAction, thirdCallback, callback, seventhAction, secondCallback, action, null, composer,
                    dirty << 3 & 0x70 | dirty >> 3 & 0x70000 | shifted & 0x380000 | shifted & 0x1c00000 | shifted & 0xe000000
                    | shifted & 0x70000000,
                    dirty >> 15 & 0x380 | (lastBits & 0xe | dirty >> 21 & 0x70) | dirty >> 18 & 0x1c00 | dirty << 9 & 0xe000,
                    32768);
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ShowItemCardUpdate(torrentJob, action, secondAction, thirdAction, fourthAction, fifthAction,
                    sixthAction, seventhAction, callback, secondCallback, thirdCallback, i);
        }
    }

    /**
     * Downloads list screen. It obtains a PendingState view model when none is supplied and draws
     * a full column with a top bar whose navigation calls onBack. Below the bar it shows either an
     * empty-state message with an icon and two texts, or a lazy column whose items
     * DownloadsListContent builds from the current downloads.
     */
    public static final void downloadsScreen(Action onBack, Callback onOpen, Callback2 onDelete, PendingState pendingState,
            Composer composer, int i) {
        // The getClass calls throw NullPointerException at once for null callbacks.
        onBack.getClass();
        onOpen.getClass();
        onDelete.getClass();
        composer.startRestartGroup(271082032);
        // pendingState is not compared; its slot is set to the unchanged value 0x400, so the skip
        // test depends on the three callbacks alone.
        int i3 = i | (composer.changedInstance(onBack) ? 4 : 2) | (composer.changedInstance(onOpen) ? 32 : 16)
                | (composer.changedInstance(onDelete) ? 256 : 128) | 0x400;
        PendingState pendingState2;
        if ((i3 & 0x493) == 1170 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            pendingState2 = pendingState;
        } else {
            composer.startDefaults();
            int i2;
            // When bit 0 of i is set and the composer's defaults are still valid, the defaults
            // group is skipped and the passed pendingState is used. Otherwise the view model is
            // created from the current ViewModelStoreOwner, with the owner's default
            // CreationExtras or EmptyExtras when the owner provides none.
            if ((i & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                // Clearing 0x1c00 drops pendingState's slot bits, so later tests of i2 ignore
                // them.
                i2 = i3 & ~0x1c00;
                pendingState2 = pendingState;
            } else {
                composer.startReplaceableGroup(1890788296);
                ViewModelStoreOwner owner = ViewModelOwnerLocal.current(composer);
                // Without an owner, the error is reported and the function returns at once.
                if (owner == null) {
                    ErrorLog.report("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelProviderHolder factory = ContentScaffold.viewModelFactory(owner, composer);
                composer.startReplaceableGroup(1729797275);
                CreationExtras defaultExtras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).defaultExtras() : EmptyExtras.INSTANCE;
                ViewModelBase created = ViewModelFactories.createViewModel(PendingState.class, owner, factory, defaultExtras, composer);
                composer.end(false);
                composer.end(false);
                pendingState2 = (PendingState) created;
                i2 = i3 & ~0x1c00;
            }
            composer.endDefaults();
            // rememberState exposes pendingState2.downloads to composition; reading its value
            // below decides between the empty view and the list.
            StateValue rememberState = ComposeStateUtils.rememberState(pendingState2.downloads, composer);
            FillElement fillMaxSize = androidx.compose.foundation.layout.d.c;
            ColumnMeasurePolicy columnPolicy = ColumnHelpers.columnMeasurePolicy(ContentScaffold.arrangementTop, Alignments.start, composer, 0);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Combinable modifier = ModifierMaterializer.materialize(composer, fillMaxSize);
            ComposeNodeFactory.companion.getClass();
            NodeConstructor constructor = ComposeNodeSlots.constructor;
            // Node emission runs in a fixed order: startNode, then createNode while inserting or
            // useNode when reusing, then the setters for measure policy, locals, compound key hash
            // and modifier. The key hash setter runs only when inserting or when the remembered
            // hash differs.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeSlots.setMeasurePolicy;
            UiHelpers.updateComposeValue(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = ComposeNodeSlots.setLocals;
            UiHelpers.updateComposeValue(composer, setLocals, locals);
            NodeSetter setKeyHash = ComposeNodeSlots.setKeyHash;
            if (composer.inserting || !ComposeValidator.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeNodeUpdater.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeSetter setModifier = ComposeNodeSlots.setModifier;
            UiHelpers.updateComposeValue(composer, setModifier, modifier);
            TopBar.show(TitleContents.DOWNLOADS, null, NodeChainUtils.composableLambda(262445248, new BackNavigationLambda(onBack, 13), composer),
                    null, 0.0F, null, RememberHelpers.backgroundColors(ColorConverter.background, 0L, composer, 30), composer, 390, 186);
            // The empty and list branches use different replace-group keys, so their slot contents
            // stay apart when the list switches between empty and non-empty.
            if (((PendingList) rememberState.getValue()).items.isEmpty()) {
                composer.startReplaceGroup(-1857703404);
                Combinable padded = androidx.compose.foundation.layout.a.i(fillMaxSize, 32.0F);
                HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
                ColumnMeasurePolicy emptyPolicy = ColumnHelpers.columnMeasurePolicy(ContentScaffold.arrangementCenter, centerHorizontally, composer, 54);
                int emptyKeyHash = composer.compoundKeyHash;
                CompositionLocalMap emptyLocals = composer.currentCompositionLocalMap();
                Combinable emptyModifier = ModifierMaterializer.materialize(composer, padded);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                UiHelpers.updateComposeValue(composer, setMeasurePolicy, emptyPolicy);
                UiHelpers.updateComposeValue(composer, setLocals, emptyLocals);
                if (composer.inserting || !ComposeValidator.areEqual(composer.rememberedValue(), emptyKeyHash)) {
                    ComposeNodeUpdater.setCompositeKeyHash(emptyKeyHash, composer, emptyKeyHash, setKeyHash);
                }
                UiHelpers.updateComposeValue(composer, setModifier, emptyModifier);
                // Empty state: a download icon in the muted color, then the empty message and hint
                // from string resources in the typography's title and body styles.
                ImageVectorCache icon = ContentScaffold.downloadIcon();
                long mutedColor = ColorConverter.muted;
                IconView.show(icon, null, null, mutedColor, composer, 3120, 4);
                String title = Strings.get(R.string.my_downloads_empty, composer);
                CompositionLocalKey typographyLocal = TypographyLocal.LOCAL;
                TextStyleValue titleStyle = ((Typography) composer.consume(typographyLocal)).titleStyle;
                FillMaxSizeTag baseModifier = FillMaxSizeTag.INSTANCE;
                TextComponent.text(title, androidx.compose.foundation.layout.a.l(baseModifier, 0.0F, 16.0F, 0.0F, 0.0F, 13), mutedColor, 0L,
                        null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 432, 0, 65528);
                String hint = Strings.get(R.string.my_downloads_empty_hint, composer);
                TextStyleValue bodyStyle = ((Typography) composer.consume(typographyLocal)).bodyStyle;
                TextComponent.text(hint, androidx.compose.foundation.layout.a.l(baseModifier, 0.0F, 8.0F, 0.0F, 0.0F, 13), mutedColor, 0L,
                        null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 432, 0, 65528);
                // end(true) closes the inner column node and end(false) closes the replace group,
                // in reverse order of opening.
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1856650954);
                // Non-empty state: a lazy column with 16 padding on every side and 12 spacing
                // between items.
                PaddingValues contentPadding = new PaddingValues(16.0F, 16.0F, 16.0F, 16.0F);
                SpacedArrangement spacing = new SpacedArrangement(12.0F, NodeSetter.DEFAULT);
                // The list content is rebuilt when the state object changes, when onOpen changes
                // (i2 & 0x70 == 32), when the view model instance changes, or when onDelete
                // changes (i2 & 0x380 == 256).
                boolean changed = composer.changed(rememberState) | (i2 & 0x70) == 32 | composer.changedInstance(pendingState2)
                        | (i2 & 0x380) == 256;
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == ComposeApplier.EMPTY) {
                    DownloadsListContent listContent = new DownloadsListContent(rememberState, onOpen, pendingState2, onDelete, 2);
                    composer.updateRememberedValue(listContent);
                    rememberedValue = listContent;
                }
                ScrollHelpers.lazyColumn(fillMaxSize, null, contentPadding, spacing, null, null, false, (Callback) rememberedValue,
                        composer, 24966, 234);
                composer.end(false);
            }
            // Closes the outer column node opened before the top bar.
            composer.end(true);
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block receives pendingState2, so a restart reuses the resolved view
            // model instead of looking it up again.
            endRestartGroup.block = new DownloadsListUpdate(onBack, onOpen, onDelete, pendingState2, i, 4);
        }
    }

    /**
     * Draws a card in the card color with rounded corners of 14, built on FillMaxSizeTag. Its
     * content, from SelectionCardLambda, receives num, both focus requesters, the compact flag and
     * onSelect. The passed modifier and enabled are not read while drawing.
     */
    public static final void selectionCard(Integer num, Callback onSelect, Combinable modifier, boolean enabled,
            ClickHandler focusRequester, ClickHandler nextFocusRequester, Composer composer, int i) {
        onSelect.getClass();
        composer.startRestartGroup(-956341934);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer.changed(num) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // 0xd80 writes fixed bits into the modifier and enabled slots instead of comparing those
        // arguments.
        int i3 = ((i & 0x30) == 0 ? i2 | (composer.changedInstance(onSelect) ? 32 : 16) : i2) | 0xd80;
        if ((i & 0x6000) == 0) {
            i3 |= composer.changed(focusRequester) ? 16384 : 8192;
        }
        Combinable resultModifier;
        // 0x12493 keeps bit 0 and the low bit of six slots, and 74898 is 0x12492. Because 0xd80
        // already sets the low bits of the modifier and enabled slots, skipping depends on num,
        // onSelect and the two focus requesters being unchanged.
        if ((((0x30000 & i) == 0 ? i3 | (composer.changed(nextFocusRequester) ? 131072 : 65536) : i3) & 0x12493) == 74898
                && composer.isSkipping()) {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        } else {
            // compact comes from ComposeExtras.isCompact and is passed into the card content.
            boolean compact = ComposeExtras.isCompact(composer);
            FillMaxSizeTag baseModifier = FillMaxSizeTag.INSTANCE;
            CardSurface.show(androidx.compose.foundation.layout.d.c(baseModifier, 1.0F), CornerShapeFactory.rounded(14.0F),
                    ColorConverter.card, 0L, 0.0F, 0.0F, null,
                    NodeChainUtils.composableLambda(-2101011091,
                            new SelectionCardLambda(num, focusRequester, nextFocusRequester, compact, onSelect), composer),
                    composer, 12582912, 120);
            // These assignments feed only the restart block below, which then receives
            // FillMaxSizeTag and enabled = true.
            enabled = true;
            resultModifier = baseModifier;
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SelectableCountUpdate(num, onSelect, resultModifier, enabled, focusRequester, nextFocusRequester, i);
        }
    }

    /**
     * Shows title centered in a column padded 24 on every side, in the title style and the
     * onBackground color. Below it, a text button labeled ButtonContents.RETRY calls onSeeAll, but
     * only when onSeeAll is non-null. Bit 4 of i2 means the caller left modifier at its default,
     * and FillMaxSizeTag is used instead.
     */
    public static final void messageWithAction(String title, Action onSeeAll, Combinable modifier, Composer composer, int i, int i2) {
        title.getClass();
        composer.startRestartGroup(2004325670);
        int i3;
        if ((i & 6) == 0) {
            i3 = (composer.changed(title) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 0x30) == 0) {
            i3 |= composer.changedInstance(onSeeAll) ? 32 : 16;
        }
        // With the default flag, modifier's slot is set to 0x180 and not compared. A
        // caller-supplied modifier is compared with changed unless i already carries bits for it.
        int useDefaultModifier = i2 & 4;
        Combinable resultModifier;
        if (useDefaultModifier != 0) {
            i3 |= 0x180;
            resultModifier = modifier;
        } else if ((i & 0x180) == 0) {
            resultModifier = modifier;
            i3 |= composer.changed(modifier) ? 256 : 128;
        } else {
            resultModifier = modifier;
        }
        // 0x93 covers bit 0 and the low bits of title, onSeeAll and modifier; the value 146 (2 +
        // 16 + 128) means all three are unchanged.
        if ((i3 & 0x93) == 146 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Combinable baseModifier = FillMaxSizeTag.INSTANCE;
            if (useDefaultModifier != 0) {
                resultModifier = baseModifier;
            }
            Combinable padded = androidx.compose.foundation.layout.a.i(resultModifier.then(androidx.compose.foundation.layout.d.c), 24.0F);
            ColumnMeasurePolicy columnPolicy = ColumnHelpers.columnMeasurePolicy(ContentScaffold.arrangementCenter,
                    Alignments.centerHorizontally, composer, 54);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Combinable materialized = ModifierMaterializer.materialize(composer, padded);
            ComposeNodeFactory.companion.getClass();
            NodeConstructor constructor = ComposeNodeSlots.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            UiHelpers.updateComposeValue(composer, ComposeNodeSlots.setMeasurePolicy, columnPolicy);
            UiHelpers.updateComposeValue(composer, ComposeNodeSlots.setLocals, locals);
            NodeSetter setKeyHash = ComposeNodeSlots.setKeyHash;
            if (composer.inserting || !ComposeValidator.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeNodeUpdater.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            UiHelpers.updateComposeValue(composer, ComposeNodeSlots.setModifier, materialized);
            TextStyleValue titleStyle = ((Typography) composer.consume(TypographyLocal.LOCAL)).titleStyle;
            TextComponent.text(title, null, ((ColorScheme) composer.consume(ColorSchemeLocal.LOCAL)).onBackground, 0L, null, 0L,
                    new TextAlignValue(3), 0L, 0, false, 0, 0, titleStyle, composer, i3 & 0xe, 0, 65018);
            // The two branches open replace groups with different keys, so adding or removing the
            // button replaces that part of the slot table instead of misaligning it.
            if (onSeeAll != null) {
                composer.startReplaceGroup(-981492637);
                // i3 >> 3 & 0xe moves onSeeAll's bits from slot 1 down to slot 0, its position as
                // the button's first argument.
                Buttons.text(onSeeAll, androidx.compose.foundation.layout.a.l(baseModifier, 0.0F, 16.0F, 0.0F, 0.0F, 13), false, null, null,
                        null, null, null, null, ButtonContents.RETRY, composer, i3 >> 3 & 0xe | 0x30000030, 508);
            } else {
                composer.startReplaceGroup(-983596142);
            }
            composer.end(false);
            composer.end(true);
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // resultModifier still holds the caller's modifier unless the default was applied
            // while drawing.
            endRestartGroup.block = new EmptyStateUpdate(title, onSeeAll, resultModifier, i, i2, 2);
        }
    }

    /**
     * Formats i2 elements of objArr, starting at offset i, as "[a, b]". An element that is the
     * collection itself is written as "(this Collection)", so a collection that contains itself
     * does not recurse into its own toString. The builder is presized to three characters per
     * element plus the brackets. Example: offset 1 and count 2 over [x, y, z] give "[y, z]"; count
     * 0 gives "[]".
     */
    public static final String arrayToString(Object[] objArr, int i, int i2, ArrayBackedCollection collection) {
        StringBuilder sb = new StringBuilder(i2 * 3 + 2);
        sb.append("[");
        for (int i3 = 0; i3 < i2; i3++) {
            if (i3 > 0) {
                sb.append(", ");
            }
            Object obj = objArr[i + i3];
            if (obj == collection) {
                sb.append("(this Collection)");
            } else {
                sb.append(obj);
            }
        }
        return sb.append("]").toString();
    }

    /**
     * Backward one-dimensional search, dispatched on the ordinal of the node's focus state.
     * Ordinal 1, the state that requires an active child, works from that child outward. Ordinals
     * 0 and 2 search only the children, from last to first. Ordinal 3 tries the children and then
     * the node itself if it can take focus. Any other ordinal fails.
     */
    public static final boolean searchFocusBackward(FocusNode focusNode, FocusPredicate focusPredicate) {
        int ordinal = focusNode.getFocusState().ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                FocusNode child = ComposeValidator.activeChild(focusNode);
                if (child != null) {
                    int childOrdinal = child.getFocusState().ordinal();
                    // For an active child in ordinal 1, the search goes deeper into that child
                    // first, then to the siblings before it, and last to the child itself if it is
                    // focusable. For a child in ordinal 0 or 2, only the siblings before it are
                    // searched. A child in ordinal 3 contradicts the parent's state and is
                    // reported.
                    if (childOrdinal != 0) {
                        if (childOrdinal == 1) {
                            return searchFocusBackward(child, focusPredicate) || findFocusInDirection(focusNode, child, 2, focusPredicate)
                                    || child.fetchFocusProperties().canFocus && (Boolean) focusPredicate.invoke(child);
                        }
                        if (childOrdinal != 2) {
                            if (childOrdinal != 3) {
                                ErrorLog.fail();
                                return false;
                            }
                            ErrorLog.report("ActiveParent must have a focusedChild");
                            return false;
                        }
                    }
                    return findFocusInDirection(focusNode, child, 2, focusPredicate);
                }
                ErrorLog.report("ActiveParent must have a focusedChild");
                return false;
            }
            if (ordinal != 2) {
                if (ordinal != 3) {
                    ErrorLog.fail();
                    return false;
                }
                return searchChildrenReverse(focusNode, focusPredicate)
                        || (focusNode.fetchFocusProperties().canFocus ? ((Boolean) focusPredicate.invoke(focusNode)).booleanValue() : false);
            }
        }
        return searchChildrenReverse(focusNode, focusPredicate);
    }

    /**
     * Returns the node's bounding box in its parent's coordinates when it has a parent. A node
     * without a parent spans from 0,0 to its size, where width is the high 32 bits of size() and
     * height the low 32 bits.
     */
    public static final Rect2 getBoundsInWindow(SearchQueryValue layoutNodeWrapper) {
        SearchQueryValue parent = layoutNodeWrapper.parentCoordinates();
        if (parent != null) {
            return parent.localBoundingBoxOf(layoutNodeWrapper, true);
        }
        return new Rect2(0.0F, 0.0F, (int) (layoutNodeWrapper.size() >> 32), (int) (layoutNodeWrapper.size() & 0xffffffffL));
    }

    /**
     * Clamps the node's bounds, measured in the outermost root, to the root's size; a clamped
     * width or height of zero gives Rect2.ZERO. The four clamped corners are then mapped through
     * root.toParentPosition, and the smallest box around the mapped points is returned, which also
     * covers a rotated transform. Example: bounds from -10 to 50 in a root 40 wide clamp to 0 and
     * 40.
     */
    public static final Rect2 getVisibleBounds(SearchQueryValue layoutNodeWrapper) {
        SearchQueryValue root = findRootNode(layoutNodeWrapper);
        float width = (int) (root.size() >> 32);
        float height = (int) (root.size() & 0xffffffffL);
        Rect2 bounds = findRootNode(layoutNodeWrapper).localBoundingBoxOf(layoutNodeWrapper, true);
        float left = bounds.left;
        float clampedBottom = 0.0F;
        if (left < 0.0F) {
            left = 0.0F;
        }
        if (left > width) {
            left = width;
        }
        float top = bounds.top;
        if (top < 0.0F) {
            top = 0.0F;
        }
        if (top > height) {
            top = height;
        }
        float right = bounds.right;
        if (right < 0.0F) {
            right = 0.0F;
        }
        // From here on, width and height are reused to hold the clamped right and bottom edges.
        if (!(right > width)) {
            width = right;
        }
        float bottom = bounds.bottom;
        if (!(bottom < 0.0F)) {
            clampedBottom = bottom;
        }
        if (!(clampedBottom > height)) {
            height = clampedBottom;
        }
        // A zero-width or zero-height result gives Rect2.ZERO. Example: bounds lying wholly left
        // of the root clamp both left and right to 0.
        if (left == width || top == height) {
            return Rect2.ZERO;
        }
        // Corners are packed into one long with packOffset before mapping, and offsetX and offsetY
        // unpack the mapped results.
        long topLeft = root.toParentPosition(BitmaskHelper.packOffset(left, top));
        long topRight = root.toParentPosition(BitmaskHelper.packOffset(width, top));
        long bottomRight = root.toParentPosition(BitmaskHelper.packOffset(width, height));
        long bottomLeft = root.toParentPosition(BitmaskHelper.packOffset(left, height));
        float x1 = OffsetKt.offsetX(topLeft);
        float x2 = OffsetKt.offsetX(topRight);
        float x3 = OffsetKt.offsetX(bottomLeft);
        float x4 = OffsetKt.offsetX(bottomRight);
        float minX = Math.min(x1, Math.min(x2, Math.min(x3, x4)));
        float maxX = Math.max(x1, Math.max(x2, Math.max(x3, x4)));
        float y1 = OffsetKt.offsetY(topLeft);
        float y2 = OffsetKt.offsetY(topRight);
        float y3 = OffsetKt.offsetY(bottomLeft);
        float y4 = OffsetKt.offsetY(bottomRight);
        float minY = Math.min(y1, Math.min(y2, Math.min(y3, y4)));
        float maxY = Math.max(y1, Math.max(y2, Math.max(y3, y4)));
        return new Rect2(minX, minY, maxX, maxY);
    }

    /**
     * Compares by identity first, then requires the same size and that set contains all of obj. A
     * NullPointerException or ClassCastException from containsAll counts as not equal, and an obj
     * that is not a Set is never equal.
     */
    public static boolean setEquals(Set set, Object obj) {
        if (set != obj) {
            if (obj instanceof Set) {
                Set set2 = (Set) obj;
                try {
                    if (set.size() == set2.size() && set.containsAll(set2)) {
                        return true;
                    }
                } catch (NullPointerException | ClassCastException unused) {
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Wraps set so that it is ordered by ordering. Wrapping a CombinedSet does not nest: its
     * ordering and the new one are combined, existing first, into a CompositeComparator over the
     * same backing set. A SortedSet input gives a CombinedSortedSet, any other set a plain
     * CombinedSet, and a null set throws from getClass.
     */
    public static CombinedSet combineSets(Set set, Ordering ordering) {
        if (set instanceof SortedSet) {
            SortedSet sortedSet = (SortedSet) set;
            if (sortedSet instanceof CombinedSet) {
                CombinedSet combinedSet = (CombinedSet) sortedSet;
                Ordering ordering2 = combinedSet.ordering;
                ordering2.getClass();
                List list = Arrays.asList(new Ordering[]{ordering2, ordering});
                CompositeComparator comparator = new CompositeComparator(list);
                SortedSet backing = (SortedSet) combinedSet.backing;
                return new CombinedSortedSet(backing, comparator);
            }
            return new CombinedSortedSet(sortedSet, ordering);
        }
        if (set instanceof CombinedSet) {
            CombinedSet combinedSet = (CombinedSet) set;
            Ordering ordering3 = combinedSet.ordering;
            ordering3.getClass();
            List list = Arrays.asList(new Ordering[]{ordering3, ordering});
            CompositeComparator comparator = new CompositeComparator(list);
            Set backing = (Set) combinedSet.backing;
            return new CombinedSet(backing, comparator);
        }
        set.getClass();
        Set plainSet = (Set) set;
        return new CombinedSet(plainSet, ordering);
    }

    /**
     * Climbs parentCoordinates to the topmost node. If that node is a RootNode, it then follows
     * the outer links to the last RootNode in that chain, so the result is outermost in both
     * hierarchies.
     */
    public static final SearchQueryValue findRootNode(SearchQueryValue layoutNodeWrapper) {
        SearchQueryValue parent = layoutNodeWrapper.parentCoordinates();
        SearchQueryValue root;
        while (true) {
            root = layoutNodeWrapper;
            layoutNodeWrapper = parent;
            if (layoutNodeWrapper == null) {
                break;
            }
            parent = layoutNodeWrapper.parentCoordinates();
        }
        RootNode rootNode;
        if (root instanceof RootNode) {
            rootNode = (RootNode) root;
        } else {
            rootNode = null;
        }
        if (rootNode == null) {
            return root;
        }
        RootNode outer = rootNode.outer;
        while (true) {
            RootNode current = rootNode;
            rootNode = outer;
            if (rootNode == null) {
                return current;
            }
            outer = rootNode.outer;
        }
    }

    /**
     * Forward counterpart of searchFocusBackward, but visiting a node before its children. Ordinal
     * 1 searches into the active child and then the siblings after it. Ordinal 3 picks the node
     * itself when it can take focus and searches its children only when it cannot. Ordinals 0 and
     * 2 search the children from first to last, and any other ordinal fails.
     */
    public static final boolean searchFocusForward(FocusNode focusNode, FocusPredicate focusPredicate) {
        int ordinal = focusNode.getFocusState().ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                FocusNode child = ComposeValidator.activeChild(focusNode);
                if (child != null) {
                    return searchFocusForward(child, focusPredicate) || findFocusInDirection(focusNode, child, 1, focusPredicate);
                }
                ErrorLog.report("ActiveParent must have a focusedChild");
                return false;
            }
            if (ordinal != 2) {
                if (ordinal == 3) {
                    if (focusNode.fetchFocusProperties().canFocus) {
                        return (Boolean) focusPredicate.invoke(focusNode);
                    }
                    return searchChildrenForward(focusNode, focusPredicate);
                }
                ErrorLog.fail();
                return false;
            }
        }
        return searchChildrenForward(focusNode, focusPredicate);
    }

    /**
     * Maps global index i to its interval and calls that interval's type function with the index
     * local to the interval. Example: for an interval starting at 10, i = 13 passes 3.
     */
    public Object getContentType(int i) {
        IntervalHolder intervalHolder = getIntervalList().intervalAt(i);
        return intervalHolder.interval.getType().invoke(Integer.valueOf(i - intervalHolder.startIndex));
    }

    /**
     * Calls the interval's key function with the local index. When the interval has no key
     * function, or it returns null, an IndexKey for the global index i is used instead.
     */
    public Object getItemKey(int i) {
        Object invoke;
        IntervalHolder intervalHolder = getIntervalList().intervalAt(i);
        int i2 = intervalHolder.startIndex;
        Callback key = intervalHolder.interval.getKey();
        return (key == null || (invoke = key.invoke(Integer.valueOf(i - i2))) == null) ? new IndexKey(i) : invoke;
    }

    /**
     * Does nothing by default; subclasses can override it to react to the flag.
     */
    public void onStateChanged(boolean z) {
    }

    /**
     * Supplies the intervals that getContentType and getItemKey look up by global index.
     */
    public abstract MapBuilder getIntervalList();

    public abstract void invalidateItems();

    public abstract int writeBytes(byte[] bArr, int i, int i2);

    public abstract void setEnabled(boolean z);

    public abstract void release();

    public abstract void reset();

    public abstract String decodeString(byte[] bArr, int i, int i2);

    public abstract int encodeString(String str, byte[] bArr, int i, int i2);
}
