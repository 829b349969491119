package unnamed;

/**
 * Обертка над {@link HeldItem}.
 */
public final class ItemHolder {

    /**
     * Holds one value; the reference cannot be reassigned after construction.
     */
    public final HeldItem value;

    public ItemHolder(HeldItem value) {
        this.value = value;
    }
}
