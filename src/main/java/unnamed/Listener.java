/*
 * Receives the outcome of a Retrofit call, either a failure or a response.
 */
package unnamed;

import retrofit2.Call;
import retrofit2.Response;

public interface Listener {
    void onError(Call call, Throwable error);

    void onResult(Call call, Response result);
}
