package unnamed;

public final class DecodeFailureException extends CodedFailure {
    public final Throwable cause;

    public DecodeFailureException(Throwable cause, int errorCode) {
        super(errorCode);
        // Throws NullPointerException on a null cause.
        cause.getClass();
        this.cause = cause;
    }
}
