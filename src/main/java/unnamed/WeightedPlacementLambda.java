/*
 * Places a run of children when called with a placement scope. It walks placeables from start up
 * to end and puts each one at the precomputed main-axis position, using mainPositions indexed from
 * zero for the first child. The cross-axis position comes from aligning the space the child leaves
 * unused, plus an optional offset taken from crossOffsets.
 */
package unnamed;

// Places each child at its main-axis position, aligned on the cross axis.
public final class WeightedPlacementLambda extends ComposeFunction implements UnaryCallback {
    public final int[] crossOffsets;
    public final int offsetIndex;
    public final int start;
    public final int end;
    public final ChildMeasurable[] placeables;
    public final ArrangementSpec spec;
    public final int crossSize;
    public final LayoutProvider layout;
    public final int[] mainPositions;

    public WeightedPlacementLambda(int[] crossOffsets, int offsetIndex, int start, int end, ChildMeasurable[] placeables, ArrangementSpec spec, int crossSize, LayoutProvider layout, int[] mainPositions) {
        super(1);
        this.crossOffsets = crossOffsets;
        this.offsetIndex = offsetIndex;
        this.start = start;
        this.end = end;
        this.placeables = placeables;
        this.spec = spec;
        this.crossSize = crossSize;
        this.layout = layout;
        this.mainPositions = mainPositions;
    }

    @Override
    public final Object invoke(Object scope) {
        PlacementReceiver placementScope = (PlacementReceiver) scope;
        int[] offsets = this.crossOffsets;
        // With no offset array the shift is 0; otherwise offsetIndex picks this run's entry.
        int offset = offsets != null ? offsets[this.offsetIndex] : 0;
        int firstIndex = this.start;
        int index = firstIndex;
        while (index < this.end) {
            ChildMeasurable childMeasurable = this.placeables[index];
            Object data = childMeasurable.parentData();
            LayoutData layoutData = data instanceof LayoutData ? (LayoutData) data : null;
            this.layout.getLayoutDirection();
            ComposableSingletonsMain alignment = layoutData != null ? layoutData.alignment : null;
            // A child's own LayoutData alignment wins, and the spec's cross-axis alignment is the
            // fallback for children without one.
            if (alignment == null) {
                alignment = this.spec.crossAxisAlignment;
            }
            // The leftover cross space is aligned, and the run offset is added afterwards. For
            // example, crossSize 100 and a child size of 40 leave 60; an alignment that centres
            // gives 30, plus an offset of 5, so the child is placed at 35.
            int remaining = this.crossSize - childMeasurable.measuredSize();
            // mainPositions is indexed relative to start, so entry 0 belongs to placeables[start].
            // Alignment is always computed left to right.
            PlacementReceiver.place(placementScope, childMeasurable, this.mainPositions[index - firstIndex], alignment.align(remaining, Direction.Ltr) + offset);
            index++;
        }
        return UnitValue.INSTANCE;
    }
}
