package unnamed;

public final class DecodeFailureException extends CodedFailure {
    public final Throwable cause;

    public DecodeFailureException(Throwable cause, int errorCode) {
        // Throws NullPointerException on a null cause before the superclass constructor runs.
        cause.getClass();
        super(errorCode);
        this.cause = cause;
    }
}
