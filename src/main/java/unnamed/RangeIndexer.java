/*
 * Picks the offset to select near a given index: takes the word bounds at $index, clamps each to
 * the current line, then chooses one bound from the target index and drag direction.
 */
package unnamed;

public final class RangeIndexer extends LambdaBase implements Action {
    public final SelectionAdjuster this$0;
    public final int $index;
    public final int $targetIndex;
    public final SelectionInfo $dir;
    public final ValueState $index$delegate;

    public RangeIndexer(SelectionAdjuster this$0, int i, int i2, SelectionInfo dir, ValueState index$delegate) {
        super(0);
        this.this$0 = this$0;
        this.$index = i;
        this.$targetIndex = i2;
        this.$dir = dir;
        this.$index$delegate = index$delegate;
    }

    @Override
    public final Object invoke() {
        SelectionAdjuster this$0 = this.this$0;
        LayoutResult layout = (LayoutResult) this$0.layout;
        int line = ((Number) this.$index$delegate.getValue()).intValue();
        SelectionInfo dir = this.$dir;
        boolean crossed = dir.crossed;
        boolean startsForward = dir.startDirection() == 1;
        // Packed result: word start in the high 32 bits, word end in the low 32 bits.
        long boundary = layout.wordBoundary(this.$index);
        int origin = PackedRange.origin;
        int start = (int) (boundary >> 32);
        int startLine = layout.lineForOffset(start);
        int lineCount = layout.paragraphs.lineCount;
        // clamp the word boundary to the current line
        if (startLine != line) {
            // A line at or past lineCount falls back to the last line.
            start = line < lineCount ? layout.lineStart(line) : layout.lineStart(lineCount - 1);
        }
        int end = (int) (boundary & 4294967295L);
        if (layout.lineForOffset(end) != line) {
            end = line < lineCount ? layout.lineEnd(line, false) : layout.lineEnd(lineCount - 1, false);
        }
        int i3 = this.$targetIndex;
        // If one bound already equals the target, the other is chosen; otherwise, e.g. word 10..15
        // with index 13, crossed XOR forward true gives 13 > 15 false so start 10, and false gives
        // 13 >= 10 so end 15.
        return start == i3 ? this$0.select(end) : end == i3 ? this$0.select(start) : this$0.select((crossed ^ startsForward ? this.$index > end : this.$index >= start) ? end : start);
    }
}
