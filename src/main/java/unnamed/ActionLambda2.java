/*
 * Runs one of many small one-argument behaviors on a single object, chosen by the integer kind
 * fixed when it is built, with callback and source holding the two values that behavior needs. The
 * behaviors include looking up keys by list position, registering and removing animations and
 * tracked items, building child constraints and placing children, scaling a graphics layer,
 * drawing with a clip, setting semantics, navigation options, swapping lifecycle observers, touch
 * dispatch, shutting down the recomposer, publishing inset changes, scroll and selection gestures,
 * and draining a closed update channel. Any kind outside 0 to 28 takes the default branch, which
 * places a child with a layer block. Most branches return the shared unit instance.
 */
package unnamed;

import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

public final class ActionLambda2 extends LambdaBase implements BackResultListener {
    /**
     * Selects the branch of invoke that runs. The two-argument constructor always sets 11, and any
     * value outside 0 to 28 reaches the default branch.
     */
    public final int kind;

    /**
     * First stored value. Its type depends on kind and each branch casts it, so a kind paired with
     * the wrong object fails with ClassCastException when invoked.
     */
    public final Object callback;

    /**
     * Second stored value, cast per kind in the same way as callback.
     */
    public final Object source;

    /**
     * Builds the kind-11 placement behavior. The list goes into source and the offset source into
     * callback, which matches the casts in case 11.
     */
    public ActionLambda2(List list, OffsetSource offsetSource) {
        super(1);
        this.kind = 11;
        this.source = list;
        this.callback = offsetSource;
    }

    /**
     * The caller must pair kind with callback and source objects of the types that kind's branch
     * casts them to.
     */
    public ActionLambda2(Object callback, int kind, Object source) {
        super(1);
        this.kind = kind;
        this.callback = callback;
        this.source = source;
    }

    // Each kind is a separate lambda body that shares this class.
    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        // Case 21 stores this in dispatchMode when the touch callback reports the down event as
        // handled.
        int consumedMode = 2;
        float zero = 0.0F;
        // Case 27 clears this when the selection cannot be updated, so the pointer change is not
        // consumed.
        int consumed = 1;
        // Stays null for the early returns in cases 9 and 16 and becomes the unit instance only on
        // their normal exit.
        UnitValue result = null;
        // Shared loop counter for cases 8 and 11, which both start it at 0.
        int loopIndex = 0;
        switch (kind) {
            // Cases 0 to 5, 14, 15 and 20 share this shape: arg is a boxed index, and the element
            // of source at that index is passed to the key mapper, whose result is returned. An
            // index outside the list throws from get.
            case 0: {
                int position = ((Number) arg).intValue();
                return ((KeyMapper) this.callback).invoke(((List) this.source).get(position));
            }
            case 1: {
                int position = ((Number) arg).intValue();
                return ((KeyMapper) this.callback).invoke(((List) this.source).get(position));
            }
            case 2: {
                int position = ((Number) arg).intValue();
                return ((KeyMapper) this.callback).invoke(((List) this.source).get(position));
            }
            case 3: {
                int position = ((Number) arg).intValue();
                return ((KeyMapper) this.callback).invoke(((ArrayList) this.source).get(position));
            }
            case 4: {
                int position = ((Number) arg).intValue();
                return ((KeyMapper) this.callback).invoke(((ArrayList) this.source).get(position));
            }
            case 5: {
                int position = ((Number) arg).intValue();
                return ((KeyMapper) this.callback).invoke(((ArrayList) this.source).get(position));
            }
            case 6: {
                DisposableScope scope = (DisposableScope) arg;
                AnimationRegistry registry = (AnimationRegistry) this.callback;
                AnimatedValue animation = (AnimatedValue) this.source;
                // The animation is added and the registry flagged as running before a
                // DisposeResult tagged 3 is returned that carries the same registry and animation.
                registry.animations.add(animation);
                registry.running.setValue(Boolean.TRUE);
                return new DisposeResult(registry, 3, animation);
            }
            case 7: {
                Throwable error = (Throwable) arg;
                AwaiterRegistry registry = (AwaiterRegistry) this.callback;
                Object lock = registry.lock;
                FrameAwaiter awaiter = (FrameAwaiter) this.source;
                // The removal happens while holding the registry's lock object. The Throwable
                // argument does not affect what is removed.
                synchronized (lock) {
                    ((ArrayList) registry.awaiters).remove(awaiter);
                }
                return UnitValue.INSTANCE;
            }
            case 8: {
                // Produces one (item index, constraints) pair per span in the line. The index
                // starts at firstIndex and the offset is the sum of earlier spans. For example,
                // firstIndex 4 with spans 2 and 1 gives (4, childConstraints(0, 2)) and (5,
                // childConstraints(2, 1)).
                int lineIndex = ((Number) arg).intValue();
                LineInfo line = ((LineProvider) this.callback).lineAt(lineIndex);
                int itemIndex = line.firstIndex;
                List spans;
                ArrayList pairs = new ArrayList<>((spans = line.spans).size());
                ConstraintsFactory factory = (ConstraintsFactory) this.source;
                int count = spans.size();
                int offset = 0;
                for (; loopIndex < count; loopIndex++) {
                    // Casting the long to int keeps only its low 32 bits as the span.
                    int span = (int) ((SpanInfo) spans.get(loopIndex)).packedSpan;
                    Integer key = itemIndex;
                    long constraints = factory.childConstraints(offset, span);
                    ConstraintsValue value = new ConstraintsValue(constraints);
                    pairs.add(new FocusCandidate(key, value));
                    itemIndex++;
                    offset += span;
                }
                return pairs;
            }
            case 9: {
                PlaceScope scope = (PlaceScope) arg;
                ArrayList items = (ArrayList) this.callback;
                int count = items.size();
                for (int itemIndex = 0; itemIndex < count; itemIndex++) {
                    MeasuredItem item = (MeasuredItem) items.get(itemIndex);
                    List placeables = item.placeables;
                    // A layoutSize of Integer.MIN_VALUE marks an item that has not been positioned
                    // yet. illegalState is called with the message and null is returned.
                    if (item.layoutSize == Integer.MIN_VALUE) {
                        CoroutineErrors.illegalState("position() should be called first");
                        return result;
                    }
                    int placeableCount = placeables.size();
                    for (int placeableIndex = 0; placeableIndex < placeableCount; placeableIndex++) {
                        PlaceableItem placeable = (PlaceableItem) placeables.get(placeableIndex);
                        int height = placeable.height;
                        long offset = item.offset;
                        // Runs the spacing computation for each placeable before placement. Its
                        // return value is not kept.
                        item.spacing.compute(placeableIndex, item.key);
                        // Each placeable goes at the item's offset plus its visual offset, added
                        // as packed offsets.
                        PlaceScope.placeRelative(scope, placeable, PackedOffset.plus(offset, item.visualOffset));
                    }
                }
                ((ValueHolder) this.source).getValue();
                result = UnitValue.INSTANCE;
                return result;
            }
            case 10: {
                DisposableScope scope = (DisposableScope) arg;
                ItemTracker tracker = (ItemTracker) this.callback;
                Collection items = tracker.items;
                Object item = this.source;
                // Removes the source item from the tracker's collection, then returns a
                // DisposeResult tagged 4 that carries the tracker and the item.
                items.remove(item);
                return new DisposeResult(tracker, 4, item);
            }
            case 11: {
                PlaceScope scope = (PlaceScope) arg;
                // filterId yields (placeable, optional offset provider) pairs, and when it returns
                // null nothing is placed. Each placeable goes at its provider's packed offset, or
                // at 0L when it has no provider.
                ArrayList pairs = ComposeValidator.filterId((List) this.source, (BackFallback) ((OffsetSource) this.callback).offsetFactory);
                if (pairs != null) {
                    int count = pairs.size();
                    for (; loopIndex < count; loopIndex++) {
                        FocusCandidate pair = (FocusCandidate) pairs.get(loopIndex);
                        PlaceableItem placeable = (PlaceableItem) pair.first;
                        BackFallback offsetProvider = (BackFallback) pair.second;
                        PlaceScope.placeAt(scope, placeable, offsetProvider != null ? ((PackedOffset) offsetProvider.invoke()).packedValue : 0L);
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 12: {
                LayerScope layer = (LayerScope) arg;
                // The transform is skipped when offset or height is NaN or height is 0, which
                // keeps the division below away from zero. The origin's y fraction is (offset +
                // height) / height, so offset 20 with height 100 gives 1.2, a pivot 20% of the
                // height below the bottom edge. The x fraction is fixed at 0.5.
                float offset = ((StateController) this.callback).state.offset.floatValue();
                float height = DensityUtilsKt.height(layer.size);
                if (!Float.isNaN(offset) && !Float.isNaN(height) && height != 0.0F) {
                    float scale = ((Number) ((AnimationUtils) this.source).currentValue()).floatValue();
                    layer.setScaleX(ScaleMath.scaleX(layer, scale));
                    layer.setScaleY(ScaleMath.scaleY(layer, scale));
                    layer.setTransformOrigin(ComposeUpdateScope.packFloats(0.5F, (offset + height) / height));
                }
                return UnitValue.INSTANCE;
            }
            case 13: {
                SemanticsBuilder semantics = (SemanticsBuilder) arg;
                PropertyRef[] properties = SemanticsKeys.propertyRefs;
                SemanticsKey weightKey = SemanticsKeyList.weightKey;
                PropertyRef property = SemanticsKeys.propertyRefs[9];
                Float weight = 1.0F;
                // Sets weight 1.0, the text from callback, and a click action with a null label
                // that wraps source in a CallbackAdapter tagged 3.
                semantics.set(weightKey, weight);
                SemanticsKeys.setText(semantics, (String) this.callback);
                CallbackAdapter adapter = new CallbackAdapter((BackFallback) this.source, 3);
                semantics.set(ActionKeys.clickAction, new LabeledAction(null, adapter));
                return UnitValue.INSTANCE;
            }
            case 14: {
                int position = ((Number) arg).intValue();
                return ((KeyMapper) this.callback).invoke(((List) this.source).get(position));
            }
            case 15: {
                int position = ((Number) arg).intValue();
                return ((KeyMapper) this.callback).invoke(((List) this.source).get(position));
            }
            case 16: {
                OptionsBuilder builder = (OptionsBuilder) arg;
                RouteController controller = (RouteController) this.source;
                OptionsTarget target = builder.target;
                // Enter and exit animations are always cleared. A plain destination needs nothing
                // more. For a graph, the loop walks the chain produced from the destination with
                // toParent and stops once an element equals the current destination's parent.
                target.enterAnim = 0;
                target.exitAnim = 0;
                RouteNode destination = (RouteNode) this.callback;
                if (destination instanceof RouteGraph) {
                    int nodeTag = RouteNode.NODE_TAG;
                    Iterator parents = SequenceUtils.generate(destination, NodeSteps.toParent).iterator();
                    RouteNode parent;
                    RouteNode current;
                    do {
                        // The chain ran out without a match, so the builder pops up to the last
                        // node of the start-node chain from the controller's graph, non-inclusive,
                        // with state saved. An empty start chain calls noSuchElement and returns
                        // null.
                        if (!parents.hasNext()) {
                            int graphTag = RouteGraph.GRAPH_TAG;
                            Iterator nodes = SequenceUtils.generate(controller.graph(), NodeSteps.toStartNode).iterator();
                            if (nodes.hasNext()) {
                                // Steps through to the final element of the start-node chain.
                                Object last = nodes.next();
                                while (nodes.hasNext()) {
                                    last = nodes.next();
                                }
                                builder.setPopUpTo(((RouteNode) last).id);
                                builder.inclusive = false;
                                builder.saveState = true;
                                break;
                            }
                            ElementErrors.noSuchElement("Sequence is empty.");
                            return result;
                        }
                        parent = (RouteNode) parents.next();
                        current = controller.currentDestination();
                    } while (!ComposeValidator.areEqual(parent, current != null ? current.parent : null));
                }
                result = UnitValue.INSTANCE;
                return result;
            }
            case 17: {
                DisposableScope scope = (DisposableScope) arg;
                RouteController controller = (RouteController) this.callback;
                LifecycleHolder owner = (LifecycleHolder) this.source;
                RouteLifecycleObserver observer = controller.lifecycleObserver;
                // Re-registration happens only when the owner differs. The shared observer is
                // removed from the previous owner's lifecycle, if any, before it is added to the
                // new one, so it is never attached to two owners at once.
                if (!owner.equals(controller.lifecycleOwner)) {
                    LifecycleHolder previous = controller.lifecycleOwner;
                    if (previous != null) {
                        LifecycleTracker lifecycle = previous.lifecycle();
                        if (lifecycle != null) {
                            lifecycle.removeObserver(observer);
                        }
                    }
                    controller.lifecycleOwner = owner;
                    owner.lifecycle().addObserver(observer);
                }
                return new NoOpDisposal(3);
            }
            case 18: {
                DisposableScope scope = (DisposableScope) arg;
                ObservableState state = (ObservableState) this.callback;
                EffectBlock block = (EffectBlock) this.source;
                // Returns a DisposeResult tagged 5 that carries the state and the effect block.
                return new DisposeResult(state, 5, block);
            }
            case 19: {
                ContentDrawer drawer = (ContentDrawer) arg;
                // A positive width draws the content clipped to a band. Any other width draws it
                // unclipped.
                long size = ((DensityUtilsKt) ((LazyValue) this.callback).get()).packedValue;
                float width = DensityUtilsKt.width(size);
                if (width > 0.0F) {
                    int styleId = OutlineDefaults.COMPANION_ID;
                    // gap is 4 dp in pixels. start is the padding start minus gap, and end is
                    // start plus width plus two gaps. At density 1 with padding 16 and width 100:
                    // start 12, end 120, and the default branch clips from 12 to 120.
                    float gap = drawer.toPx(4.0F);
                    CanvasScope canvas = drawer.drawScope;
                    float start = drawer.toPx(((PaddingSpec) this.source).start(drawer.getLayoutDirection())) - gap;
                    float end = gap * 2.0F + (width + start);
                    LayoutDir layoutDirection = drawer.getLayoutDirection();
                    int[] mapping = OutlineMappings.$SwitchMap$unnamed$LayoutDir;
                    float left;
                    // The direction mapped to case 1 mirrors the band against the canvas width.
                    // With canvas width 300 and the numbers above, left is 180 and end is 288. A
                    // negative start is treated as 0 in both branches.
                    switch (mapping[layoutDirection.ordinal()]) {
                        case 1:
                            left = DensityUtilsKt.width(canvas.size()) - end;
                            break;
                        default:
                            left = start < 0.0F ? 0.0F : start;
                            break;
                    }
                    switch (mapping[drawer.getLayoutDirection().ordinal()]) {
                        case 1:
                            end = DensityUtilsKt.width(canvas.size()) - (!(start < 0.0F) ? start : zero);
                            break;
                        default:
                            break;
                    }
                    float height = DensityUtilsKt.height(size);
                    // The clip spans from minus half to plus half the height, so it is centred on
                    // y = 0.
                    float top = -height / 2.0F;
                    float bottom = height / 2.0F;
                    LayerContext context = canvas.drawContext;
                    long previousSize = context.getSize();
                    // The canvas is saved before the clip. The finally block passes the saved size
                    // to restoreState even if drawContent throws.
                    context.getCanvas().save();
                    try {
                        ((LayerContext) ((ContextTransform) context.transform).owner).getCanvas().clipRect(left, top, end, bottom, 0);
                        drawer.drawContent();
                    } finally {
                        StringBuilderUtilsKt.restoreState(context, previousSize);
                    }
                } else {
                    drawer.drawContent();
                }
                return UnitValue.INSTANCE;
            }
            case 20: {
                int position = ((Number) arg).intValue();
                return ((KeyMapper) this.callback).invoke(((List) this.source).get(position));
            }
            case 21: {
                MotionEvent event = (MotionEvent) arg;
                TouchInterop interop = (TouchInterop) this.source;
                // Masked action 0 is MotionEvent.ACTION_DOWN. On a down event, dispatchMode
                // becomes 2 when the callback returns true and 3 otherwise. For any other action
                // the callback runs and its result is ignored. A missing callback goes to
                // throwUninitialized.
                if (event.getActionMasked() == 0) {
                    DispatchState state = (DispatchState) this.callback;
                    TouchCallback onTouchEvent = interop.onTouchEvent;
                    if (onTouchEvent == null) {
                        ComposeValidator.throwUninitialized("onTouchEvent");
                        throw null;
                    }
                    state.dispatchMode = !((Boolean) onTouchEvent.invoke(event)).booleanValue() ? 3 : consumedMode;
                } else {
                    TouchCallback onTouchEvent = interop.onTouchEvent;
                    if (onTouchEvent == null) {
                        ComposeValidator.throwUninitialized("onTouchEvent");
                        throw null;
                    }
                    onTouchEvent.invoke(event);
                }
                return UnitValue.INSTANCE;
            }
            case 22: {
                DrawCanvasScope scope = (DrawCanvasScope) arg;
                // Draws a 2 dp stroke ring at radius 10 dp minus half the stroke, so the stroke's
                // outer edge lands at 10 dp. At density 2 that is a 4 px stroke drawn at radius
                // 18, with its outer edge at 20.
                float strokeWidth = scope.toPx(2.0F);
                ObservableState colorState = (ObservableState) this.callback;
                long color = ((ColorValues) colorState.getValue()).value;
                float radius = scope.toPx(10.0F);
                float halfStroke = strokeWidth / 2.0F;
                DrawCanvasScope.drawCircle(scope, color, radius - halfStroke, 0L, new StrokeStyle(strokeWidth, 0.0F, 0, 0, 30), 108);
                ObservableState progressState = (ObservableState) this.source;
                // The filled inner circle is drawn only when the progress value compares greater
                // than 0. Its radius is that value in pixels minus half the stroke.
                if (Float.compare(((DpValue) progressState.getValue()).value, 0.0F) > 0) {
                    DrawCanvasScope.drawCircle(scope, ((ColorValues) colorState.getValue()).value, scope.toPx(((DpValue) progressState.getValue()).value) - halfStroke, 0L, FillStyle.INSTANCE, 108);
                }
                return UnitValue.INSTANCE;
            }
            case 23: {
                Throwable error = (Throwable) arg;
                RecomposerCore core = (RecomposerCore) this.callback;
                Object lock = core.stateLock;
                Throwable cause = (Throwable) this.source;
                // Under the state lock, the close cause becomes source. The argument error is
                // added to it as suppressed unless the error is null or a CancellationException.
                // When source is null the close cause is null. The state flow is then given
                // ShutDown through compareAndSet with an expected value of null.
                synchronized (lock) {
                    if (cause != null) {
                        if (error != null) {
                            if (error instanceof CancellationException) {
                                error = null;
                            }
                            if (error != null) {
                                ComposeStateHelper.addSuppressed(cause, error);
                            }
                        }
                    } else {
                        cause = null;
                    }
                    core.closeCause = cause;
                    AtomicStateFlow stateFlow = core.stateFlow;
                    RecomposerState shutDown = RecomposerState.ShutDown;
                    stateFlow.compareAndSet(null, shutDown);
                }
                return UnitValue.INSTANCE;
            }
            case 24: {
                ((ValueSink) this.callback).accept(arg);
                ValueListener listener = (ValueListener) this.source;
                if (listener != null) {
                    listener.onValue(arg);
                }
                return UnitValue.INSTANCE;
            }
            case 25: {
                InsetsSnapshot insets = (InsetsSnapshot) arg;
                InsetsHolder holder = (InsetsHolder) this.callback;
                InsetsSnapshot previous = (InsetsSnapshot) this.source;
                // Publishes a change that pairs the captured previous snapshot with the new one.
                InsetsChange change = new InsetsChange(previous, insets);
                holder.current.setValue(change);
                return UnitValue.INSTANCE;
            }
            case 26: {
                ScrollDelta scrollDelta = (ScrollDelta) arg;
                ScrollHandler handler = (ScrollHandler) this.callback;
                ScrollLogic target = (ScrollLogic) this.source;
                long packed = scrollDelta.packedValue;
                long delta;
                // The delta is copied with one component set to 0, chosen by orientation, so the
                // scroll follows a single axis.
                if (target.orientation == Axis.Horizontal) {
                    delta = OffsetKt.copy(packed, 0.0F, 1);
                } else {
                    delta = OffsetKt.copy(packed, 0.0F, 2);
                }
                ScrollLogic logic = handler.logic;
                // The scroll source is set to 1 before scrolling. Overscroll handling is used only
                // when a handler exists and the state can scroll in at least one direction;
                // otherwise a raw scroll runs.
                logic.source = 1;
                OverscrollHandler overscroll = logic.overscroll;
                if (overscroll != null && (logic.scrollableState.canScrollForward() || logic.scrollableState.canScrollBackward())) {
                    overscroll.applyToScroll(delta, logic.source, logic.performScroll);
                } else {
                    ScrollLogic.performRawScroll(logic, logic.scrollScope, delta, 1);
                }
                return UnitValue.INSTANCE;
            }
            case 27: {
                PointerChangeInfo change = (PointerChangeInfo) arg;
                SelectionManager manager = (SelectionManager) this.callback;
                long position = change.position;
                SelectionAdjustment adjustment = (SelectionAdjustment) this.source;
                TextFieldState state = (TextFieldState) manager.state;
                LayoutCache layoutCache;
                // Selection is updated only when the field has focus, its text is non-empty, and a
                // layout cache with a layout exists. In every other case the pointer change is
                // left unconsumed.
                if (state.hasFocus() && state.value().annotatedText.text.length() != 0 && (layoutCache = state.layoutCache) != null && layoutCache.layout() != null) {
                    manager.updateSelection(state.value(), position, false, adjustment);
                } else {
                    consumed = 0;
                }
                if (consumed != 0) {
                    change.consume();
                }
                return UnitValue.INSTANCE;
            }
            case 28: {
                UnitValue unit = UnitValue.INSTANCE;
                Throwable error = (Throwable) arg;
                ((CloseCallback) this.callback).invoke(error);
                UpdateChannel channel = (UpdateChannel) ((Action) this.source).channel;
                channel.close(error, false);
                UnitValue next;
                // Drains every message still queued after close and completes each ack with a
                // FailureValue holding the error, or a new CancellationException when the error is
                // null. The loop ends once tryReceive yields no value.
                do {
                    Object message = ChannelResults.getOrNull(channel.tryReceive());
                    if (message != null) {
                        CompletableResult ack = ((UpdateMessage) message).ack;
                        Throwable failure = error == null
                                ? new CancellationException("DataStore scope was cancelled before updateData could complete")
                                : error;
                        ack.complete(new FailureValue(failure, false));
                        next = unit;
                    } else {
                        next = null;
                    }
                } while (next != null);
                return unit;
            }
            default:
                // Places the callback's placeable using the layer block of the source's layer
                // owner.
                PlaceScope.placeWithLayer((PlaceScope) arg, (PlaceableItem) this.callback, ((LayerOwner) this.source).layerBlock);
                return UnitValue.INSTANCE;
        }
    }

}
