/*
 * Adapts a composable call to a two-argument function that takes a Composer and an Integer of
 * changed flags. It forwards the stored owner, block and action to one of two composables, chosen
 * by mode. Mode 1 calls ComposeLayouts.fillContent with the fill element from d.c. Any other mode
 * calls ComposeTypography.apply.
 */
package unnamed;

import androidx.compose.foundation.layout.FillElement;

public final class ComposableBlock implements Function2 {
    public final ResourceUtils owner;
    public final Function1 block;
    public final Action action;
    public final int mode;

    /**
     * Fixes mode at 1, so instances built here always take the fillContent path in invoke.
     */
    public ComposableBlock(ResourceUtils owner, Function1 block, Action action) {
        this.mode = 1;
        this.owner = owner;
        this.block = block;
        this.action = action;
    }

    @Override
    public final Object invoke(Object composer, Object intrinsic) {
        int mode = this.mode;
        Action action = this.action;
        Function1 block = this.block;
        ResourceUtils owner = this.owner;
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
                Composer composer2 = (Composer) composer;
                ((Integer) intrinsic).getClass();
                // The incoming Integer is only cast and checked for null. The changed flags handed
                // on come from updateChangedFlags(1), not from that argument.
                ComposeTypography.apply(this.owner, this.block, this.action, composer2, ComposeAspectRatio.updateChangedFlags(1));
                break;
            case 1:
                Composer composer3 = (Composer) composer;
                // When the low two bits of the changed flags equal 2 and the composer is skipping,
                // skipToGroupEnd jumps past this group without calling fillContent.
                if ((((Integer) intrinsic).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                    break;
                } else {
                    FillElement element = androidx.compose.foundation.layout.d.c;
                    ComposeLayouts.fillContent(this.owner, this.block, this.action, element, composer3, 0xc00);
                    break;
                }
            default:
                Composer composer4 = (Composer) composer;
                ((Integer) intrinsic).getClass();
                ComposeTypography.apply(this.owner, this.block, this.action, composer4, ComposeAspectRatio.updateChangedFlags(1));
                break;
        }
        return unit;
    }

    /**
     * Any mode other than 1 sends invoke to ComposeTypography.apply, the same call that case 0
     * makes.
     */
    public ComposableBlock(ResourceUtils owner, Function1 block, Action action, int flags, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.block = block;
        this.action = action;
    }
}
