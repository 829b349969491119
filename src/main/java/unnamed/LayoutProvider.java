package unnamed;

import java.util.Map;

public interface LayoutProvider extends MeasureScopeBase {
    /**
     * Forwards the arguments unchanged, so implementers supply only createLayoutImpl.
     */
    default LayoutResult createLayout(int width, int height, Map alignmentLines, Callback placementBlock) {
        return createLayoutImpl(width, height, alignmentLines, placementBlock);
    }

    LayoutResult createLayoutImpl(int width, int height, Map alignmentLines, Callback placementBlock);

}
