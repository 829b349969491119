/*
 * Applies a blend mode to a Paint, converting the given ordinal through pm1.S first.
 */
package unnamed;

import android.graphics.Paint;

public final class BlendModeApplier {

    public static final BlendModeApplier INSTANCE = new BlendModeApplier();

    public final void applyBlendMode(Paint paint, int blendTypeOrdinal) {
        paint.setBlendMode(pm1.S(blendTypeOrdinal));
    }
}
