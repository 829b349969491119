/*
 * Measures and composes a flowing row of children. FlowRowLayout keeps a FlowLayoutOverflowState,
 * a FlowRowPolicy, a content list and a PolicyAdapter in successive composer slots, emits one
 * layout node and stores a FlowRowRestart holding its arguments. Each slot object is rebuilt when
 * its slot is EMPTY, and the policy and adapter are also rebuilt when the composer.f checks on
 * their inputs return true. measureRow walks the measurables in order, asks a LineBreaker whether
 * each next item still fits, and packs the total cross-axis size with the index where it stopped.
 * measureItem measures one child, or only queries intrinsic sizes for a weighted child.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class FlowLayoutKt {
    public static final FlowAlignmentPolicy defaultPolicy = new FlowAlignmentPolicy();

    /**
     * Bit 0 of changedFlags selects the default modifier: flags then gets 6 ORed in, and the
     * composing branch replaces modifier with ModifierSource.EMPTY. Otherwise flags gets 4 or 2
     * from composer.f(modifier).
     */
    public static final void FlowRowLayout(
            Combinable modifier,
            HorizontalSpacing mainAxisSpacing,
            VerticalSpacing crossAxisSpacing,
            int maxLines,
            int maxItemsInEachRow,
            MediaHelper alignment,
            final ComposableBlock content,
            jb0 composer,
            int changed,
            int changedFlags) {
        composer.Y(437853230);
        int defaultModifier = changedFlags & 1;
        int flags;
        Combinable actualModifier;
        if (defaultModifier != 0) {
            flags = changed | 6;
            actualModifier = modifier;
        } else {
            actualModifier = modifier;
            flags = changed | (composer.f(modifier) ? 4 : 2);
        }

        MediaHelper actualAlignment;
        // 599186 is 0x92492, which is the mask with bit 0 cleared, and the OR forces bits 10, 13
        // and 16. The test therefore holds only when flags has bit 0 clear and bits 1, 4, 7 and 19
        // set, and composer.D() is true.
        if (((flags | 0x36c00) & 0x92493) == 599186 && composer.D()) {
            composer.Q();
            actualAlignment = alignment;
        } else {
            if (defaultModifier != 0) {
                actualModifier = ModifierSource.EMPTY;
            }

            // The alignment argument is not used past this point; this branch always uses
            // MediaHelper.DEFAULT_FLOW_ALIGNMENT, and the restart block captures that value.
            actualAlignment = MediaHelper.DEFAULT_FLOW_ALIGNMENT;
            Object stateSlot = composer.M();
            EmptyMarker emptySlot = SlotDefaults.EMPTY;
            // The overflow state is created only on an EMPTY slot, so later calls reuse the same
            // object. It goes into the change check on the next line and into every policy built
            // from it.
            if (stateSlot == emptySlot) {
                stateSlot = new FlowLayoutOverflowState();
                composer.f0(stateSlot);
            }

            FlowLayoutOverflowState flowLayoutOverflowState = (FlowLayoutOverflowState) stateSlot;
            boolean stateChanged = composer.f(flowLayoutOverflowState) | composer.f(mainAxisSpacing) | composer.f(crossAxisSpacing);
            Object policySlot = composer.M();
            // The spacing values are read only when the policy is rebuilt. That happens when
            // composer.f reports a changed state or arrangement, or the slot is EMPTY.
            if (stateChanged || policySlot == emptySlot) {
                float horizontalArrangement = mainAxisSpacing.spacing();
                float verticalArrangement = crossAxisSpacing.spacing();

                // Each rebuilt policy takes the spacing objects, their current spacing() values,
                // the overflow state and the shared static defaultPolicy.
                policySlot = new FlowRowPolicy(mainAxisSpacing, crossAxisSpacing, horizontalArrangement, defaultPolicy, verticalArrangement, flowLayoutOverflowState);
                composer.f0(policySlot);
            }

            FlowRowPolicy flowRowMeasurePolicy = (FlowRowPolicy) policySlot;
            Object listSlot = composer.M();
            // The list and the wrapper it holds are created only on an EMPTY slot, so the list
            // keeps the content lambda from that first call.
            if (listSlot == emptySlot) {
                ArrayList composables = new ArrayList();
                listSlot = composables;
                composables.add(new ComposableBlock(-139531073, new ContentWrapper(content, 2), true));
                ComposeNodeUpdater.recordSize(2);
                composer.f0(listSlot);
            }

            List composableList = (List) listSlot;
            // A new ComposableBlock is made on every pass around the remembered list. It is
            // invoked only after the node's policy, locals, key and modifier have been set.
            ComposableBlock composableLambda = new ComposableBlock(-1953651383, new ListContentLambda(10, composableList), true);
            boolean invalid = composer.f(flowRowMeasurePolicy);
            Object adapterSlot = composer.M();
            // The adapter wraps the current policy and is rebuilt when
            // composer.f(flowRowMeasurePolicy) returns true or its slot is EMPTY.
            if (invalid || adapterSlot == emptySlot) {
                adapterSlot = new PolicyAdapter(flowRowMeasurePolicy);
                composer.f0(adapterSlot);
            }

            LayoutPolicy measurePolicy = (LayoutPolicy) adapterSlot;
            int compositeKey = composer.P;
            ComposeApplier locals = composer.m();
            // actualModifier is ModifierSource.EMPTY here whenever bit 0 of changedFlags was set.
            Combinable materializedModifier = ComposeUtils.materialize(composer, actualModifier);

            ComposeNodeInitializer constructor = ComposeNodeSlots.CONSTRUCTOR;
            composer.a0();

            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.i0();
            }

            UiHelpers.updateComposeValue(composer, ComposeNodeSlots.SET_MEASURE_POLICY, measurePolicy);
            UiHelpers.updateComposeValue(composer, ComposeNodeSlots.SET_LOCALS, locals);
            SlotKey setCompositeKey = ComposeNodeSlots.SET_COMPOSITE_KEY;
            // The composite key is written when composer.O is true or when the stored value
            // differs from compositeKey.
            if (composer.O || !ComposeValidator.valueEquals(composer.M(), compositeKey)) {
                ComposeNodeUpdater.setCompositeKey(compositeKey, composer, compositeKey, setCompositeKey);
            }

            UiHelpers.updateComposeValue(composer, ComposeNodeSlots.SET_MODIFIER, materializedModifier);

            composableLambda.d(composer, 0);
            composer.p(true);
            // The restart block below captures these values, so in this branch it passes
            // Integer.MAX_VALUE for both, whatever the caller gave.
            maxLines = Integer.MAX_VALUE;
            maxItemsInEachRow = Integer.MAX_VALUE;
        }

        ScopeUpdate endRestartGroup = composer.t();
        // The restart block is attached only when composer.t() returns a scope; a null result
        // leaves nothing to re-run.
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new FlowRowRestart(actualModifier,
                    mainAxisSpacing,
                    crossAxisSpacing,
                    maxLines,
                    maxItemsInEachRow,
                    actualAlignment,
                    content,
                    changed,
                    changedFlags);
        }
    }

    /**
     * Returns IntPair.pack(crossTotal, breakIndex). crossTotal sums each committed line's tallest
     * item plus crossAxisSpacing, minus one trailing spacing, and breakIndex is the index where
     * the walk stopped. For each item the cross size comes from getCrossAxisSize(item, index,
     * mainAxisAvailable), and the main size from getMainAxisSize(item, index, thatCrossSize).
     */
    public static final long measureRow(
            List measurables,
            TriFunction getMainAxisSize,
            TriFunction getCrossAxisSize,
            int mainAxisAvailable,
            int mainAxisSpacing,
            int crossAxisSpacing,
            FlowLayoutOverflowState overflowState) {
        // An empty list returns (0, 0) without creating a LineBreaker or touching overflowState.
        if (measurables.isEmpty()) {
            return IntPair.pack(0, 0);
        }

        // The main axis is bounded 0..mainAxisAvailable and the cross axis is unbounded. These
        // constraints reach only the LineBreaker.
        long constraints = ConstraintsFactory.create(0, mainAxisAvailable, 0, Integer.MAX_VALUE);
        LineBreaker context = new LineBreaker(overflowState, constraints, mainAxisSpacing, crossAxisSpacing);
        MeasurableNode firstPlaceable = (MeasurableNode) ListOps.getOrNull(0, measurables);
        int crossAxisSize = firstPlaceable != null ? ((Number) getCrossAxisSize.apply(firstPlaceable, 0, mainAxisAvailable)).intValue() : 0;
        int mainAxisSize = firstPlaceable != null ? ((Number) getMainAxisSize.apply(firstPlaceable, 0, crossAxisSize)).intValue() : 0;

        boolean hasNext = measurables.size() > 1;
        long remainingSize = IntPair.pack(mainAxisAvailable, Integer.MAX_VALUE);

        IntPair childConstraints = firstPlaceable == null ? null : new IntPair(IntPair.pack(mainAxisSize, crossAxisSize));

        int crossAxisTotal = 0;
        int rowHeight = 0;

        // Если сразу превышаем лимит
        if (context.check(hasNext, 0, remainingSize, childConstraints, 0, 0, 0, false, false).overflows) {
            // The first component is the low 32 bits of the packed size from sizeFor, or 0 when
            // sizeFor returns null; the second is always 0.
            IntPair takenSize = overflowState.sizeFor(0, 0, firstPlaceable != null);
            return IntPair.pack(
                    takenSize != null ? (int) (takenSize.packed & 4294967295L) : 0,
                    0
            );
        }

        int totalSize = measurables.size();
        int remainingSpace = mainAxisAvailable;
        int index = 0;
        int breakIndex = 0;
        int currentLineStart = 0;
        int lineIndex = 0;
        while (index < totalSize) {
            // Example: with mainAxisAvailable 100, an item of width 40 leaves 60. The next item,
            // of width 40 with spacing 10, is offered to check as 50 against those 60.
            remainingSpace -= mainAxisSize;
            int nextIndex = index + 1;
            rowHeight = Math.max(rowHeight, crossAxisSize);
            MeasurableNode placeable = (MeasurableNode) ListOps.getOrNull(nextIndex, measurables);

            crossAxisSize = placeable != null ? ((Number) getCrossAxisSize.apply(placeable, nextIndex, mainAxisAvailable)).intValue() : 0;
            // Spacing is added to the next item so check sees the item together with its leading
            // gap. It is removed again below when that item starts a new line.
            mainAxisSize = placeable != null ? ((Number) getMainAxisSize.apply(placeable, nextIndex, crossAxisSize)).intValue() + mainAxisSpacing : 0;

            // True when an item exists after the one at nextIndex.
            boolean hasNextPlaceable = index + 2 < measurables.size();
            index = nextIndex;

            int currentLineItemCount = index - currentLineStart;
            long remainingConstraints = IntPair.pack(remainingSpace, Integer.MAX_VALUE);

            IntPair itemConstraints = placeable == null ? null : new IntPair(IntPair.pack(mainAxisSize, crossAxisSize));

            BreakResult measureResult = context.check(
                    hasNextPlaceable,
                    currentLineItemCount,
                    remainingConstraints,
                    itemConstraints,
                    lineIndex,
                    crossAxisTotal,
                    rowHeight,
                    false,
                    false
            );

            if (measureResult.startsNewLine) {
                // Commits the finished line. Example: rowHeight 20 and crossAxisSpacing 8 raise a
                // crossAxisTotal of 0 to 28.
                crossAxisTotal = rowHeight + crossAxisSpacing + crossAxisTotal;
                LineEllipsis lineMetrics = context.lineInfo(
                        measureResult,
                        placeable != null,
                        lineIndex,
                        crossAxisTotal,
                        remainingSpace,
                        currentLineItemCount
                );
                // An item that opens a line has no gap before it, so its main size drops back to
                // its own width.
                mainAxisSize -= mainAxisSpacing;
                lineIndex++;
                if (measureResult.overflows) {
                    if (lineMetrics != null) {
                        long ellipsisSize = lineMetrics.size;
                        if (!lineMetrics.hidden) {
                            // A visible ellipsis adds the low 32 bits of its packed size plus one
                            // spacing before the walk stops at this index.
                            crossAxisTotal += (int) (ellipsisSize & 4294967295L) + crossAxisSpacing;
                        }
                    }
                    breakIndex = index;
                    break;
                }
                // A new line starts with full width and a fresh running maximum for its height.
                remainingSpace = mainAxisAvailable;
                currentLineStart = index;
                rowHeight = 0;
            }
            breakIndex = index;
        }

        // Removes the spacing added after the last committed line. Example: two lines of height 20
        // with spacing 8 give 56, and the result is 48.
        return IntPair.pack(crossAxisTotal - crossAxisSpacing, breakIndex);
    }

    /**
     * Returns the child's size packed as (width, height).
     */
    public static final long measureItem(MeasurableNode measurable,
            FlowRowPolicy state,
            long childConstraints,
            Callback placeRelative) {
        float mainAxisWeight = LayoutKit.weightOf(LayoutKit.parentData(measurable));
        boolean unbounded = mainAxisWeight == 0.0F;

        long result;
        // A weight of 0 measures the child with childConstraints and hands the placeable to
        // placeRelative before its measured size is returned.
        if (unbounded) {
            LayoutKit.parentData(measurable);
            PlacedItem placeable = measurable.measure(childConstraints);
            placeRelative.invoke(placeable);
            result = IntPair.pack(placeable.measuredWidth(), placeable.measuredHeight());
        } else {
            // A weighted child is not measured and placeRelative is not called. Its size is the
            // intrinsic width at Integer.MAX_VALUE and the intrinsic height for that width.
            int width = measurable.intrinsicWidth(Integer.MAX_VALUE);
            int intrinsic = measurable.intrinsicHeight(width);
            result = IntPair.pack(width, intrinsic);
        }

        return result;
    }
}
