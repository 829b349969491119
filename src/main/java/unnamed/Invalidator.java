/*
 * Carries out one of many small operations on the receiver kept by FunctionReferenceBase, chosen
 * by caseId. Most cases act on a view model or store: they call one of its methods, launch a
 * coroutine in its viewModelScope, or rewrite its state through a compareAndSet loop that rebuilds
 * the copy from a fresh read until the swap succeeds. Case 4 drains a focus InvalidationTracker in
 * three ordered passes over its properties, event and target node sets, each pass feeding the next
 * through targetNodes and pendingTargets. Cases return UnitValue.INSTANCE, except that case 4
 * returns null when it meets an unattached root.
 */
package unnamed;

/**
 * Each instance is bound to one receiver and one caseId; the receiver's runtime type must match
 * the class that case casts it to, or run throws ClassCastException.
 */
public final class Invalidator extends FunctionReferenceBase implements Action {
    /**
     * Branch selector for run; 24, 26, 27 and every other value not listed in the switch reach the
     * default branch.
     */
    public final int caseId;


    /**
     * The first seven arguments go unchanged to FunctionReferenceBase; only the last one, i4, is
     * kept here as caseId.
     */
    public Invalidator(int i, Object obj, Class cls, String str, String str2, int i2, int i3, int i4) {
        super(i, obj, cls, str, str2, i2, i3);
        this.caseId = i4;
    }

    @Override
    public final Object run() {
        int caseId = this.caseId;
        // Inactive is the state case 4 reports to detached event nodes and to event nodes that
        // reach no target, and the value case 5 compares against.
        ProgressEvent inactive = ProgressEvent.Inactive;
        UnitValue unit = UnitValue.INSTANCE;
        Object target = this.receiver;
        switch (caseId) {
            case 0:
                ((ToggleTarget) target).toggle(true);
                return unit;
            case 1:
                ((RefreshTarget) target).refresh();
                return unit;
            case 2:
                {
                    MutableStateValue formState = ((FormViewModel) target).state;
                    Object value;
                    // Retries until compareAndSet accepts a copy built from the value just read,
                    // so an update that lands between the read and the write is not overwritten;
                    // the copy is rebuilt on top of it.
                    while (!formState.compareAndSet(value = formState.getValue(),
                            FormState.copy((FormState) value, null, null, null, false, false, false, null, 507))) {}
                    return unit;
                }
            case 3:
                {
                    FormViewModel formViewModel = (FormViewModel) target;
                    MutableStateValue formState = formViewModel.state;
                    // The state is read once; both checks and the snapshot handed to the submit
                    // coroutine come from this one value.
                    FormState uiState = (FormState) formState.getValue();
                    // Trimmed first, so a message of only spaces counts as blank: "   " becomes ""
                    // and sets the message error, while "  hi " goes on as "hi".
                    String message = StringHelpers.trim(uiState.message).toString();
                    if (StringHelpers.isBlank(message)) {
                        Object value;
                        // Checked before the name, so when the message and a required name are
                        // both empty only the message error is set.
                        while (!formState.compareAndSet(value = formState.getValue(),
                                FormState.copy((FormState) value, null, null, null, false, false, false,
                                "Введите сообщение", 447))) {}
                    } else if (uiState.nameRequired && StringHelpers.isBlank(StringHelpers.trim(uiState.name).toString())) {
                        // Reached only when nameRequired is true and the trimmed name is blank;
                        // with nameRequired false an empty name passes.
                        Object value;
                        while (!formState.compareAndSet(value = formState.getValue(),
                                FormState.copy((FormState) value, null, null, null, false, false, false,
                                "Введите имя", 447))) {}
                    } else {
                        // Both checks passed: the submit coroutine receives the view model, the
                        // snapshot read above and the trimmed message rather than the raw text.
                        BuildersJvm.launch(CommonHelpers.viewModelScope(formViewModel), null, null,
                                new SubmitBlock(formViewModel, uiState, message, null, 5), 3);
                    }
                    return unit;
                }
            case 4:
                {
                    // Three passes in a fixed order. Properties nodes add the focus targets they
                    // reach to targetNodes. Event nodes then compute their state from the targets
                    // they reach, deferring any target still queued to pendingTargets. Last, each
                    // attached queued target refreshes and may be notified. Each set is cleared
                    // right after its own pass.
                    InvalidationTracker tracker = (InvalidationTracker) target;
                    NodeSet eventNodes = tracker.eventNodes;
                    NodeSet pendingTargets = tracker.pendingTargets;
                    NodeSet targetNodes = tracker.targetNodes;
                    NodeSet propertiesNodes = tracker.propertiesNodes;
                    Object[] propertyElements = propertiesNodes.elements;
                    long[] propertyMetadata = propertiesNodes.metadata;
                    // Each long holds the tags of eight slots, one per byte; lastGroup is
                    // metadata.length - 2, so a one-element metadata array gives -1 and the scan
                    // is skipped.
                    int lastGroup = propertyMetadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = propertyMetadata[group];
                            // only groups with at least one occupied slot
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                // Every group scans eight slots except the last: with lastGroup 2,
                                // group 0 gives ~(0 - 2) = 1 and 1 >>> 31 = 0, so 8; group 2 gives
                                // ~0 = -1 and -1 >>> 31 = 1, so 7.
                                int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    // A tag byte below 128 has its high bit clear and marks an
                                    // occupied slot.
                                    if ((slots & 0xffL) < 128L) {
                                        // Element index is group * 8 + slot; group 1, slot 3 reads
                                        // index 11.
                                        PropertiesNode propertiesNode = (PropertiesNode) propertyElements[(group << 3) + slot];
                                        // Detached properties nodes are skipped and add no
                                        // targets.
                                        if (((BaseSelector) propertiesNode).node.attached) {
                                            BaseSelector owner = (BaseSelector) propertiesNode;
                                            BaseSelector current = owner.node;
                                            NodeStack stack = null;
                                            // Walks the node itself and its delegates that have
                                            // kind bit 0x400: a FocusTargetNode is collected and a
                                            // delegating node is descended into.
                                            while (current != null) {
                                                if (current instanceof FocusTargetNode) {
                                                    targetNodes.add((FocusTargetNode) current);
                                                } else if ((current.kindSet & 0x400) != 0 && current instanceof ModifierNodeBase) {
                                                    BaseSelector delegate = ((ModifierNodeBase) current).delegate;
                                                    int matches = 0;
                                                    // The first matching delegate replaces current; from
                                                    // the second match on, that first match and each
                                                    // further one go onto a stack of capacity 16,
                                                    // created only then, so a node with one match needs
                                                    // no stack.
                                                    for (; delegate != null; delegate = delegate.child) {
                                                        if ((delegate.kindSet & 0x400) != 0) {
                                                            if (++matches == 1) {
                                                                current = delegate;
                                                            } else {
                                                                if (stack == null) {
                                                                    stack = new NodeStack(new BaseSelector[16]);
                                                                }
                                                                if (current != null) {
                                                                    stack.add(current);
                                                                    current = null;
                                                                }
                                                                stack.add(delegate);
                                                            }
                                                        }
                                                    }
                                                    // Exactly one match: the walk carries on with that
                                                    // delegate directly instead of popping.
                                                    if (matches == 1) {
                                                        continue;
                                                    }
                                                }
                                                // No match or several: the next node comes from the
                                                // stack, and the walk ends when pop yields null.
                                                current = CommonHelpers.pop(stack);
                                            }
                                            BaseSelector root = owner.node;
                                            // The root must be attached for the search below it;
                                            // otherwise the error is reported and run returns null
                                            // at once, leaving this set and the later ones
                                            // uncleared.
                                            if (!root.attached) {
                                                ErrorLog.report("visitChildren called on an unattached node");
                                                return null;
                                            }
                                            // Depth-first search of descendants, seeded with the
                                            // root's child, or with its children via addChildren
                                            // when it has none.
                                            NodeStack branches = new NodeStack(new BaseSelector[16]);
                                            BaseSelector firstChild = root.child;
                                            if (firstChild == null) {
                                                CommonHelpers.addChildren(branches, root);
                                            } else {
                                                branches.add(firstChild);
                                            }
                                            while (branches.isNotEmpty()) {
                                                // Pops from the end, so the most recently queued
                                                // branch is searched first.
                                                BaseSelector nodeA = (BaseSelector) branches.removeAt(branches.size - 1);
                                                // When childKindSet lacks bit 0x400, this node is
                                                // passed over and its children are queued instead.
                                                if ((nodeA.childKindSet & 0x400) == 0) {
                                                    CommonHelpers.addChildren(branches, nodeA);
                                                    continue;
                                                }
                                                // Follows the child chain to the first node with bit
                                                // 0x400 and processes it, so the search stops at the
                                                // nearest match on each branch and that match's
                                                // descendants are not queued.
                                                for (; nodeA != null; nodeA = nodeA.child) {
                                                    if ((nodeA.kindSet & 0x400) != 0) {
                                                        NodeStack mutableVector2 = null;
                                                        while (nodeA != null) {
                                                            // Same delegate walk as for the properties node
                                                            // itself, collecting each FocusTargetNode reached.
                                                            if (nodeA instanceof FocusTargetNode) {
                                                                targetNodes.add((FocusTargetNode) nodeA);
                                                            } else if ((nodeA.kindSet & 0x400) != 0 && nodeA instanceof ModifierNodeBase) {
                                                                BaseSelector delegate = ((ModifierNodeBase) nodeA).delegate;
                                                                int matches = 0;
                                                                for (; delegate != null; delegate = delegate.child) {
                                                                    if ((delegate.kindSet & 0x400) != 0) {
                                                                        if (++matches == 1) {
                                                                            nodeA = delegate;
                                                                        } else {
                                                                            if (mutableVector2 == null) {
                                                                                mutableVector2 = new NodeStack(new BaseSelector[16]);
                                                                            }
                                                                            if (nodeA != null) {
                                                                                mutableVector2.add(nodeA);
                                                                                nodeA = null;
                                                                            }
                                                                            mutableVector2.add(delegate);
                                                                        }
                                                                    }
                                                                }
                                                                if (matches == 1) {
                                                                    continue;
                                                                }
                                                            }
                                                            nodeA = CommonHelpers.pop(mutableVector2);
                                                        }
                                                        // Leaves the child chain after the first match; the
                                                        // outer loop then pops the next branch.
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Moves the next slot's tag into the low byte; the shift also
                                    // happens for empty slots, so slot and tag stay aligned.
                                    slots >>= 8;
                                }
                                // Only the last group scans fewer than eight slots, so a short
                                // count means the final group is done.
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            // Also ends the scan when the last group held no occupied slot and was
                            // passed over by the check above.
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    // Cleared only after every properties node is handled; targetNodes now holds
                    // each target they reached, which the event pass tests against.
                    propertiesNodes.clear();
                    Object[] eventElements = eventNodes.elements;
                    long[] eventMetadata = eventNodes.metadata;
                    int lastEventGroup = eventMetadata.length - 2;
                    if (lastEventGroup >= 0) {
                        int group = 0;
                        while (true) {
                            // Same slot scan as the properties pass, over the event set.
                            long slots = eventMetadata[group];
                            // only groups with at least one occupied slot
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                int slotCount = 8 - (~(group - lastEventGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    if ((slots & 0xffL) < 128L) {
                                        SelectionListener focusEventNode = (SelectionListener) eventElements[(group << 3) + slot];
                                        // A detached event node is told Inactive without any
                                        // search.
                                        if (!((BaseSelector) focusEventNode).node.attached) {
                                            focusEventNode.onFocusEvent(inactive);
                                        } else {
                                            BaseSelector owner = (BaseSelector) focusEventNode;
                                            BaseSelector current = owner.node;
                                            // parent holds the last FocusTargetNode met in the
                                            // walk; invalidationSideEffect becomes true once a
                                            // second target is met, because parent is already set
                                            // by then.
                                            FocusTargetNode parent = null;
                                            NodeStack stack = null;
                                            // While true, this node is notified here. It turns
                                            // false once the node reaches a target still queued in
                                            // targetNodes; that target stays there, is added to
                                            // pendingTargets and is notified in the last phase
                                            // instead.
                                            boolean focusStateChanged = true;
                                            boolean invalidationSideEffect = false;
                                            // Walks the event node itself and its delegates before
                                            // searching below it.
                                            while (current != null) {
                                                if (current instanceof FocusTargetNode) {
                                                    FocusTargetNode focusTargetNode = (FocusTargetNode) current;
                                                    if (parent != null) {
                                                        invalidationSideEffect = true;
                                                    }
                                                    // A target still queued for the last pass is put in
                                                    // pendingTargets, so it is notified there even if
                                                    // its state does not change.
                                                    if (targetNodes.contains(focusTargetNode)) {
                                                        pendingTargets.add(focusTargetNode);
                                                        focusStateChanged = false;
                                                    }
                                                    parent = focusTargetNode;
                                                } else if ((current.kindSet & 0x400) != 0 && current instanceof ModifierNodeBase) {
                                                    BaseSelector delegate = ((ModifierNodeBase) current).delegate;
                                                    int matches = 0;
                                                    for (; delegate != null; delegate = delegate.child) {
                                                        if ((delegate.kindSet & 0x400) != 0) {
                                                            if (++matches == 1) {
                                                                current = delegate;
                                                            } else {
                                                                if (stack == null) {
                                                                    stack = new NodeStack(new BaseSelector[16]);
                                                                }
                                                                if (current != null) {
                                                                    stack.add(current);
                                                                    current = null;
                                                                }
                                                                stack.add(delegate);
                                                            }
                                                        }
                                                    }
                                                    if (matches == 1) {
                                                        continue;
                                                    }
                                                }
                                                current = CommonHelpers.pop(stack);
                                            }
                                            BaseSelector root = owner.node;
                                            if (!root.attached) {
                                                ErrorLog.report("visitChildren called on an unattached node");
                                                return null;
                                            }
                                            // Same descendant search as in the properties pass,
                                            // but each target met updates parent,
                                            // invalidationSideEffect and pendingTargets as in the
                                            // walk above.
                                            NodeStack mutableVector = new NodeStack(new BaseSelector[16]);
                                            BaseSelector firstChild = root.child;
                                            if (firstChild == null) {
                                                CommonHelpers.addChildren(mutableVector, root);
                                            } else {
                                                mutableVector.add(firstChild);
                                            }
                                            while (mutableVector.isNotEmpty()) {
                                                BaseSelector nodeA = (BaseSelector) mutableVector.removeAt(mutableVector.size - 1);
                                                if ((nodeA.childKindSet & 0x400) == 0) {
                                                    CommonHelpers.addChildren(mutableVector, nodeA);
                                                    continue;
                                                }
                                                for (; nodeA != null; nodeA = nodeA.child) {
                                                    if ((nodeA.kindSet & 0x400) != 0) {
                                                        NodeStack mutableVector2 = null;
                                                        while (nodeA != null) {
                                                            if (nodeA instanceof FocusTargetNode) {
                                                                FocusTargetNode focusTargetNode2 = (FocusTargetNode) nodeA;
                                                                if (parent != null) {
                                                                    invalidationSideEffect = true;
                                                                }
                                                                // Same deferral as in the walk above: a queued
                                                                // target goes to pendingTargets and this node's own
                                                                // notification is dropped.
                                                                if (targetNodes.contains(focusTargetNode2)) {
                                                                    pendingTargets.add(focusTargetNode2);
                                                                    focusStateChanged = false;
                                                                }
                                                                parent = focusTargetNode2;
                                                            } else if ((nodeA.kindSet & 0x400) != 0 && nodeA instanceof ModifierNodeBase) {
                                                                BaseSelector delegate = ((ModifierNodeBase) nodeA).delegate;
                                                                int matches = 0;
                                                                for (; delegate != null; delegate = delegate.child) {
                                                                    if ((delegate.kindSet & 0x400) != 0) {
                                                                        if (++matches == 1) {
                                                                            nodeA = delegate;
                                                                        } else {
                                                                            if (mutableVector2 == null) {
                                                                                mutableVector2 = new NodeStack(new BaseSelector[16]);
                                                                            }
                                                                            if (nodeA != null) {
                                                                                mutableVector2.add(nodeA);
                                                                                nodeA = null;
                                                                            }
                                                                            mutableVector2.add(delegate);
                                                                        }
                                                                    }
                                                                }
                                                                if (matches == 1) {
                                                                    continue;
                                                                }
                                                            }
                                                            nodeA = CommonHelpers.pop(mutableVector2);
                                                        }
                                                        break;
                                                    }
                                                }
                                            }
                                            if (focusStateChanged) {
                                                // More than one target met gives focusStateOf for
                                                // this node, exactly one gives that target's state,
                                                // and none gives Inactive; a node that reaches only
                                                // target T in state S receives S.
                                                focusEventNode.onFocusEvent(invalidationSideEffect ? ComposeTypography.focusStateOf(focusEventNode) : parent != null ? parent.getFocusState() : inactive);
                                            }
                                        }
                                    }
                                    slots >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastEventGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    // pendingTargets now lists the targets whose notification the event pass
                    // deferred.
                    eventNodes.clear();
                    Object[] targetElements = targetNodes.elements;
                    long[] targetMetadata = targetNodes.metadata;
                    int lastTargetGroup = targetMetadata.length - 2;
                    if (lastTargetGroup >= 0) {
                        int group = 0;
                        while (true) {
                            // Same slot scan over targetNodes as filled by the properties pass.
                            long slots = targetMetadata[group];
                            // only groups with at least one occupied slot
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                int slotCount = 8 - (~(group - lastTargetGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    if ((slots & 0xffL) < 128L) {
                                        FocusTargetNode node = (FocusTargetNode) targetElements[(group << 3) + slot];
                                        // Detached targets get no refresh and no notification.
                                        if (node.attached) {
                                            ProgressEvent previousState = node.getFocusState();
                                            node.refreshFocusState();
                                            // Notifies when refreshFocusState changed the state,
                                            // compared by reference, or when the event pass
                                            // deferred the node; because || short-circuits, a
                                            // changed node stays in pendingTargets, which is
                                            // emptied just below.
                                            if (previousState != node.getFocusState() || pendingTargets.remove(node)) {
                                                ComposeTypography.notifyFocusChanged(node);
                                            }
                                        }
                                    }
                                    slots >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastTargetGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    targetNodes.clear();
                    pendingTargets.clear();
                    // onInvalidated runs only after all three sets and pendingTargets have been
                    // emptied.
                    tracker.onInvalidated.run();
                    // The sets were cleared above, so these checks fail only when nodes were
                    // queued again after their set was cleared, by a later pass or by
                    // onInvalidated; throw null is reached only if fail returns, and then throws
                    // NullPointerException.
                    if (!propertiesNodes.isEmpty()) {
                        StateErrors.fail("Unprocessed FocusProperties nodes");
                        throw null;
                    }
                    if (!eventNodes.isEmpty()) {
                        StateErrors.fail("Unprocessed FocusEvent nodes");
                        throw null;
                    }
                    if (!targetNodes.isEmpty()) {
                        StateErrors.fail("Unprocessed FocusTarget nodes");
                        throw null;
                    }
                    return unit;
                }
            case 5:
                {
                    FocusRequester requester = (FocusRequester) target;
                    // The callback runs only when the target's state is the Inactive instance
                    // itself; any other state leaves it untouched.
                    if (requester.targetNode.getFocusState() == inactive) {
                        requester.callback.run();
                    }
                    return unit;
                }
            case 6:
                {
                    MoviesViewModel moviesViewModel = (MoviesViewModel) target;
                    // All four collections are emptied before the new state is published and the
                    // refresh coroutine is launched.
                    moviesViewModel.loadedItems.clear();
                    moviesViewModel.loadedPages.clear();
                    moviesViewModel.loadedKeys.clear();
                    moviesViewModel.pendingKeys.clear();
                    MutableStateValue state = moviesViewModel.state;
                    // Replaces the state with a fresh HomeUiState in which currentSection is the
                    // only field taken from the old value; this uses updateState, not a
                    // compareAndSet loop.
                    state.updateState(null, new HomeUiState(null, null, null, null, null, null, ((HomeUiState) state.getValue()).currentSection, null, 16773119));
                    BuildersJvm.launch(CommonHelpers.viewModelScope(moviesViewModel), null, null, new HomeRefreshCoroutine(moviesViewModel, null), 3);
                    return unit;
                }
            case 7:
                {
                    MutableStateValue uiState = ((MovieDetailStore) target).uiState;
                    Object value;
                    // Same retry pattern as above; this copy also passes EmptyListValue.INSTANCE
                    // as one of its arguments.
                    while (!uiState.compareAndSet(value = uiState.getValue(),
                            MovieDetailUiState.copy((MovieDetailUiState) value, null, null, null, null, null, null, null, false, null, EmptyListValue.INSTANCE, null, null,
                            null, false, false, false, false, false, false, null, false, false, false, false, null,
                            null, null, null, null, null, null, null, false, false, false, null, null, null, 0L, false,
                            false, null, null, null, null, 0, null, false, false, -897, 131071))) {}
                    return unit;
                }
            case 8:
                {
                    MovieDetailStore movieDetailStore = (MovieDetailStore) target;
                    // The comment is trimmed before the blank check and the trimmed text is what
                    // gets sent; a comment of only spaces launches nothing.
                    String comment = StringHelpers.trim(((MovieDetailUiState) movieDetailStore.uiState.getValue()).commentText).toString();
                    if (!StringHelpers.isBlank(comment)) {
                        BuildersJvm.launch(CommonHelpers.viewModelScope(movieDetailStore), null, null, new CommentTorrentCoroutine(movieDetailStore, comment, null), 3);
                    }
                    return unit;
                }
            case 9:
                {
                    MutableStateValue uiState = ((MovieDetailStore) target).uiState;
                    Object value;
                    while (!uiState.compareAndSet(value = uiState.getValue(),
                            MovieDetailUiState.copy((MovieDetailUiState) value, null, null, null, null, null, null, null, false, null, null, null, null,
                            null, false, false, false, false, false, false, null, false, false, false, false, null,
                            null, null, null, null, null, null, null, false, false, false, null, null, null, 0L, false,
                            false, null, null, null, null, 0, null, false, false, -100663297, 131071))) {}
                    return unit;
                }
            case 10:
                ((MovieDetailStore) target).handleRetry();
                return unit;
            case 11:
                {
                    MovieDetailStore movieDetailStore2 = (MovieDetailStore) target;
                    // getClass only forces a null check on the store before the launch.
                    movieDetailStore2.getClass();
                    BuildersJvm.launch(CommonHelpers.viewModelScope(movieDetailStore2), null, null, new MovieLoadCoroutine(movieDetailStore2, null), 3);
                    return unit;
                }
            case 12:
                ((MovieDetailStore) target).handleContinue();
                return unit;
            case 13:
                {
                    MovieDetailStore movieDetailStore3 = (MovieDetailStore) target;
                    movieDetailStore3.getClass();
                    // Any Throwable from the steps below is caught and dropped, and the steps
                    // after the one that threw do not run.
                    try {
                        // apply updates the in-memory preferences at once and writes to disk in
                        // the background; the in-memory autoDownloadNext state is then set to true
                        // as well.
                        SettingsStore settings = movieDetailStore3.settings;
                        settings.prefs.edit().putBoolean("auto_download_next_episode", true).apply();
                        MutableStateValue autoDownload = settings.autoDownloadNext;
                        Boolean enabled = Boolean.TRUE;
                        autoDownload.getClass();
                        autoDownload.updateState(null, enabled);
                        MutableStateValue uiState = movieDetailStore3.uiState;
                        Object value;
                        // This copy passes true in one boolean argument; handleContinue runs only
                        // after the preference, the flag and the UI state are all updated.
                        while (!uiState.compareAndSet(value = uiState.getValue(),
                                MovieDetailUiState.copy((MovieDetailUiState) value, null, null, null, null, null, null, null, false, null, null, null,
                                null, null, false, false, false, false, false, false, null, false, false, false, false,
                                null, null, null, null, null, null, null, null, false, false, false, null, null, null,
                                0L, false, true, null, null, null, null, 0, null, false, false, -1, 130815))) {}
                        movieDetailStore3.handleContinue();
                    } catch (Throwable th) {}
                    return unit;
                }
            case 14:
                ((MovieDetailStore) target).handleDismiss();
                return unit;
            case 15:
                {
                    MutableStateValue uiState = ((MovieDetailStore) target).uiState;
                    Object value6;
                    MovieDetailUiState movieDetailUiState;
                    // Unlike the plain loops, this one decides inside the loop whether to change
                    // anything, so the watchProgress check is redone on each retry.
                    do {
                        value6 = uiState.getValue();
                        movieDetailUiState = (MovieDetailUiState) value6;
                        WatchProgressParams watchProgress = movieDetailUiState.watchProgress;
                        // Without watchProgress the loop sets the unchanged value back, so nothing
                        // changes.
                        if (watchProgress != null) {
                            int position = watchProgress.position;
                            // A negative saved position is clamped to 0, so -5 becomes 0 and 120
                            // stays 120; the two trues are passed along with it.
                            movieDetailUiState = MovieDetailUiState.copy(movieDetailUiState, null, null, null, null, null, null, null, false, null, null, null, null,
                                    null, false, false, false, false, false, false, null, false, false, false, false,
                                    null, null, null, null, null, null, null, null, false, false, false, null, null,
                                    null, 0L, false, false, null, null, null, null, position < 0 ? 0 : position, null, true, true, -1,
                                    8191);
                        }
                    } while (!uiState.compareAndSet(value6, movieDetailUiState));
                    return unit;
                }
            case 16:
                {
                    MutableStateValue uiState = ((MovieDetailStore) target).uiState;
                    Object value;
                    // Unconditional form of the previous case: the same two trues, with the
                    // position argument fixed at 0.
                    while (!uiState.compareAndSet(value = uiState.getValue(),
                            MovieDetailUiState.copy((MovieDetailUiState) value, null, null, null, null, null, null, null, false, null, null, null, null,
                            null, false, false, false, false, false, false, null, false, false, false, false, null,
                            null, null, null, null, null, null, null, false, false, false, null, null, null, 0L, false,
                            false, null, null, null, null, 0, null, true, true, -1, 8191))) {}
                    return unit;
                }
            case 17:
                {
                    MutableStateValue uiState = ((MovieDetailStore) target).uiState;
                    Object value8;
                    MovieDetailUiState movieDetailUiState2;
                    // As in case 15, promptVisible is checked again on every retry.
                    do {
                        value8 = uiState.getValue();
                        movieDetailUiState2 = (MovieDetailUiState) value8;
                        // The copy is made only while promptVisible is true; otherwise the current
                        // value is set back unchanged.
                        if (movieDetailUiState2.promptVisible) {
                            movieDetailUiState2 = MovieDetailUiState.copy(movieDetailUiState2, null, null, null, null, null, null, null, false, null, null, null, null,
                                    null, false, false, false, false, false, false, null, false, false, false, false,
                                    null, null, null, null, null, null, null, null, false, false, false, null, null,
                                    null, 0L, false, false, null, null, null, null, 0, null, false, false, -1, 65535);
                        }
                    } while (!uiState.compareAndSet(value8, movieDetailUiState2));
                    return unit;
                }
            case 18:
                {
                    // Same null check as case 11, then the catalog coroutine is launched.
                    MovieDetailStore movieDetailStore4 = (MovieDetailStore) target;
                    movieDetailStore4.getClass();
                    BuildersJvm.launch(CommonHelpers.viewModelScope(movieDetailStore4), null, null, new CatalogSuspendLambda(movieDetailStore4, null), 3);
                    return unit;
                }
            case 19:
                ((MovieDetailStore) target).handleRefresh();
                return unit;
            case 20:
                {
                    MovieDetailStore movieDetailStore5 = (MovieDetailStore) target;
                    MutableStateValue uiState = movieDetailStore5.uiState;
                    // loggedIn is read once here; the retry loops below do not check it again.
                    if (!((MovieDetailUiState) uiState.getValue()).loggedIn) {
                        Object value;
                        // Not logged in: the copy carries the string login_required and nothing is
                        // loaded.
                        while (!uiState.compareAndSet(value = uiState.getValue(),
                                MovieDetailUiState.copy((MovieDetailUiState) value, null, null, null, null, null, null, null, false, null, null, null,
                                null, null, false, false, false, false, false, false, null, false, false, false, false,
                                null, null, null, null, "login_required", null, null, null, false, false, false, null,
                                null, null, 0L, false, false, null, null, null, null, 0, null, false, false, -268435457,
                                131071))) {}
                    } else {
                        Object value;
                        // Logged in: the state is copied with true flags and an empty list first,
                        // and only then is MovieDataLoader launched.
                        while (!uiState.compareAndSet(value = uiState.getValue(),
                                MovieDetailUiState.copy((MovieDetailUiState) value, null, null, null, null, null, null, null, false, null, null, null,
                                null, null, false, false, false, false, false, true, EmptyListValue.INSTANCE, true, false, false, false,
                                null, null, null, null, null, null, null, null, false, false, false, null, null, null,
                                0L, false, false, null, null, null, null, 0, null, false, false, -1835009, 131071))) {}
                        BuildersJvm.launch(CommonHelpers.viewModelScope(movieDetailStore5), null, null, new MovieDataLoader(movieDetailStore5, null, 1), 3);
                    }
                    return unit;
                }
            case 21:
                {
                    MutableStateValue uiState = ((MovieDetailStore) target).uiState;
                    Object value;
                    while (!uiState.compareAndSet(value = uiState.getValue(),
                            MovieDetailUiState.copy((MovieDetailUiState) value, null, null, null, null, null, null, null, false, null, null, null, null,
                            null, false, false, false, false, false, false, null, false, false, false, false, null,
                            null, null, null, null, null, null, null, false, false, false, null, null, null, 0L, false,
                            false, null, null, null, null, 0, null, false, false, -262145, 131071))) {}
                    return unit;
                }
            case 22:
                ((ConnectionState) target).reconnect();
                return unit;
            // Cases 22 and 23 do the same thing.
            case 23:
                ((ConnectionState) target).reconnect();
                return unit;
            case 25:
                ((DialogController) target).dismiss();
                return unit;
            case 28:
                {
                    // The state is read once, and all three flags below come from that single
                    // snapshot.
                    ConfirmHolder confirmHolder = (ConfirmHolder) target;
                    ConfirmState confirmState = (ConfirmState) confirmHolder.state.getValue();
                    // Closes with false only when the confirm state is visible and neither busy
                    // nor dismissed; in any other state this case does nothing.
                    if (!confirmState.busy && !confirmState.dismissed && confirmState.visible) {
                        confirmHolder.close(false);
                    }
                    return unit;
                }
            // Reached by cases 24, 26, 27 and any other unlisted caseId: closes with true without
            // checking the confirm state.
            default:
                ((ConfirmHolder) target).close(true);
                return unit;
        }
    }
}
