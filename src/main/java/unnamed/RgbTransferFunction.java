package unnamed;

import android.graphics.ColorSpace;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;

/**
 * Exposes one transfer function of an RGB color space: kind 0 selects the OETF and any other kind
 * the EOTF. The space must be a ColorSpace.Rgb, or invoke throws ClassCastException.
 */
public final class RgbTransferFunction implements DoubleFunction {
    public final int kind;
    public final ColorSpace space;

    public RgbTransferFunction(ColorSpace colorSpace, int i) {
        this.kind = i;
        this.space = colorSpace;
    }

    @Override
    public final double invoke(double d) {
        switch (this.kind) {
            case 0:
                return ((ColorSpace.Rgb) this.space).getOetf().applyAsDouble(d);
            default:
                return ((ColorSpace.Rgb) this.space).getEotf().applyAsDouble(d);
        }
    }
}
