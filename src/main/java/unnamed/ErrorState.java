/*
 * State holding a non-null cause; getClass rejects null with NullPointerException.
 */
package unnamed;

public final class ErrorState extends StateBase {
    public final Throwable cause;

    public ErrorState(Throwable th) {
        super(Integer.MAX_VALUE);
        th.getClass();
        this.cause = th;
    }
}
