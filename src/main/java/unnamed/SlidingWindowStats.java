/*
 * Starts with an empty sample list, a maxSize of 5, and startTime and totalTime at 0, all public
 * fields.
 */
package unnamed;

import java.util.ArrayList;

public final class SlidingWindowStats {
    public final ArrayList samples;
    public final int maxSize;
    public long startTime;
    public long totalTime;

    public SlidingWindowStats() {
        this.samples = new ArrayList();
        this.maxSize = 5;
        this.startTime = 0L;
        this.totalTime = 0L;
    }
}
