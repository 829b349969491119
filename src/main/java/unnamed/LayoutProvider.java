/*
 * Extends IntrinsicMeasureScope with a createLayout default that passes width, height, alignment
 * lines and placement block unchanged to createLayoutImpl, which each implementer must supply.
 */
package unnamed;

import java.util.Map;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.MeasureResult;
import kotlin.jvm.functions.Function1;

public interface LayoutProvider extends IntrinsicMeasureScope {
    default MeasureResult createLayout(int width, int height, Map alignmentLines, Function1 placementBlock) {
        return createLayoutImpl(width, height, alignmentLines, placementBlock);
    }

    MeasureResult createLayoutImpl(int width, int height, Map alignmentLines, Function1 placementBlock);

}
