package unnamed;

/**
 * Fields are final and set only in the constructor.
 */
public final class TextMetrics {

    public final ev2 fontFamily;
    public final long size;
    public final float weight;

    public TextMetrics(ev2 fontFamily, long size, float weight, boolean flag, long extra) {
        this.fontFamily = fontFamily;
        this.size = size;
        this.weight = weight;
    }
}
