/*
 * Plain mutable holder of transfer counts, indices and two flags, with no logic.
 */
package unnamed;

public final class TransferCounters {
    public int total;
    public int firstIndex;
    public int lastIndex;
    public boolean started;
    public boolean isActive;
    public int count;
}
