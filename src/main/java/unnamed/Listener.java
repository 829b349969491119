package unnamed;

/**
 * Callback for a RequestCall, told of either a failure or a result.
 */
public interface Listener {
    void onError(RequestCall call, Throwable error);

    void onResult(RequestCall call, CallResult result);
}
