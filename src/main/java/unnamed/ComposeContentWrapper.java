/*
 * A two-argument composable lambda that builds a header slot from the stored header content and
 * theme. It then passes that slot, two content lambdas, the shape, four stored long values and a
 * theme color to DialogLayout.render. When the composer allows it, the lambda skips instead.
 */
package unnamed;

public final class ComposeContentWrapper extends ComposeFunction implements Action2 {

    public final Action2 contentOne;

    public final Action2 contentTwo;

    public final ContainerShape scaffoldState;

    public final long contentOffsetA;

    public final long contentOffsetB;

    public final long contentOffsetC;

    public final long contentOffsetD;

    public final Action2 headerContent;

    public final AnimatedContentLambda composeTheme;

    public ComposeContentWrapper(Action2 contentOne, Action2 contentTwo, ContainerShape shape, long offsetA, long offsetB, long offsetC, long offsetD, Action2 headerContent, AnimatedContentLambda composeTheme) {
        super(2);
        this.contentOne = contentOne;
        this.contentTwo = contentTwo;
        this.scaffoldState = shape;
        this.contentOffsetA = offsetA;
        this.contentOffsetB = offsetB;
        this.contentOffsetC = offsetC;
        this.contentOffsetD = offsetD;
        this.headerContent = headerContent;
        this.composeTheme = composeTheme;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerHandle composer = (ComposerHandle) obj;
        // When the low two bits of the second argument equal 2 and the composer reports skipping,
        // the group is skipped to its end and nothing is rendered.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AnimatedContentLambda theme = this.composeTheme;
            Action2 header = this.headerContent;
            // Header and theme go into a ContentSlotLambda of kind 1, remembered under a fixed
            // key.
            AnimatedContentLambda content = ComposeButtonStyle.rememberLambda(1163543932, new ContentSlotLambda(header, theme, 1), composer);
            // The color is read from ColorTokens for token 26 during each composition rather than
            // stored at construction.
            long color = ColorTokens.colorFor(26, composer);
            long offsetD = this.contentOffsetD;
            // Argument order matters: the theme color sits between offset A and offset B, and the
            // trailing 6 is passed through as given.
            DialogLayout.render(content, null, this.contentOne, this.contentTwo, this.scaffoldState, this.contentOffsetA, color, this.contentOffsetB, this.contentOffsetC, offsetD, composer, 6);
        }
        return UnitResult.INSTANCE;
    }
}
