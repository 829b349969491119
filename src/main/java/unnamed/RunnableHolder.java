/*
 * Linked node that carries a Runnable; EMPTY is a shared instance whose action is null.
 */
package unnamed;

public final class RunnableHolder {
    public static final RunnableHolder EMPTY = new RunnableHolder(null);
    /**
     * Link to the following node; null until it is set.
     */
    public RunnableHolder next;
    public final Runnable action;

    public RunnableHolder(Runnable action) {
        this.action = action;
    }
}
