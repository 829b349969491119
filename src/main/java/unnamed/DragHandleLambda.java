/*
 * Packs the three Compose lambdas of MediaHelper.BottomSheetDragHandle into one class, and kind
 * chooses which body runs. Each public constructor fixes a kind and fills only the fields that
 * body reads, leaving the rest null or zero. The one-argument invoke serves the semantics block.
 * The two-argument invoke serves both the box content and the restart block, which calls
 * BottomSheetDragHandle again with the captured arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The lambdas of MediaHelper.BottomSheetDragHandle. Kind 0 is the surface content (a box of the
 * handle's size), kind 1 the restart block, kind 2 the semantics block setting the description.
 */
public final class DragHandleLambda implements Function1, Function2 {
    public final int kind;
    public final MediaHelper helper;
    public final Modifier modifier;
    public final float width;
    public final float height;
    public final Shape shape;
    public final long color;
    public final int changed;
    public final String description;

    public DragHandleLambda(float width, float height) {
        this(0, null, null, width, height, null, 0L, 0, null);
    }

    public DragHandleLambda(MediaHelper helper, Modifier modifier, float width, float height, Shape shape, long color, int changed) {
        this(1, helper, modifier, width, height, shape, color, changed, null);
    }

    public DragHandleLambda(String description) {
        this(2, null, null, 0.0F, 0.0F, null, 0L, 0, description);
    }

    private DragHandleLambda(int kind, MediaHelper helper, Modifier modifier, float width, float height, Shape shape, long color, int changed, String description) {
        this.kind = kind;
        this.helper = helper;
        this.modifier = modifier;
        this.width = width;
        this.height = height;
        this.shape = shape;
        this.color = color;
        this.changed = changed;
        this.description = description;
    }

    @Override
    public Object invoke(Object obj) {
        // Ignores kind and sets the stored description on the semantics receiver; only the kind 2
        // constructor stores one.
        SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) obj, this.description);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Restart block: helper, modifier, shape and color are filled only on kind 1 instances.
        // changed | 1 goes through updateChangedFlags, as a composable's restart lambda passes it.
        if (this.kind == 1) {
            this.helper.BottomSheetDragHandle(this.width, this.height, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.color, composer, this.modifier, this.shape);
            return Unit.INSTANCE;
        }
        // Bits 0 and 1 of the incoming flags equal to 2 mean no argument changed, so with a
        // skipping composer the earlier box is kept.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            BoxKt.Box(LayoutShims.size(Modifier.Companion, this.width, this.height), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
