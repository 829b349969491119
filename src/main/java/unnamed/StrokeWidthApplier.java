/*
 * Drawing callback that reads the animated value on each call. It writes the offset, stroke width,
 * brush and anti-aliasing into the given DrawScope. The offset is the animated fraction times
 * sizePx converted to pixels, minus what DensityUtilsKt.toDp returns for the scope size.
 */
package unnamed;

/** Applies the animated offset, width, brush and flag to a [DrawScope]. */
public final class StrokeWidthApplier extends ComposeFunction implements Function1 {
    public final AnimatedValue animatedValue;
    public final boolean isVisible;
    public final float sizePx;
    public final float strokeWidth;
    public final Brush brush;

    public StrokeWidthApplier(AnimatedValue animatedValue, boolean isVisible, float sizePx, float strokeWidth, Brush brush) {
        super(1);
        this.animatedValue = animatedValue;
        this.isVisible = isVisible;
        this.sizePx = sizePx;
        this.strokeWidth = strokeWidth;
        this.brush = brush;
    }

    @Override
    public final Object invoke(Object param) {
        DrawScope drawScope = (DrawScope) param;
        AnimatedValue animatedValue = this.animatedValue;
        float currentValue = ((Number) animatedValue.value.getValue()).floatValue();
        // The stroke is drawn while the animated value is above zero or isVisible is set.
        // Otherwise its width is forced to 0.
        boolean visible = currentValue > 0.0f || this.isVisible;
        float offsetFraction = ((Number) animatedValue.value.getValue()).floatValue();
        drawScope.setOffsetX(offsetFraction * drawScope.toPx(this.sizePx) - DensityUtilsKt.toDp(drawScope.size));
        // A visible stroke scales the style width by strokeWidth. For example, a style width of 2
        // with strokeWidth 1.5 gives 3.
        drawScope.setStrokeWidth(visible ? drawScope.style.getWidth() * this.strokeWidth : 0.0f);
        drawScope.setBrush(this.brush);
        drawScope.setAntiAlias(true);
        return Unit.INSTANCE;
    }
}
