/*
 * Compose content lambda that draws one painter with settings fixed at construction.
 */
package unnamed;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Passes the captured image, modifier, alignment, scale and alpha to Image. The int argument is
 * read and ignored.
 */
public final class ScreenContentLambda2 extends Lambda implements Function2 {

    public final Painter image;
    public final Modifier modifier;
    public final Alignment alignment;
    public final ContentScale scale;
    public final float alpha;

    /**
     * The trailing int argument is accepted but not stored, so it has no effect on drawing.
     */
    public ScreenContentLambda2(Painter image, Modifier modifier, Alignment alignment, ContentScale scale, float alpha, int i) {
        super(2);
        this.image = image;
        this.modifier = modifier;
        this.alignment = alignment;
        this.scale = scale;
        this.alpha = alpha;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // Image gets a null content description and a null color filter. The composer comes from
        // the first argument, and the changed flags come from updateChangedFlags on a constant,
        // with 0 as the default mask.
        ImageKt.Image(this.image, null, this.modifier, this.alignment, this.scale, this.alpha, null, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(49), 0);
        return Unit.INSTANCE;
    }
}
