/*
 * Searches the node trees under a list of focus requester nodes for focus targets and hands them
 * to a visitor, with requestFocus passing FocusCallbacks.REQUEST_FOCUS as that visitor.
 * visitChildrenMatching rejects the two shared sentinel instances and an empty requester list,
 * then walks each requester's subtree depth-first on an explicit stack. It returns true when a
 * visit under any requester returned true, and every requester must be attached.
 */
package unnamed;

public final class ClickHandler {
    /**
     * Sentinels compared by identity, and visitChildrenMatching refuses to search on either one.
     */
    public static final ClickHandler Cancel = new ClickHandler();
    public static final ClickHandler Default = new ClickHandler();
    public final NodeVector requesterNodes;

    public ClickHandler() {
        this.requesterNodes = new NodeVector(new FocusRequesterNode[16]);
    }

    /**
     * found is set to false once and never reset, and later requesters are still searched after a
     * match, so the result is an OR over all requesters.
     */
    public final boolean visitChildrenMatching(Function1 node) {
        if (this == Cancel) {
            ErrorLog.throwIllegalState("\n    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n    before invoking any functions on the focusRequester.\n");
            return false;
        }
        if (this == Default) {
            ErrorLog.throwIllegalState("\n    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n    before invoking any functions on the focusRequester.\n");
            return false;
        }
        NodeVector requesters = this.requesterNodes;
        if (!requesters.isNotEmpty()) {
            ErrorLog.throwIllegalState("\n   FocusRequester is not initialized. Here are some possible fixes:\n\n   1. Remember the FocusRequester: val focusRequester = remember { FocusRequester() }\n   2. Did you forget to add a Modifier.focusRequester() ?\n   3. Are you attempting to request focus during composition? Focus requests should be made in\n   response to some event. Eg Modifier.clickable { focusRequester.requestFocus() }\n");
            return false;
        }
        int size = requesters.size;
        if (size <= 0) {
            return false;
        }
        Object[] content = requesters.content;
        int index = 0;
        boolean found = false;
        while (true) {
            ModifierNode requester = (ModifierNode) ((FocusRequesterNode) content[index]);
            // An unattached requester ends the whole call through ErrorLog.throwIllegalState, even
            // after an earlier requester matched.
            if (!requester.node.isAttached) {
                ErrorLog.throwIllegalState("visitChildren called on an unattached node");
                return false;
            }
            // Walk the subtree below the requester and stop at the first matching focus target.
            NodeVector branches = new NodeVector(new ModifierNode[16]);
            ModifierNode root = requester.node;
            ModifierNode firstChild = root.child;
            // A root with no direct child seeds the stack through NodeTraversal.addChildNodes;
            // otherwise its first child is pushed alone.
            if (firstChild == null) {
                NodeTraversal.addChildNodes(branches, root);
            } else {
                branches.add(firstChild);
            }
            search:
            while (branches.isNotEmpty()) {
                // Removing from the end makes branches a LIFO stack, so the search is depth-first.
                ModifierNode branch = (ModifierNode) branches.removeAt(branches.size - 1);
                // When bit 1024 is missing from the aggregate set, this chain is not scanned and
                // addChildNodes pushes further branches instead.
                if ((branch.aggregateChildKindSet & 1024) == 0) {
                    NodeTraversal.addChildNodes(branches, branch);
                    continue;
                }
                // Only the first node in the chain carrying bit 1024 is visited; the break below
                // then ends this branch without pushing what lies under it.
                for (; branch != null; branch = branch.child) {
                    if ((branch.kindSet & 1024) != 0) {
                        NodeVector pending = null;
                        ModifierNode current = branch;
                        while (current != null) {
                            if (current instanceof FocusTarget) {
                                FocusTarget target = (FocusTarget) current;
                                // A target whose properties allow focus goes to the visitor;
                                // otherwise visitFocusEnterChild searches with 7 and the same
                                // visitor. A true result from either stops this requester's
                                // search.
                                if (target.fetchFocusProperties().canFocus ? ((Boolean) node.invoke(target)).booleanValue() : BitmaskHelper.visitFocusEnterChild(target, 7, node)) {
                                    found = true;
                                    break search;
                                }
                            } else if ((current.kindSet & 1024) != 0 && current instanceof DelegatingModifierNode) {
                                // Exactly one delegate with bit 1024 replaces current and is
                                // examined in place; when several match, all of them go onto
                                // pending and are taken back one at a time below.
                                int matches = 0;
                                for (ModifierNode delegate = ((DelegatingModifierNode) current).delegate; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindSet & 1024) != 0) {
                                        matches++;
                                        if (matches == 1) {
                                            current = delegate;
                                        } else {
                                            if (pending == null) {
                                                pending = new NodeVector(new ModifierNode[16]);
                                            }
                                            if (current != null) {
                                                pending.add(current);
                                                current = null;
                                            }
                                            pending.add(delegate);
                                        }
                                    }
                                }
                                if (matches == 1) {
                                    continue;
                                }
                            }
                            // The loop ends once this yields null.
                            current = NodeTraversal.popOrNull(pending);
                        }
                        break;
                    }
                }
            }
            index++;
            if (index >= size) {
                return found;
            }
        }
    }

    public final void requestFocus() {
        visitChildrenMatching(FocusCallbacks.REQUEST_FOCUS);
    }
}
